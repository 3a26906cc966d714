/*
 * Fills an outgoing intent with the view model's selected tab under the "contract_type" extra.
 */
package com.app.xt.ui.frg.contract

private class ContractTypeIntentAction(
    private val fragment: ContractCoinFragment,
) : Function1<android.content.Intent, Unit> {
    override fun invoke(intent: android.content.Intent) {
        intent.putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
    }
}
