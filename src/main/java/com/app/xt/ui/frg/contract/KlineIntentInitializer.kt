/*
 * When invoked, fills an intent with isFrom set to 0, the response's symbol as market, and the
 * view model's selected tab as contract_type.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

private class KlineIntentInitializer(
    private val resp: SymbolListResp,
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("isFrom", 0)
        intent.putExtra("market", resp.symbol)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
