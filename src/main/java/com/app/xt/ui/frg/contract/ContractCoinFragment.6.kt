package com.app.xt.ui.frg.contract

import android.view.View
import com.app.xt.R
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.app.xt.ui.act.contract.ContractHistoryNewActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.weight.pagecontrol.FuturesAmountView
import com.app.xt.weight.popup.PopupContractSelectGtc
import com.app.xt.weight.popup.PopupContractSeniorStop
import com.app.xt.weight.popup.PopupContractTriggerType
import com.app.xt.weight.popup.PopupContractUnitChange
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.warkiz.widget.IndicatorSeekBar
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import ext.formatScaled
import ext.setClickListenerWithDelay
import ext.showToast
import ext.startActivityFromFragment
import app.format.KeyboardUtils
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Fragment-wide coroutines run through MainScope, so their work runs on the main thread.
 */
class ContractCoinFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope by MainScope() {

    override fun initEvents() {

        // tvTradeTip and tvTradeTipSecond show the same one-button tip, so a change to one should
        // be mirrored in the other.
        mBinding.tvTradeTip.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    tips = getString(2132019097),
                    okText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.tvTradeTipSecond.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    tips = getString(2132019097),
                    okText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        // The boolean marks the side: true for the buy submit, false for the sell submit.
        mBinding.buyLayout.setClickListenerWithDelay { callCheckInput(this@ContractCoinFragment, mBinding.buySubmit, true) }
        mBinding.sellLayout.setClickListenerWithDelay { callCheckInput(this@ContractCoinFragment, mBinding.sellSubmit, false) }

        // Bonus and coupon are read from the userFunds entry whose coin matches the symbol's base
        // coin. If there is no such entry, or no funds yet, each shows "0".
        mBinding.tvBonusInfo.setClickListenerWithDelay {
            val vm = fetchContractViewModel(this@ContractCoinFragment)
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                // Bonus is scaled to the selected tab's margin scale and coupon to the base coin
                // display precision. Both fall back to 2 decimals while symbolList2 is null.
                updateContent(
                    tips = getString(2132017841) + "\n" +
                            getString(
                                2132019022,
                                (vm.userFunds.value?.firstOrNull { it.coin == vm.symbolList2.value?.baseCoin }?.bonus ?: "0")
                                    .formatScaled(
                                        vm.symbolList2.value?.getMarginScale(vm.selectedTab) ?: 2,
                                        stripZeros = true
                                    ),
                                vm.symbolList2.value?.getMarginCoin(vm.selectedTab)
                            ) + "\n" +
                            getString(
                                2132018911,
                                (vm.userFunds.value?.firstOrNull { it.coin == vm.symbolList2.value?.baseCoin }?.coupon ?: "0")
                                    .formatScaled(
                                        vm.symbolList2.value?.baseCoinDisplayPrecision ?: 2,
                                        stripZeros = true
                                    ),
                                vm.symbolList2.value?.getMarginCoin(vm.selectedTab)
                            ),
                    okText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.clContractTypeInfo.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                // Only "PREDICT" and "PERPETUAL" get their own text; any other type, or a null
                // symbol, shows the default text.
                updateContent(
                    tips = when {
                        fetchContractViewModel(this@ContractCoinFragment).symbolList2.value?.contractType == "PREDICT" -> getString(
                            2132019118
                        )

                        fetchContractViewModel(this@ContractCoinFragment).symbolList2.value?.contractType == "PERPETUAL" ->
                            getString(2132020850)

                        else -> getString(2132018936)
                    },
                    okText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        // tvMaxOpenTip and tvMaxOpenTipSecond share the same tip text.
        mBinding.tvMaxOpenTip.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    tips = getString(2132018769),
                    okText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.tvMaxOpenTipSecond.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    tips = getString(2132018769),
                    okText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.tvFillPrice.setClickListenerWithDelay {
            mBinding.priceInput.setValue(fetchContractViewModel(this@ContractCoinFragment).symbol3.value)
        }

        mBinding.refreshLayout.setOnRefreshListener { onRefreshRequested(this@ContractCoinFragment, it) }

        mBinding.ivReset.setClickListenerWithDelay { callResetOrderState(this@ContractCoinFragment) }

        // The depth picker opens with the entry matching the currently shown depth text
        // preselected.
        mBinding.tvDepth.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Switch Trading Depth", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            fetchCoinSelectPopup(this@ContractCoinFragment).setCancelText().showWithSelection(
                fetchContractViewModel(this@ContractCoinFragment).symbolList3,
                mBinding.tvDepth.text.toString()
            ).showPopupWindow()
        }
        mBinding.llOrderBookMode.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Switch Buy and Sell Order", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            fetchSecondCoinSelectPopup(this@ContractCoinFragment).setCancelText()
                .setItems(
                    arrayListOf(
                        getString(R.string.home_default),
                        getString(R.string.show_sell_order),
                        getString(R.string.show_buy_order)
                    )
                ).showPopupWindow()
        }
        // Tapping the amount text switches to typed entry: the percentage, its label and the value
        // are all cleared before the keyboard opens.
        mBinding.amountInput.textView.setClickListenerWithDelay {
            mBinding.seekBar.setProgress(0f)
            mBinding.amountInput.setTextAmountContent2(null)
            mBinding.amountInput.setValue("")
            KeyboardUtils.showKeyboard(requireContext(), mBinding.amountInput.editText)
        }
        // Shows the chosen percentage on the amount input; a zero percentage clears the amount
        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // The label is set before the zero check, so a zero progress briefly gets "0%" and
            // then has it removed.
            override fun onSeeking(seekParams: SeekParams) {
                val seekBar = seekParams.progress
                mBinding.amountInput.setTextAmountContent2("$seekBar%")
                // A non-zero percentage recalculates the amount; zero clears the amount rather
                // than recalculating it.
                if (seekParams.progress != 0) {
                    callRefreshPieces(this@ContractCoinFragment, false)
                } else {
                    mBinding.amountInput.setTextAmountContent2(null)
                    mBinding.amountInput.setValue("")
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        })

        // A new price discards any advanced stop settings, because those were set against the old
        // price.
        mBinding.priceInput.setOnAmountChangeListener(object : FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                callRefreshPiecesDefault()
                fetchContractViewModel(this@ContractCoinFragment).contractSenior.value = null
            }

        })

        // A typed amount and a percentage are never both active, so any manual amount change
        // resets the slider to 0.
        mBinding.amountInput.setOnAmountChangeListener(object : FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                if (mBinding.seekBar.progress != 0) {
                    mBinding.seekBar.setProgress(0f)
                }
                // On BigDecimal, == is equals(), which also compares scale, so a zero with
                // decimals such as 0.00 gives false here.
                callRefreshPieces(this@ContractCoinFragment, amount == BigDecimal.ZERO)
            }
        })

        mBinding.tvMarketPrice.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Switch Market Price", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            // A null value counts as off, so the first tap turns market price on.
            fetchContractViewModel(this@ContractCoinFragment).checkReceive.value = fetchContractViewModel(this@ContractCoinFragment).checkReceive.value != true
        }

        mBinding.tvInfoTip.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    title = getString(2132021018),
                    tips = getString(2132021019),
                    okText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        // The popup opens with the current badgeCount order type selected, and the arrow image is
        // swapped once it is shown.
        mBinding.clOrderType.setClickListenerWithDelay { v ->
            ContractFormatter.trackPageOperate("Switch Order Type", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            fetchOrderTypePopup(this@ContractCoinFragment).setupViews()
                .selectOrderType(fetchContractViewModel(this@ContractCoinFragment).badgeCount.value)
                .showPopupWindow(v)
            mBinding.ivOrderTypeArrow.setImageResource(2131231171)

        }

        mBinding.tvSidebar.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Show Futures Sidebar", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)

            val symbolList = fetchContractViewModel(this@ContractCoinFragment).symbolList.value
            // The sidebar only opens when the symbol list has at least one item; otherwise the tap
            // is tracked but does nothing.
            if (!symbolList.isNullOrEmpty()) {
                fetchTypeMarketPopup(this@ContractCoinFragment).prepareData().prepareView().showPopupWindow()
            }
        }

        // The transfer runs from SPOT into FUTURES_C in the margin coin of the selected tab. It is
        // skipped when the symbol is not tradable or symbolList2 is null.
        mBinding.tvTransfer.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Transfer", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            val isTradable = callIsTradable(this@ContractCoinFragment)
            if (!isTradable) return@setClickListenerWithDelay
            fetchContractViewModel(this@ContractCoinFragment).symbolList2.value?.let {
                WalletsRouters.openTransferDetail(
                    WalletAccountTypeEnum.SPOT.name,
                    WalletAccountTypeEnum.FUTURES_C.name,
                    it.getMarginCoin(fetchContractViewModel(this@ContractCoinFragment).selectedTab), it.symbol, 10
                )
            }
        }
        // History is only opened for a tradable symbol; the tap is tracked either way.
        mBinding.rlHistory.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("History", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            val isTradable = callIsTradable(this@ContractCoinFragment)
            if (!isTradable) return@setClickListenerWithDelay
            startActivityFromFragment(this@ContractCoinFragment, ContractHistoryNewActivity::class, historyIntent(this@ContractCoinFragment))
        }

        mBinding.ivMore.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("More Information", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            fetchMorePopup(this@ContractCoinFragment).showPopupWindow()
        }

        mBinding.cbTpSl.setOnCheckedChangeListener { button, isChecked ->
            onTpSlToggled(this@ContractCoinFragment, button, isChecked)
        }

        mBinding.tvSeniorStop.setClickListenerWithDelay {
            // The price check applies only when checkReceive is exactly false. A null value skips
            // it, the same as market price being on.
            if (fetchContractViewModel(this@ContractCoinFragment).checkReceive.value == false && mBinding.priceInput.editValue.isEmpty()) {
                showToast(getString(R.string.deal_input_entrust_price))
                return@setClickListenerWithDelay
            }

            // The popup needs either a typed amount or a non-zero percentage; if both are empty it
            // shows a toast and stops.
            if (mBinding.amountInput.value == BigDecimal.ZERO && mBinding.seekBar.progress == 0) {
                showToast(getString(R.string.xt_please_input_amounts))
                return@setClickListenerWithDelay
            }
            PopupContractSeniorStop(
                context = requireContext(),
                contractViewModel = fetchContractViewModel(this@ContractCoinFragment),
                amount = mBinding.priceInput.value,
                price = mBinding.amountInput.value,
                eventBin = mBinding.seekBar.progress,
                filterAdapter = this
            ).showPopupWindow()

        }

        // Adjusting requires stringMap to be loaded, the symbol to be tradable and symbolList2 to
        // be non-null, checked in that order. The tap is tracked before any of these checks.
        mBinding.tvAdjustLong.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Adjust Long Order Margin", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            if (fetchContractViewModel(this@ContractCoinFragment).stringMap.value == null) return@setClickListenerWithDelay
            val isTradable = callIsTradable(this@ContractCoinFragment)
            if (!isTradable) return@setClickListenerWithDelay
            fetchContractViewModel(this@ContractCoinFragment).symbolList2.value?.let {
                startActivityFromFragment(this@ContractCoinFragment, AdjustLeverActivity::class, adjustLongIntent(it, this@ContractCoinFragment))
            }
        }
        // Same preconditions as the long side, but this opens the short-side intent.
        mBinding.tvAdjustShort.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Adjust Short Order Margin", fetchContractViewModel(this@ContractCoinFragment).symbolList2.value)
            if (fetchContractViewModel(this@ContractCoinFragment).stringMap.value == null) return@setClickListenerWithDelay
            val isTradable = callIsTradable(this@ContractCoinFragment)
            if (!isTradable) return@setClickListenerWithDelay
            val symbolItem = fetchContractViewModel(this@ContractCoinFragment).symbolList2.value
            if (symbolItem != null) {
                startActivityFromFragment(this@ContractCoinFragment, AdjustLeverActivity::class, adjustShortIntent(symbolItem, this@ContractCoinFragment))
            }
        }

        // The popup opens with the view model's current trigger price type selected.
        mBinding.tvTriggerType.setClickListenerWithDelay { view ->
            val popup = PopupContractTriggerType(requireContext()).apply {
                setOnItemClickListener(TriggerPriceSelectListener(this@ContractCoinFragment, this))
            }
            popup.selectType(fetchContractViewModel(this@ContractCoinFragment).getTriggerPriceType()).showPopupWindow(view)
        }

        // One listener is shared by tvUnit and ivUnit. It stores the new unit in settings first,
        // then publishes the stored value through totalCount so observers redraw with it.
        val unitClick = object : PopupContractUnitChange.OnUnitClickListener {
            override fun onUnitSelected(unit: Int) {
                ContractSettings.setBUnitContract(unit)
                fetchContractViewModel(this@ContractCoinFragment).totalCount.value = ContractSettings.getUnitContract2()
            }
        }

        // tvUnit and ivUnit open the same unit popup with the same arguments.
        mBinding.tvUnit.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext()).setOnItemClickListener(unitClick).setSymbol(
                fetchContractViewModel(this@ContractCoinFragment).totalCount.value,
                fetchContractViewModel(this@ContractCoinFragment).symbolList2.value?.symbol,
                true
            ).showPopupWindow()
        }

        mBinding.ivUnit.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext()).setOnItemClickListener(unitClick).setSymbol(fetchContractViewModel(this@ContractCoinFragment).totalCount.value,
                fetchContractViewModel(this@ContractCoinFragment).symbolList2.value?.symbol,
                true
            ).showPopupWindow()
        }

        // The popup highlights the view model's current index before it is shown.
        mBinding.tvGtc.setClickListenerWithDelay {
            val gtc = PopupContractSelectGtc(requireContext())
                .setOnItemClickListener(GtcSelectListener(this@ContractCoinFragment))
            gtc.highlightSelectedType(fetchContractViewModel(this@ContractCoinFragment).index)
            gtc.showPopupWindow()
        }
    }

}
