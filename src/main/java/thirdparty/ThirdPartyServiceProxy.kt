/*
 * Looks up the real service once, from a new registry during construction, then forwards every
 * availability check to it.
 */
package thirdparty

import app.route.ProviderRegistry

class ThirdPartyServiceProxy : ThirdPartyService {

    private val serviceManager = ProviderRegistry()

    private val service: ThirdPartyService

    init {
        service = serviceManager.getService("/thirdparty/service") as ThirdPartyService
    }

    override suspend fun isAvailable(): Boolean {
        return service.isAvailable()
    }
}
