/*
 * Puts isFrom 0, the symbol as "market" and the contract tab selected at fill time, not at
 * construction, into an intent.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

internal class GoKlineIntentExtras(
    private val symbol: SymbolListResp,
    private val fragment: ContractCoinFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("isFrom", 0)
        intent.putExtra("market", symbol.symbol)
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
