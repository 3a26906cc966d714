package com.app.xt.spot.trade.ui.trade

import com.app.xt.apiservices.wallet.WalletsRouters

/**
 * Opens the risk warning link, if there is one.
 */
internal class RiskWarningUrlCallback(
    private val url: String?
) : (Any?) -> Unit {
    override fun invoke(inBean: Any?) {
        // A null url does nothing; the callback argument is ignored.
        url?.let { WalletsRouters.openWebPageWithTitle(it) }
    }
}
