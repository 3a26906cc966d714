package app.system

import com.app.xt.apiservices.system.data.HostLineConfiguration

/**
 * Callbacks for host-line changes, registered through HostLineService.
 */
interface HostLineListener {
    fun updateHost(newHost: String)

    fun updateConfiguration(newConfiguration: HostLineConfiguration)

    fun resetHost(newHost: String)

    // Stream WebSocket host changes; listeners that don't follow them keep these empty.
    fun updateFStreamWsHost(host: String) {}

    fun updateStreamWsHost(host: String) {}
}
