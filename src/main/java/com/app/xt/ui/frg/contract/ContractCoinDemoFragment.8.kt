package com.app.xt.ui.frg.contract

import android.os.CountDownTimer
import app.util.gone
import app.util.isNotEmptyString
import app.util.showToast
import app.util.visible
import com.app.xt.R
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractMore
import com.app.xt.weight.popup.PopupContractOrderType
import com.app.xt.weight.popup.PopupContractTypeMarket
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>() , CoroutineScope by MainScope(){
    override fun getLayoutRes() = R.layout.fragment_contract_layout

    private val contractViewModel by lazy{ getViewModel(ContractViewModel::class.java) }
    private val accountViewModel by lazy{  getViewModel(ContractMiniKlineVM::class.java) }

    private val mPosFragment by lazy{ ContractPositionFragment() }
    private val mEntrustFragment by lazy{ ContractEntrustFragment() }

    private val altCoinSelectPopup by lazy{ PopupCoinSelect() }
    private val coinSelectPopup by lazy{ PopupCoinSelect() }

    private val mPopupContractMore by lazy{ PopupContractMore.get() }

    private val orderTypePopup by lazy{ PopupContractOrderType.get() }
    private val orderViewModel by lazy{ PopupContractTypeMarket.get() }
    /**
     * Created lazily, so the context and assist mode are read on first use, not at construction.
     */
    private val centerPopup by lazy{ CenterPopupCustom.get(context,isAssistMode()) }

    private val miniKlineViewModel by lazy{ arrayListOf<Int>() }
    private var countDownTimer : CountDownTimer ?= null
    fun observeDepthAll(){
        contractViewModel.depth.observe(this){ depth ->
            if(depth!=null&&contractViewModel.symbolList2.value!=null)
                // The depth work runs on the IO dispatcher. It starts only once both the depth and
                // symbolList2 have values.
                launch(Dispatchers.IO, block = depthAllObserveBlock(depth))
        }

    }

    // Number of rows that fit into the view's current height
    private fun updateTabCount(){
        // Integer division drops partial rows. For example, 230 px over a 50 px dimension gives 4.
        // Before layout, the height is 0, which gives 0.
        mBinding.countView.setCount(mBinding.countView.height / resources.getDimensionPixelOffset(R.dimen.dimen_50))
    }

    override fun getViewModels(): Array<BaseViewModel> = arrayOf(contractViewModel,accountViewModel)
    fun observeOpenView() {
        contractViewModel.otcLastTime().observe(this){ t ->
            if(t?.last!=null && t.last.isNotEmptyString()){
                val otcOid = contractViewModel.selectedSymbol
                // When no symbol is selected, the view keeps whatever visibility it already had.
                if (otcOid!=null && otcOid.isNotEmptyString()) {
                    try {
                        // A negative difference means `last` is still below the selected value, so
                        // the countdown shows. For example, last=1000 and selected=1500 gives
                        // -500, and the countdown runs between them. Zero or more hides it.
                        val subTime =  t.last!!.toLong() - otcOid.toLong()
                        if(subTime < 0 ){
                            mBinding.openTimeView.setOnTimeListener(onTimeFinishListener())
                            mBinding.openTimeView.updateTime(t.last!!.toLong(),otcOid.toLong())
                            mBinding.openTimeView.visible()
                        }else{
                            mBinding.openTimeView.gone()
                        }
                    }catch (e:Exception){
                        mBinding.openTimeView.gone()
                    }

                }
            }else{
                mBinding.openTimeView.gone()
            }
        }
    }
    private fun onEntrustOk(o: Any?) {
        getString(R.string.entrust_ok).showToast()
    }
    private fun onEntrustOkAlt(o: Any?) {
        getString(R.string.entrust_ok).showToast()
    }
}
