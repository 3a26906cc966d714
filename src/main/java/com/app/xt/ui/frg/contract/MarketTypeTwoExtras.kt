/*
 * Fills an intent with the bean's symbol as "market", type 2 and the contract tab selected when
 * the intent is filled.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

internal class MarketTypeTwoExtras(
    private val bean: SymbolListResp,
    private val fragment: ContractCoinFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("market", bean.symbol)
        intent.putExtra("type", 2)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
