/*
 * Fills the preferences intent with the selected tab and the current symbol. The symbol goes under
 * "market_name", not the "market" key the calculator uses.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent

class PreferencesIntentFiller(
    private val fragment: ContractCoinFragment
) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        intent.putExtra(
            "contract_type",
            fragment.contractViewModel.getSelectedTab()
        )
        intent.putExtra(
            "market_name",
            fragment.contractViewModel.getSymbolList2().value?.symbol
        )
    }
}
