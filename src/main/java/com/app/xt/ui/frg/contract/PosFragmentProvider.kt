/*
 * Supplies a ContractPositionFragment from newInstance each time it is invoked.
 */
package com.app.xt.ui.frg.contract

object PosFragmentProvider : () -> ContractPositionFragment {

    override fun invoke(): ContractPositionFragment = ContractPositionFragment.newInstance()
}
