/*
 * Fills an intent for a market screen with the symbol, type 1 and the contract tab that is
 * selected when the intent is built.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

class DemoMarketTypeOneIntentAction(
    private val bean: SymbolListResp,
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("market", bean.symbol)
        // This matches DemoMarketTypeTwoIntentAction except for this value.
        intent.putExtra("type", 1)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
