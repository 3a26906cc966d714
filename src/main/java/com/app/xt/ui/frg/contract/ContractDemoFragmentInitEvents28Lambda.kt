package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

class ContractDemoFragmentInitEvents28Lambda(
    private val bean: SymbolListResp,
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        p1.putExtra("market", bean.symbol)
        // This matches the type 2 listener except for this value.
        p1.putExtra("type", 1)
        p1.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
