package com.app.xt.ui.frg.contract

/**
 * Each call delegates to ContractEntrustFragment.newInstance; no instance is cached here.
 */
object EntrustFragmentProvider : () -> ContractEntrustFragment {

    override fun invoke(): ContractEntrustFragment = ContractEntrustFragment.newInstance()
}
