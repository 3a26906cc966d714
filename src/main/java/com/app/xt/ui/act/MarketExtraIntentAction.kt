/*
 * Puts the kline view model's selected id into an outgoing intent under the "market" extra,
 * reading it at call time.
 */
package com.app.xt.ui.act

import android.content.Intent

class MarketExtraIntentAction(
    private val activity: com.app.xt.ui.act.ETFIndexKlineActivity
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("market", com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity).selectedId.value)
    }
}
