/*
 * Puts the current symbol under "market" and the selected tab under "contract_type" into the
 * intent that launches the calculator.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent

class CalculatorIntentFiller(
    private val fragment: ContractCoinFragment
) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        // Null while getSymbolList2 has no value.
        intent.putExtra(
            "market",
            fragment.contractViewModel.getSymbolList2().value?.symbol
        )
        intent.putExtra(
            "contract_type",
            fragment.contractViewModel.getSelectedTab()
        )
    }
}
