/*
 * Reacts to a tap on an ETF icon: a logged-in user only produces a usdt coin analytics event,
 * while anyone else is routed to the refer page.
 */
package com.app.xt.ui.act

import android.widget.ImageView
import analytics.AnalyticsLogger
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.wallet.WalletsRouters

object EtfIconClickAction : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        if (UserInfoManager.isLoggedIn()) {
            AnalyticsLogger().logCoin("usdt")
        } else {
            WalletsRouters.openReferPage()
        }
    }
}
