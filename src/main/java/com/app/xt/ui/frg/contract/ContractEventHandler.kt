/*
 * Adapts the fragment's event handler to a function type, forwarding each event unchanged, null
 * included.
 */
package com.app.xt.ui.frg.contract

import app.adapter.ContractEvent

private class ContractEventHandler(
    private val fragment: ContractCoinFragment,
) : Function1<ContractEvent?, Unit> {
    override fun invoke(event: ContractEvent?) {
        fragment.eventHandler.handle(event)
    }
}
