package com.app.xt.spot.trade.ui.trade

/**
 * Coroutine body that refreshes the user function view.
 */
internal suspend fun SpotTradeFragment.setUserFunViewTask() {
    // Refreshes the function view of this fragment.
    setUserFunView()
}
