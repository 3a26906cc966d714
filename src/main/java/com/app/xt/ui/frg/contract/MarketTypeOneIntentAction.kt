/*
 * Fills an outgoing intent with the bean's symbol as "market", a "type" of 1, and the selected tab
 * as "contract_type". It differs from MarketTypeTwoIntentAction only in that type value.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.apiservices.contract.data.SymbolListResp

private class MarketTypeOneIntentAction(
    private val bean: SymbolListResp,
    private val fragment: ContractCoinFragment,
) : Function1<android.content.Intent, Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("market", bean.symbol)
        intent.putExtra("type", 1)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
