package app.system

import app.route.ProviderRegistry

/** Forwards all calls to the host-line service looked up by its route path. */
class HostLineServiceProxy : HostLineService {
    private val serviceManager  = ProviderRegistry()
    /**
     * Looked up once at construction; the cast throws if the path yields nothing or another type.
     */
    private val service: HostLineService = serviceManager.getService("/system/host-line") as HostLineService

    override fun addListener(listener: HostLineListener) {
        service.addListener(listener)
    }

    override fun removeListener(listener: HostLineListener) {
        service.removeListener(listener)
    }
}
