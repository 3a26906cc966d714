/*
 * Lazily resolves the account session from its own registry. Exposes cached login data, the region
 * code and login state. It can also log in with a token.
 */
package com.app.xt.apiservices.account

import app.account.AccountSession
import com.app.xt.apiservices.account.data.LoginResp
import app.route.ProviderRegistry

object UserInfoManager {

    fun getServiceRouter() = serviceRouter

    private val serviceRouter = ProviderRegistry()

    @get:JvmName("accountServiceValue")
    private val accountService: AccountSession by lazy {
        getServiceRouter().getService("/account/service") as AccountSession
    }


    fun getAccountService() = accountService

    /**
     * @param cacheType 1、内存，2、固化在手机清单里边的
     */
    fun getCachedLoginResp(cacheType: Int = 1): LoginResp? =
        if (cacheType == 2) getAccountService().getSavedLoginResp() else getAccountService().getLoginResp()

    /**
     * 获取区号
     */
    fun getAccountCode() = getAccountService().getRegionCode()

    /**
     * Unlike the other members, this looks the service up in the registry on every call instead of
     * using the lazily cached instance.
     */
    suspend fun fetchLoginResp(token: String?) =
        (getServiceRouter().getService("/account/service") as AccountSession).loginWithToken(token)

    fun isLoggedIn() = getAccountService().isLoggedIn()

    /*
     * The same members under the names that callers use.
     */
    fun isLogin() = isLoggedIn()
}
