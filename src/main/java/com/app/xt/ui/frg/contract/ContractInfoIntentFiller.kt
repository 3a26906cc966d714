package com.app.xt.ui.frg.contract

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

class ContractInfoIntentFiller(
    private val resp: SymbolListResp,
    private val fragment: ContractCoinFragment
) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        // Non-perpetual contracts show the info of the first displayed perpetual contract
        val market = if (resp.contractType != "PERPETUAL") {
            // A null symbol list or no displayed perpetual contract
            // gives a null market extra.
            fragment.contractViewModel.getSymbolList().value
                ?.firstOrNull { it.isDisplay && it.contractType == "PERPETUAL" }
                ?.symbol
        } else {
            resp.symbol
        }

        intent.putExtra("market", market)
        // contract_type carries the selected tab, not resp.contractType.
        intent.putExtra(
            "contract_type",
            fragment.contractViewModel.getSelectedTab()
        )
    }
}
