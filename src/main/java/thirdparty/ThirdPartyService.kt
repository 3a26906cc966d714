/*
 * Callback contract with a suspending check of whether the third-party service is available.
 */
package thirdparty

import app.route.BaseCallback

interface ThirdPartyService : BaseCallback {
    suspend fun isAvailable() : Boolean
}
