package app.system

import com.app.xt.apiservices.system.data.HostLineConfiguration

/**
 * Callbacks for host-line changes, registered through HostLineService.
 */
interface HostLineListener {
    fun updateHost(newHost: String)

    fun updateConfiguration(newConfiguration: HostLineConfiguration)

    fun resetHost(newHost: String)
}
