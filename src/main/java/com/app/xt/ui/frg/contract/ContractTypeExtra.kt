/*
 * When invoked, puts the view model's selected tab into the given intent as the contract_type
 * extra.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent

private class ContractTypeExtra(
    private val fragment: ContractCoinDemoFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
