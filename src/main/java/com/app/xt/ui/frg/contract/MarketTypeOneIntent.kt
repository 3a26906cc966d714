/*
 * Fills an intent with the bean's symbol as market, type 1 and the selected tab as contract_type,
 * which differs from the type 2 variant only in that value.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

private class MarketTypeOneIntent(
    private val bean: SymbolListResp,
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("market", bean.symbol)
        intent.putExtra("type", 1)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
