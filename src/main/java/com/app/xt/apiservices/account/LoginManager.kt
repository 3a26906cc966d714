/*
 * Looks up the login gate in its own registry on first use and passes the caller's callback
 * through requireLogin.
 */
package com.app.xt.apiservices.account

import app.account.LoginGate
import android.content.Context
import app.route.ProviderRegistry

object LoginManager {
    fun getServiceRouter() = serviceRouter

    private val serviceRouter = ProviderRegistry()

    @get:JvmName("accountServiceValue")
    private val accountService: LoginGate by lazy {
        // The lookup runs once, on first access. If the registry returns something that is not a
        // LoginGate, the cast throws.
        getServiceRouter().getService("/login/service") as LoginGate
    }


    fun getAccountService() = accountService

    fun login(context: Context, invoke: () -> Unit) = getAccountService().requireLogin(context) { invoke() }
}
