/*
 * Writes the first picked index into the tpsl order count, then resets the inputs and empties the
 * amount field. The list must be non-empty.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.MutableLiveData

class IndexSelectCallback(
    private val fragment: ContractCoinFragment
) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {

    override fun invoke(
        index: Int,
        selectIndexList: List<Int>,
        isPlain: Boolean,
        isChain: Boolean
    ) {
        (fragment.contractViewModel.getTpslOrderCount() as MutableLiveData<Int>).value =
            selectIndexList.first()
        fragment.resetInputs()
        fragment.mBinding.amountInput.setValue("")
    }
}
