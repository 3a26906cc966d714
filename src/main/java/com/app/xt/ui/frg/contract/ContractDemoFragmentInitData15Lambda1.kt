/*
 * Function object that forwards each contract event, including null, to the fragment's event view
 * model.
 */
package com.app.xt.ui.frg.contract

import app.adapter.ContractEvent

class ContractDemoFragmentInitData15Lambda1(
    private val fragment: ContractCoinDemoFragment,
) : (ContractEvent?) -> Unit {
    override fun invoke(event: ContractEvent?) {
        fragment.eventViewModel.handleEvent(event)
    }
}
