/*
 * Lazily resolves the auth info source from its own registry and forwards the suspending
 * enterprise and real-name auth fetches to it.
 */
package com.app.xt.apiservices.account

import app.account.AuthInfoSource
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import app.route.ProviderRegistry

object UserManager {

    fun getServiceRouter() = serviceRouter

    private val serviceRouter = ProviderRegistry()

    @get:JvmName("userServiceValue")
    private val userService: AuthInfoSource by lazy {
        // The resolved service is cached after the first access, so later registry changes do not
        // reach it.
        getServiceRouter().getService("/user/service") as AuthInfoSource
    }

    suspend fun fetchEnterpriseAuth(): AnterpriseAuthResp? =
        getUserService().fetchEnterpriseAuth()

    suspend fun fetchRealAuthInfo(): RealAuthInfoResp? =
        getUserService().fetchRealAuthInfo()

    fun getUserService() = userService
}
