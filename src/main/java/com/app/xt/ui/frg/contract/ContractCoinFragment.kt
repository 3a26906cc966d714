package com.app.xt.ui.frg.contract

import android.os.CountDownTimer
import android.view.View
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.guide.GuideTipView
import app.util.showToast
import app.util.startActivityFromFragment
import app.util.visible
import app.ui.extensions.setVisibleOrGone
import analytics.AnalyticsTracker
import com.app.xt.R
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.ui.act.contract.ContractKLineActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.weight.guideview.GuideBuilder
import com.app.xt.weight.pagecontrol.OrderBookBuyView
import com.app.xt.weight.pagecontrol.OrderBookSellView
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractMore
import com.app.xt.weight.popup.PopupContractOrderType
import com.app.xt.weight.popup.PopupContractTypeMarket
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.warkiz.widget.IndicatorSeekBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ContractCoinFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope by MainScope() {
    override fun initView() {
        AnalyticsTracker.trackPageView("pv_futures_coin-m")
        updateLabelTexts()

        contractViewModel.setContractType(1)

        contractViewModel.registerSocketListeners()

        mBinding.rcyBuy.setItemClickListener(object : OrderBookBuyView.PriceClickListener {
            override fun onPriceClick(price: String) {
                // An empty price is ignored, so the price input keeps its current value.
                if (price.isNotEmpty()) {
                    mBinding.priceInput.value = price
                }
            }
        })

        mBinding.rcySell.setItemClickListener(object : OrderBookSellView.PriceClickListener {
            override fun onPriceClick(price: String) {
                if (price.isNotEmpty()) {
                    mBinding.priceInput.value = price
                }
            }
        })

        initMiniKline()

        // 先配置滑块，然后添加监听器
        val seekBar = mBinding.seekBar
        // The dollar is escaped so the literal "${PROGRESS}" placeholder reaches the seek bar
        // library instead of being a Kotlin string template.
        seekBar.setIndicatorTextFormat("\${PROGRESS} %")

        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // Only this callback reacts; the other two are left empty.
            override fun onSeeking(seekParams: SeekParams) {
                callRefreshPieces(false)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        })

        mBinding.tabConfigLayout.configTabLayoutConfig {
            setOnStyleItemView(tabClickCallback(this))
            setOnSelectIndexChange(tabSelectCallback())
        }

        // The adapter returns these same lazily created instances. The offscreen limit equals the
        // page count (2), so both pages stay alive.
        val list = arrayListOf<Fragment>(mPosFragment, mEntrustFragment)

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        mBinding.vPager.apply {
            this.offscreenPageLimit = list.size
            this.adapter = adapter
        }

        ViewPager2Delegate.attach(mBinding.vPager, mBinding.dslTabLayout)
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Only one countdown may run at a time, so any earlier timer is cancelled and cleared before a
     * new one is stored in countDownTimer.
     */
    private fun startDeliveryCountdown(resp: SymbolListResp) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // A missing deliveryDate becomes 0, so the duration is negative and the settlement branch
        // is taken.
        val deliveryStartTime = resp.deliveryDate ?: 0L
        val currentTimestamp = System.currentTimeMillis()
        val countdownDuration = deliveryStartTime - currentTimestamp

        //离交割时间小于10分钟，禁止下单
        if (countdownDuration < 600000L) {
            mBinding.tvNoOpening.visible()
        }
        // Once delivery has passed, "--" is shown and the symbol list is reloaded once after 60 s.
        if (countdownDuration < 0) {
            mBinding.llSettlement.visible()
            mBinding.countdownText.text = "--"

            val settlementTimer = object : CountDownTimer(60000, 60000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing during ticks
                }

                override fun onFinish() {
                    contractViewModel.loadAllSymbolList()
                }
            }
            countDownTimer = settlementTimer
            settlementTimer.start()
        } else {
            // Each branch shows the largest whole unit left and runs a timer only for the
            // remainder below that unit. For 90,061,000 ms (1 d 1 h 1 min 1 s) the label reads "1"
            // plus the day text, and the timer lasts 3,661,000 ms before handing resp to
            // callSymbolLoaded.
            val days = countdownDuration / (1000 * 60 * 60 * 24)
            if (days > 0) {
                mBinding.countdownText.text = days.toString() + getString(R.string.time_contract_text_day)
                val countdownLoop: CountDownTimer = object : CountDownTimer(countdownDuration % (1000 * 60 * 60 * 24), 1000) {
                    // Ticks are ignored; only onFinish matters.
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        callSymbolLoaded(resp)
                    }
                }
                countDownTimer = countdownLoop
                countdownLoop.start()

            } else {
                val hours = countdownDuration / (1000 * 60 * 60)
                if (hours > 0) {
                    mBinding.countdownText.text = hours.toString() + getString(R.string.time_contract_text_hour)
                    val countdownLoop: CountDownTimer = object : CountDownTimer(countdownDuration % (1000 * 60 * 60), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            callSymbolLoaded(resp)
                        }
                    }
                    countDownTimer = countdownLoop
                    countdownLoop.start()

                } else {
                    val minutes = countdownDuration / (1000 * 60)
                    if (minutes > 0) {
                        mBinding.countdownText.text = minutes.toString() + getString(R.string.time_contract_text_min)
                        val countdownLoop: CountDownTimer = object : CountDownTimer(countdownDuration % (1000 * 60), 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                callSymbolLoaded(resp)
                            }
                        }
                        countDownTimer = countdownLoop
                        countdownLoop.start()
                    } else {
                        // Under a minute, the remainder equals the whole duration. This branch
                        // reloads the symbol list instead of re-rendering resp.
                        mBinding.countdownText.text = "<1" + getString(R.string.time_contract_text_min)
                        val countdownLoop: CountDownTimer = object : CountDownTimer(countdownDuration % (1000 * 60), 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                contractViewModel.loadAllSymbolList()
                            }
                        }
                        countDownTimer = countdownLoop
                        countdownLoop.start()
                    }
                }
            }
        }
    }

    private fun showGuide(view: View, content: String, left: Int, top: Int, fit: Int) {
        GuideBuilder()
            .apply {
                setTargetView(view)
                    .setAlpha(180)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(10)

                addGuideStepChangedListener(GuideStepChainListener(view, this@ContractCoinFragment))
                addComponent(GuideTipView(content, left, top, fit))

            }

            .build().show(activity)
    }

    private val mPosFragment: ContractPositionFragment by lazy {
        ContractPositionFragment()
    }

    private val mEntrustFragment: ContractEntrustFragment by lazy {
        ContractEntrustFragment()
    }

    private val contractViewModel: ContractViewModel by viewModel()

    override fun onVisible() {
        // Socket listeners are registered again and the lists reloaded each time the fragment
        // becomes visible.
        super.onVisible()
        contractViewModel.registerSocketListeners()

        contractViewModel.loadAllSymbolList()
        contractViewModel.loadPlateList()
        contractViewModel.refreshAll()

        reloadTradeData()
    }

    fun showOpenContract() {
        val popup = CenterPopupCustom(requireContext())
        popup.updateContent(getString(R.string.usdtfure1_text_futures_info),
            getString(R.string.contract_enable), getString(R.string.str_close),
            getString(R.string.open))
        popup.setFinishListener {
            ContractFormatter.trackPopupClickWithSymbol(
                "Activate", contractViewModel.currentSymbol.getValue()
            )
            // A new observer, tied to this fragment's lifecycle, is added on each confirm. Each
            // emission shows success, marks futures as opened and rebuilds the panel.
            contractViewModel.observeAccountOpen().observe(this@ContractCoinFragment) {
                showToast(getString(R.string.open_success))
                ContractSettings.setUFutureOpened(true)
                callSetupPanel()
            }
        }
        popup.setCancelListener {
            ContractFormatter.trackPopupClickWithSymbol("Closed",
                contractViewModel.currentSymbol.getValue())
        }
        popup.showPopupWindow()
    }

    val mainViewModel: MainViewModel by lazy {
        // The view model is scoped to the host activity; context must be a BaseActivity when this
        // is first read, or the cast throws.
        ViewModelProvider(context as BaseActivity, NewInstanceFactory())[MainViewModel::class.java]
    }

    val contractViewModel2: ContractViewModel by viewModel()

    private fun loadPositionsIfLoggedIn() {
        // Positions are loaded only when the user is logged in, futures are opened, a symbol is
        // selected and the position page is ready.
        if (UserInfoManager.isLoggedIn() && ContractSettings.isUFutureOpened() && contractViewModel.currentSymbol.getValue() != null && mPosFragment.isReady) {
            contractViewModel.loadPositionList()
        }
    }

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    private val mPopupContractMore: PopupContractMore by lazy {
        // The title, icon and flag arrays are matched by index and must keep the same length
        // (five).
        PopupContractMore(requireContext(), arrayOf(
            R.string.need_to_know,
            R.string.action_tips,
            R.string.strat_trading_guide,
            R.string.fee_Deduction,
            R.string.contract_delivery),
            arrayOf(
                R.drawable.icon_contract_detail,
                R.drawable.icon_contract_close,
                R.drawable.icon_contract_docu,
                R.drawable.icon_deducting_fees,
                R.drawable.icon_contract_delivery,
            ),
            arrayOf(false, false, false, false, false)
        ).setClickListener(morePopupClickListener())
    }

    private fun goKline() {
        ContractFormatter.trackPageOperateWithSymbol(
            "KLine",
            contractViewModel.currentSymbol.getValue()
        )
        // The event above is tracked even when no symbol is selected; navigation happens only when
        // one is.
        val symbolResp = contractViewModel.currentSymbol.getValue()
        if (symbolResp != null) {
            startActivityFromFragment(this, ContractKLineActivity::class) {
                putSerializable(EXTRA.SYM, symbolResp)
            }
        }
    }

    private val popupOrderType: PopupContractOrderType by lazy {
        val type = PopupContractOrderType(requireContext())
        type.setClickListener(orderTypeClickListener(type))
        type.setOnDismissListener(orderTypeDismissListener())
        type
    }

    private val popupAllCoinMarket: PopupContractTypeMarket by lazy {
        val market = PopupContractTypeMarket(requireActivity(), contractViewModel)
        market.setAutoShowInputMethod(false)
        market.setAdjustInputMethod(false)
        market.setSymbolClickListener(object : PopupContractTypeMarket.OnSymbolSelectListener {
            override fun onCallBack(item: SymbolListResp?, index: Int) {
                market.dismiss()
                ContractFormatter.trackPageOperateWithSymbol(
                    "Select currency pair",
                    contractViewModel.currentSymbol.getValue()
                )
                // The event above is tracked before this call, so it records the previously
                // selected symbol.
                contractViewModel.setLastSymbol(item)
                resetKeyboard()
            }
        })

        market.setOnDismissListener(object : PopupWindow.OnDismissListener {
            // The listener removes itself, so dismissCurrencyPopup runs only on the first
            // dismissal of this lazily created popup.
            override fun onDismiss() {
                dismissCurrencyPopup()
                market.setOnDismissListener(null)
            }
        })

        market
    }

    private val orderString: List<Int> by orderStringInit

    private fun refreshPriceViews() {
        mBinding.rcyBuy.post {
            updateDepthCount()
        }
        mBinding.rcySell.post {
            adjustSellPriceViews()
        }
    }

    /**
     * Runs inside post so the view has its measured height. For a 200 px view and 20 px rows, 10
     * rows are shown.
     */
    private fun adjustSellPriceViews() {
        val rowHeight = resources.getDimensionPixelOffset(R.dimen.qb_px_20)
        mBinding.rcySell.setCount(mBinding.rcySell.height / rowHeight)
        // Assigning depth its own value re-emits it, so observers redraw with the new row count.
        contractViewModel.depth.value = contractViewModel.depth.value
    }

    private val popupDish: PopupCoinSelect by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener(object :
                PopupCoinSelect.CoinSelectListener {
                // pos 1 hides the buy side, pos 2 hides the sell side, and any other value shows
                // both.
                override fun select(pos: Int) {
                    mBinding.rcySell.setVisibleOrGone(pos != 2)
                    mBinding.rcyBuy.setVisibleOrGone(pos != 1)

                    callRefreshAll()
                }
            })
        }
    }

    private fun startRefresh(refreshLayout: RefreshLayout) {
        val contractViewModel: ContractViewModel = contractViewModel
        // The loading flag is cleared so the pull-to-refresh indicator is the only progress shown.
        contractViewModel.loading.value = false
        refreshLayout.finishRefresh(2000)
        contractViewModel.loadAllSymbolList()
        contractViewModel.loadPlateList()
        contractViewModel.refreshAll()
        observeAccountInfo()
    }

    private fun onTpSlSwitchChanged(switcher: CompoundButton?, isChecked: Boolean) {
        ContractFormatter.trackPageOperateWithSymbol(
            if (isChecked) "Show TP/SL Order" else "Hide TP/SL Order",
            contractViewModel.currentSymbol.getValue()
        )
        mBinding.llStopValue.setVisibleOrGone(isChecked)
        mBinding.tvSenior.setVisibleOrGone(isChecked)
        // Turning TP/SL off clears both inputs and the advanced setting so no stale values remain.
        if (!isChecked) {
            mBinding.stopProfitInput.setValue("")
            mBinding.stopLossInput.setValue("")
            contractViewModel.contractSenior.setValue(null)
        }
        refreshPriceViews()
    }

    private val popupDepth: PopupCoinSelect by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener(object :
                PopupCoinSelect.CoinSelectListener {
                override fun select(pos: Int) {
                    // depthList entries are cast to String; pos must be a valid index into it.
                    val depthName = contractViewModel.depthList.get(pos) as String
                    contractViewModel.selectedDepth.value = depthName
                    mBinding.depthText.text = depthName
                    // Re-emits the current depth so it redraws with the newly selected depth name.
                    contractViewModel.depth.value = contractViewModel.depth.value
                }
            })
        }
    }
}
