/*
 * Fills an outgoing intent with three extras: "isFrom" set to 0, the given symbol's symbol as
 * "market", and the view model's selected tab as "contract_type".
 */
package com.app.xt.ui.frg.contract

import com.app.xt.apiservices.contract.data.SymbolListResp

private class GoKlineIntentAction(
    private val symbol: SymbolListResp,
    private val fragment: ContractCoinFragment,
) : Function1<android.content.Intent, Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("isFrom", 0)
        intent.putExtra("market", symbol.symbol)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
