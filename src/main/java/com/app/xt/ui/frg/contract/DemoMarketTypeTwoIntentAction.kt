/*
 * Fills an intent for a market screen with the symbol, type 2 and the contract tab that is
 * selected when the intent is built.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

class DemoMarketTypeTwoIntentAction(
    private val bean: SymbolListResp,
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("market", bean.symbol)
        // This matches DemoMarketTypeOneIntentAction except for this value.
        intent.putExtra("type", 2)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
