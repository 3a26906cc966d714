package com.app.xt.spot.trade.ui.trade

/**
 * Coroutine body that refreshes the user function view.
 */
internal suspend fun SpotTradeFragment.setUserFunViewTask() {
    // Passes this fragment to the shared refresh helper.
    SpotTradeFragment.refreshUserFunView(this)
}
