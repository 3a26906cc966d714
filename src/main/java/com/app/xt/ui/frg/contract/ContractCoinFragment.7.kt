package com.app.xt.ui.frg.contract

import android.os.CountDownTimer
import android.os.Message
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util.gone
import app.util.isNotEmptyString
import app.util.showToast
import app.util.visible
import com.app.xt.R
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractMore
import com.app.xt.weight.popup.PopupContractOrderType
import com.app.xt.weight.popup.PopupContractTypeMarket
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers

/*
    合约交易
 */
class ContractCoinFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(), CoroutineScope by MainScope() {
    lateinit var viewCache: MutableMap<Int, View?>

    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutRes(): Int = R.layout.fragment_contract_layout
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val miniKlineViewModel by viewModels<ContractMiniKlineVM>()
    override fun getViewModels(): Array<BaseViewModel> = arrayOf(contractViewModel, miniKlineViewModel)
    private val contractViewModel: ContractViewModel by activityViewModels()
    private val positionFragment: ContractPositionFragment by lazy { ContractPositionFragment.create() }
    private val entrustFragment: ContractEntrustFragment by lazy { ContractEntrustFragment.create() }
    private val morePopup: PopupContractMore by lazy { PopupContractMore(requireContext()) }
    private val orderTypePopup: PopupContractOrderType by lazy { PopupContractOrderType(requireContext()) }
    private val typeMarketPopup: PopupContractTypeMarket by lazy { PopupContractTypeMarket(requireContext()) }
    private val integerList: ArrayList<Int> by lazy { ArrayList() }
    private val coinSelectPopup: PopupCoinSelect by lazy { PopupCoinSelect(requireContext()) }
    private val secondCoinSelectPopup: PopupCoinSelect by lazy { PopupCoinSelect(requireContext(), 1) }

    fun setOpenView() {
        contractViewModel.getOtcLastTime().observe(this) { info ->
            if (info?.last != null && isNotEmptyString(info.last)) {
                // A null or empty selected symbol leaves the view's visibility as it was.
                contractViewModel.getSelectedSymbol()?.let { selectedSymbol ->
                    if (isNotEmptyString(selectedSymbol)) {
                        try {
                            mBinding.openTimeView.apply {
                                // The countdown shows only while last is below the selected value,
                                // e.g. 1000 against 1500. An equal or larger last hides it.
                                if (info.last!!.toLong() - selectedSymbol.toLong() < 0) {
                                    setOnTimeListener(OpenTimeFinishedCallback(this@ContractCoinFragment))
                                    updateTime(info.last!!.toLong(), selectedSymbol.toLong())
                                    visible(mBinding.openTimeView)
                                } else {
                                    gone(mBinding.openTimeView)
                                }
                            }
                        } catch (e: Exception) {
                            gone(mBinding.openTimeView)
                        }
                    }
                }
            } else {
                gone(mBinding.openTimeView)
            }
        }
    }

    fun depthAllObserve() {
        contractViewModel.getDepth().observe(this) {
            // Depth updates are dropped until the symbol list has a value.
            if (it != null && contractViewModel.getSymbolList2().value != null) {
                launch(Dispatchers.IO) {
                    depthAllObserveBlock(this@ContractCoinFragment, it)
                }
            }
        }
    }

    private fun updateDepthCount() {
        // The row count is the view height divided by the text size, truncated. For example, 610
        // px / 24 px gives 25 rows. A height of 0 before layout gives 0 rows.
        mBinding.depthView.setCount(mBinding.depthView.height / resources.getDimensionPixelOffset(R.dimen.depth_text_size))
    }

    private fun showEntrustSuccess(o: Any?) {
        showToast(getString(R.string.entrust_ok))
    }

    private fun showEntrustSuccessToast(o: Any?) {
        showToast(getString(R.string.entrust_ok))
    }

    private class OpenTimeFinishedCallback(weekFrg: ContractCoinFragment?) : ISafeMessageHandlerCallback<ContractCoinFragment>(weekFrg) {
        override fun onCallback(weekFragment: ContractCoinFragment?, msg: Message) {
            // Only message 0 hides the countdown and reloads the mini line for the currently
            // selected symbol. Other messages are ignored.
            if (msg.what == 0) {
                weekFragment?.apply {
                    gone(mBinding.openTimeView)
                    miniKlineViewModel.initMiniLine(contractViewModel.getSelectedSymbol())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * viewCache is lateinit, so it must be assigned before the view is destroyed.
     */
    override fun clearViews() {
        viewCache.clear()
    }
}
