/*
 * Implements AppNavigator by forwarding each member it overrides to a navigator fetched from
 * ProviderRegistry under "system/main-server". The fetch is lazy, so the registry is first queried
 * on the first call or property read. defaultSymbol and hostUrl are custom getters, so they are
 * re-read from the delegate every time instead of being stored here.
 */
package com.app.xt.apiservices.system

import android.content.Context
import app.route.ProviderRegistry
import app.system.AppNavigator

class MainServerManager : AppNavigator {
    /**
     * The delegate is resolved on first access and then cached, and the cast throws if the
     * registered service is not an AppNavigator.
     */
    private val mainService: AppNavigator by lazy {
        ProviderRegistry().getService("system/main-server") as AppNavigator
    }

    /**
     * Java callers see this as mainServiceValue().
     */
    @JvmName("mainServiceValue")
    fun getMainService(): AppNavigator = mainService

    override fun openContract(symbol: String?) {
        getMainService().openContract(symbol)
    }

    override val defaultSymbol: String get() = getMainService().defaultSymbol

    override fun openUri(context: Context, uri: String, name: String?) {
        getMainService().openUri(context, uri, name)
    }

    override fun openMarket(symbol: String?) {
        getMainService().openMarket(symbol)
    }

    override fun openLogin(context: Context) {
        getMainService().openLogin(context)
    }

    override val hostUrl: String get() = getMainService().hostUrl

    override fun getDividendRuleUrl(): String = getMainService().getDividendRuleUrl()

    override fun openTrade(context: Context, isZalmeVik: Boolean) {
        getMainService().openTrade(context, isZalmeVik)
    }
}
