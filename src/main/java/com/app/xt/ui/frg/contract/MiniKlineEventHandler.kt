/*
 * Forwards each contract event it receives to the fragment's mini kline view model through
 * onNewKLine.
 */
package com.app.xt.ui.frg.contract

import app.adapter.ContractEvent

internal class MiniKlineEventHandler(
    private val fragment: ContractCoinDemoFragment,
) : (ContractEvent) -> Unit {
    override fun invoke(value: ContractEvent) {
        fragment.miniKlineViewModel.onNewKLine(value)
    }
}
