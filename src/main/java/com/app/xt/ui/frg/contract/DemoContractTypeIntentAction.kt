/*
 * Intent setup that puts the fragment's selected contract tab into the "contract_type" extra.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent

class DemoContractTypeIntentAction(
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
