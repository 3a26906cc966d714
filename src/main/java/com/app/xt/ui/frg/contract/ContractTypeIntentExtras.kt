/*
 * Intent initializer that adds the fragment's currently selected contract tab under the
 * "contract_type" extra.
 */
package com.app.xt.ui.frg.contract

import android.content.Intent

internal class ContractTypeIntentExtras(private val fragment: ContractCoinFragment) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
