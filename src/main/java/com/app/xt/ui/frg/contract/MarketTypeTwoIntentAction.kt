/*
 * Fills an outgoing intent with the bean's symbol as "market", a "type" of 2, and the selected tab
 * as "contract_type". It differs from MarketTypeOneIntentAction only in that type value.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.apiservices.contract.data.SymbolListResp

private class MarketTypeTwoIntentAction(
    private val bean: SymbolListResp,
    private val fragment: ContractCoinFragment,
) : Function1<android.content.Intent, Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("market", bean.symbol)
        intent.putExtra("type", 2)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
