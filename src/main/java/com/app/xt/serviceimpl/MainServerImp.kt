/*
 * Implements AppNavigator by forwarding each navigation request to the app's activities, popups,
 * router and host URL constants. Market and contract screens open through MainActivity helpers,
 * and URIs go through RouteContext. openTrade checks login state before choosing a screen.
 */
package com.app.xt.serviceimpl

import android.content.Context
import com.app.xt.App
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.act.mine.MsgActivity
import com.app.xt.weight.popup.PopupHomeBuyCoin
import app.endpoints.HostUrls
import app.contract.format.RouteContext
import app.system.AppNavigator
import app.util.go

class MainServerImp : AppNavigator {

    override fun openMarket(symbol: String?) {
      MainActivity.openMarket(symbol)
    }

    override fun openTrade(context: Context, isZalmeVik: Boolean) {
        // Logged-out users go to LoginActivity instead.
        if (App.userInfo.isLogin) {
            context.go(MsgActivity::class) {
                // The isZalmeVik flag travels under the "type" extra.
                putExtra(
                   "type",
                    isZalmeVik
                )
            }
        } else {
            context.go(LoginActivity::class)
        }
    }

    override fun openUri(
        context: Context,
        uri: String,
        name: String?
    ) {
        RouteContext(context).navigate(uri, name)
    }

    /**
     * Returns the second help article URL.
     */
    override val hostUrl: String
        get() = HostUrls.helpArticleTwoUrl


    /**
     * Shows the PopupHomeBuyCoin popup in its third-party mode rather than starting LoginActivity.
     */
    override fun openLogin(context: Context) {
       PopupHomeBuyCoin(context)
            .initShowThirdParty()
            .showPopupWindow()
    }

    override fun openContract(symbol: String?) {
      MainActivity.openContract(symbol)
    }

    /**
     * Returns the first help article URL, the same value as getDividendRuleUrl.
     */
    override val defaultSymbol: String
       get() = HostUrls.helpArticleOneUrl

    // The lead-trading help article, which the lead trader's data note links to as well.
    override fun getDividendRuleUrl(): String = HostUrls.helpArticleOneUrl
}
