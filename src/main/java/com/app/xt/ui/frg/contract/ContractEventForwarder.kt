/*
 * Forwards every contract event unchanged to the fragment's miniKlineViewModel through onNewKLine.
 */
package com.app.xt.ui.frg.contract

import app.adapter.ContractEvent

internal class ContractEventForwarder(private val fragment: ContractCoinFragment) :
    (ContractEvent) -> Unit {
    override fun invoke(event: ContractEvent) {
        fragment.miniKlineViewModel.onNewKLine(event)
    }
}
