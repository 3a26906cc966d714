package com.app.xt.ui.frg.contract

/**
 * Factory passed as a lambda; every call returns ContractEntrustFragment.create().
 */
internal object EntrustFragmentProvider : () -> ContractEntrustFragment {
    override fun invoke(): ContractEntrustFragment {
        return ContractEntrustFragment.create()
    }
}
