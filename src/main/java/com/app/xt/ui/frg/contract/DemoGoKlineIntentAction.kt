/*
 * Intent setup for the K-line screen: sets "isFrom" to 0, "market" to the given symbol and
 * "contract_type" to the fragment's selected tab.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

class DemoGoKlineIntentAction(
    private val symbolResp: SymbolListResp,
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("isFrom", 0)
        intent.putExtra("market", symbolResp.symbol)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
