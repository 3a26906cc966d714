/*
 * Reacts to a tab selection by storing the first selected index as the TP/SL order count, calling
 * the fragment's onTimerStart and clearing the value input.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.MutableLiveData
import com.app.xt.databinding.FragmentContractLayoutBinding

private class TabSelectionHandler(
    private val fragment: ContractCoinDemoFragment,
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(src: Int, selectIndexList: List<Int>, fromSelector: Boolean, end: Boolean) {
        val vm = fragment.contractViewModel
        (vm.tpslOrderCount as MutableLiveData<Int>).value = selectIndexList.first()
        fragment.onTimerStart()
        val binding = fragment.mBinding as FragmentContractLayoutBinding
        binding.valueInput.value = ""
    }
}
