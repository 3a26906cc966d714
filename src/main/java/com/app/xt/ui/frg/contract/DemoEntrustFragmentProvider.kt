/*
 * Provider that returns a new ContractEntrustFragment from create() on each call.
 */
package com.app.xt.ui.frg.contract

object DemoEntrustFragmentProvider : () -> ContractEntrustFragment {
    override fun invoke(): ContractEntrustFragment {
        return ContractEntrustFragment.create()
    }
}
