/*
 * Lets host-line listeners register for and unregister from host changes.
 */
package app.system

import app.route.BaseCallback

interface HostLineService : BaseCallback {
    fun addListener(listener: HostLineListener)

    fun removeListener(listener: HostLineListener)
}
