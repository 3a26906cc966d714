package com.app.xt.ui.frg.contract

import androidx.lifecycle.MutableLiveData

class ContractDemoFragmentTabSelectLambda(
    private val fragment: ContractCoinDemoFragment,
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: List<Int>, p3: Boolean, p4: Boolean) {
        val contract = fragment.contractViewModel

        (contract.tpslOrderCount as MutableLiveData<Int>).value = p2.first()

        contract.startPush()

        // The input is cleared on every tab selection, after push restarts.
        fragment.mBinding.amountInput.setValue("")
    }
}
