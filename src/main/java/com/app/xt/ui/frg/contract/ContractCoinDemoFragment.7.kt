package com.app.xt.ui.frg.contract

import android.view.View
import app.contract.format.ContractSettings
import app.format.KeyboardUtils
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromFragment
import com.app.xt.R
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.app.xt.ui.act.contract.ContractHistoryNewActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.weight.pagecontrol.FuturesAmountView
import com.app.xt.weight.popup.PopupContractSelectGtc
import com.app.xt.weight.popup.PopupContractSeniorStop
import com.app.xt.weight.popup.PopupContractTriggerType
import com.app.xt.weight.popup.PopupContractUnitChange
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.warkiz.widget.IndicatorSeekBar
import java.math.BigDecimal
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope by MainScope() {

    /**
     * The entrust fragment is created only on first access.
     */
    private val mEntrustFragment by lazy {
        ContractEntrustFragmentInit.newInstance()
    }

    // Wires up the click, refresh, seek and amount listeners of the contract trading screen.
    override fun initEvents() {
        mBinding.ivPredictRules.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.coin_future_toast_1), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        // This shows the same dialog as ivPredictRules.
        mBinding.ivPredictRules1.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.coin_future_toast_1), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        mBinding.buyView.setClickListenerWithDelay { onBuyChecked(mBinding.buySubmit, true) }
        mBinding.sellView.setClickListenerWithDelay { onBuyChecked(mBinding.sellSubmit, false) }
        mBinding.viewStopPriceForce.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = "${getString(R.string.append_price)}", confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        mBinding.viewStopPrice.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            // The explanation depends on contractType; a null symbol or any other type falls
            // through to the generic text.
            val content = if (peekContractViewModel().getSymbolList2().value?.contractType == "PREDICT") {
                getString(R.string.futures_predict_reservation_price)
            }
            else if (peekContractViewModel().getSymbolList2().value?.contractType == "PERPETUAL") {
                getString(R.string.futures_PERPETUAL_reservation_price)
            }
            else {
                getString(R.string.futures_reservation_price)
            }
            dialog.updateContent(content = content, confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        mBinding.llAutoFillTips.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.str10244), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        // This shows the same dialog as llAutoFillTips.
        mBinding.ivAutoFillTips.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.str10244), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }

        // Tapping the add icon replaces the entrust price with the current getSymbol3 value.
        mBinding.ivAdd.setClickListenerWithDelay {
            mBinding.etPriceView.setValue(peekContractViewModel().getSymbol3().value)
        }

        mBinding.smartRefresh.setOnRefreshListener {
            onRefresh(it)
        }
        mBinding.contractHall.setClickListenerWithDelay {
            dispatchH1()
        }
        mBinding.tvSymbolSpot.setClickListenerWithDelay { peekCoinSelectPopup().setCancelText()
            .showWithSelection(peekContractViewModel().getSymbolList3(),
                mBinding.tvSymbolSpot.text.toString()).showPopupWindow()
        }
        mBinding.ivContractSpot.setClickListenerWithDelay {
            peekAltCoinSelectPopup().setCancelText()
                .setItems(arrayListOf(getString(R.string.home_default), getString(R.string.show_sell_order), getString(R.string.show_buy_order))).showPopupWindow()
        }
        // Tapping the label resets the amount input completely: slider to 0, percentage label
        // cleared, value emptied, keyboard hidden.
        mBinding.llPriceCount.textView.setClickListenerWithDelay {
            mBinding.seekBar.setProgress(0.0f)
            mBinding.llPriceCount.textAmountContent2 = null
            mBinding.llPriceCount.setValue("")
            //关闭软键盘
            KeyboardUtils.hideKeyboard(requireContext(), mBinding.llPriceCount.editText)
        }
        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // The label mirrors the slider as a percentage, for example 25 becomes "25%".
                mBinding.llPriceCount.textAmountContent2 = "${seekParams.progress}%"
                // A progress of 0 clears both the percentage label and the amount instead of
                // computing pieces from a 0% share.
                if (seekParams.progress != 0) {
                    onComputePiece(false)
                } else {
                    mBinding.llPriceCount.textAmountContent2 = null
                    mBinding.llPriceCount.setValue("")
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })
        mBinding.etPriceView.setOnAmountChangeListener(object: FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                refreshAmounts()
                // Any change of the entrust price clears the getContractSenior value.
                peekContractViewModel().getContractSenior().value = null
            }
        })
        mBinding.llPriceCount.setOnAmountChangeListener(object: FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                //如果seekBar设置了progress 改值时也会触发该回调，需要判断一下是不是seekBar来改的值
                if (mBinding.seekBar.progress != 0) {
                    mBinding.seekBar.setProgress(0.0f)
                }
                // The flag passed on is true only when the new amount equals BigDecimal.ZERO.
                onComputePiece(amount == BigDecimal.ZERO)
            }
        })
        mBinding.checkBox.setClickListenerWithDelay {
            // A null value counts as unchecked, so the first tap sets it to true.
            peekContractViewModel().getCheckReceive().value = (peekContractViewModel().getCheckReceive().value == true).not()
        }
        mBinding.llReceiveDescription.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(getString(R.string.futures_predict_receive_content_title), getString(R.string.futures_predict_receive_content_details), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        mBinding.rlOrderType.setClickListenerWithDelay {
            peekOrderTypePopup().prepare()
                .setSelectedType(peekContractViewModel().getBadgeCount().value).showPopupWindow(it)
            // The arrow icon is switched to its open state when the order type popup is shown.
            mBinding.ivOrderType.setImageResource(R.drawable.yh_ic_flag_up)
        }
        mBinding.rlMarketType.setClickListenerWithDelay {
            val symbolLists = peekContractViewModel().getSymbolList().value
            // The market type popup opens only once the symbol list has entries.
            if (symbolLists.isNullOrEmpty()) return@setClickListenerWithDelay
            peekTypeMarketPopup().refreshList()
                .selectCurrent()
                .showPopupWindow()
        }
        mBinding.ivFilling2.setClickListenerWithDelay {
            val login = checkReady()
            // The deposit input opens only when checkReady returns true.
            if (login) {
                dispatchB2Input("3000${peekContractViewModel().getSymbolList2().value?.baseCoin?.uppercase()}", false)
            }
        }
        mBinding.tvFloat.setClickListenerWithDelay {
            val login = checkReady()
            if (login) {
              startActivityFromFragment(
                  this,
                  ContractHistoryNewActivity::class,
                  ContractHistoryIntentAction(this)
              )
            }
        }
        mBinding.ivMore.setClickListenerWithDelay {
            peekMorePopup()
                .showPopupWindow()
        }
        mBinding.llCross.setOnCheckedChangeListener { buttonView, isChecked ->
            onStopSwitchChanged(buttonView, isChecked)
        }

        mBinding.btnConfirm.setClickListenerWithDelay {
            val priceType = peekContractViewModel().getCheckReceive().value

            // The entrust price is required only when getCheckReceive is exactly false; a null
            // value skips this check.
            if (priceType == false && mBinding.etPriceView.editValue.isEmpty()) {
                showToast(getString(R.string.deal_input_entrust_price))
                return@setClickListenerWithDelay
            }

            // Submission is blocked only when the amount field is zero and the slider is at 0, so
            // a slider percentage alone is enough; the slider progress is passed to the confirm
            // popup with the typed amount.
            if (mBinding.llPriceCount.value == BigDecimal.ZERO && mBinding.seekBar.progress == 0) {
                showToast(getString(R.string.xt_please_input_amounts))
                return@setClickListenerWithDelay
            }
            PopupContractSeniorStop(requireContext(), peekContractViewModel(),
                mBinding.etPriceView.value,
                mBinding.llPriceCount.value,
                mBinding.seekBar.progress, this).showPopupWindow()
        }

        mBinding.llxgzy.setClickListenerWithDelay LOOP@ {
            // Taps are ignored until getStringMap holds a value; the labelled return leaves only
            // this click lambda.
            if(peekContractViewModel().getStringMap().value == null) return@LOOP
            if (checkReady()) {
                val item = peekContractViewModel().getSymbolList2().value
                item?.let {
                    startActivityFromFragment(this, AdjustLeverActivity::class, AdjustLeverStartAction(it, this))
                }
            }
        }
        mBinding.llxgzyGz.setClickListenerWithDelay LOOP@ {

            // Same guard as the other leverage entry; only the start action differs.
            if(peekContractViewModel().getStringMap().value == null) return@LOOP

            if (checkReady()) {
                val item = peekContractViewModel().getSymbolList2().value
                item?.let {
                    startActivityFromFragment(this, AdjustLeverActivity::class, AdjustLeverSeniorAction(it, this))
                }
            }
        }
        mBinding.triggerPrice.setClickListenerWithDelay {
            // The chosen position is written straight into getTriggerPriceType, which also
            // supplies the current selection.
            PopupContractTriggerType(requireContext()).apply {
                setOnItemClickListener(object : PopupContractTriggerType.OnItemClickListener{
                    override fun onItemClick(position: Int) {
                        peekContractViewModel().getTriggerPriceType().value = position
                    }
                })
            }.selectType(peekContractViewModel().getTriggerPriceType()).showPopupWindow(it)
        }

        // One listener serves both unit entry points, so the setting is stored first and then read
        // back into getTotalCount.
        val unitClickListener = object : PopupContractUnitChange.OnUnitClickListener {
            override fun onUnitSelected(position: Int) {
                ContractSettings.setBUnitContract(position)
                peekContractViewModel().getTotalCount().value = ContractSettings.getBUnitContract2()
            }
        }

        // This opens the same popup with the same arguments as the contract model label.
        mBinding.llUnit.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext())
                .setOnItemClickListener(unitClickListener)
                .setSymbol(peekContractViewModel().getTotalCount().value,
                    peekContractViewModel().getSymbolList2().value?.symbol, true)
                .showPopupWindow()
        }
        mBinding.tvContractModel.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext())
                .setOnItemClickListener(unitClickListener)
                .setSymbol(peekContractViewModel().getTotalCount().value,
                    peekContractViewModel().getSymbolList2().value?.symbol, true)
                .showPopupWindow()
        }
        mBinding.ivGtcAuto.setClickListenerWithDelay {
            PopupContractSelectGtc(requireContext())
                .setOnItemClickListener(object : PopupContractSelectGtc.OnItemClickListener {
                    override fun onClick(position: Int) {
                        peekContractViewModel().setIndex(position)
                    }
                }).apply {
                    // The stored index is highlighted before the popup is shown.
                    highlightSelectedType(peekContractViewModel().getIndex())
                }.showPopupWindow()
        }
    }
}
