/*
 * Handles a tab selection on the demo panel. The first selected index is written into
 * tpslOrderCount, push restarts and the amount input is cleared. selectIndexList must not be
 * empty, because first() throws on an empty list.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.MutableLiveData

class DemoTabSelectListener(
    private val fragment: ContractCoinDemoFragment,
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) {
        val contract = fragment.contractViewModel

        (contract.tpslOrderCount as MutableLiveData<Int>).value = selectIndexList.first()

        contract.startPush()

        // The input is cleared on every tab selection, after push restarts.
        fragment.mBinding.amountInput.setValue("")
    }
}
