/*
 * Drives the coin-margined futures trading panel by tying an order form, order book, mini kline, a
 * position/order pager and several popups to one ContractViewModel and one ContractMiniKlineVM.
 * initData registers LiveData observers and an RxBus subscription. Each observer writes views or
 * calls refreshOrderAmount, which asks the view model to recompute amounts that come back through
 * other LiveData. Selecting a symbol through currentSymbol resets the form and cached account
 * data, rebuilds depth steps and input precisions, restarts countdowns and re-subscribes market
 * data. submitOrder checks the form against mark price, available amounts and notional bounds
 * before sending a CreateOrderReq or CreatePlanOrderReq. Push and sockets start in onCreateView
 * and onVisible and stop in onPause and onDestroy, and a single countDownTimer field serves both
 * the delivery and funding-rate countdowns.
 */
package com.app.xt.ui.frg.contract

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.format.DateUtils.MINUTE_IN_MILLIS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import razerdp.basepopup.BasePopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.contract.format.DateUtils
import app.contract.format.ContractFormatter.getContractTypeLabel
import app.contract.format.ContractFormatter.getDisplayName
import app.contract.format.ContractFormatter.getUnitLabel
import app.contract.format.ContractFormatter.setColoredPriceText
import app.format.DecimalUtils
import app.format.KeyboardUtils
import app.guide.GuideTipView
import app.lang.AppSettings
import app.ui.extensions.formatDecimal
import app.ui.extensions.setVisibleOrGone
import app.util.HttpResult
import app.util.formatDecimal
import app.util.gone
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromFragment
import app.util.stripTrailingZeros
import app.util.visible
import callback.FragmentCallback
import com.app.xt.kline.KLineListener
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.contract.TriggerPriceType
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.data.req.CreatePlanOrderReq
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.app.xt.ui.act.contract.ContractHistoryNewActivity
import com.app.xt.ui.act.contract.ContractKLineActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.weight.guideview.GuideBuilder
import com.app.xt.weight.pagecontrol.FuturesAmountView
import com.app.xt.weight.pagecontrol.OrderBookBuyView
import com.app.xt.weight.pagecontrol.OrderBookSellView
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupContractMore
import com.app.xt.weight.popup.PopupContractOrderType
import com.app.xt.weight.popup.PopupContractSelectGtc
import com.app.xt.weight.popup.PopupContractSeniorStop
import com.app.xt.weight.popup.PopupContractTriggerType
import com.app.xt.weight.popup.PopupContractTypeMarket
import com.app.xt.weight.popup.PopupContractUnitChange
import com.app.xt.weight.popup.PopupSureCreateOrder
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.ext.HttpCode
import com.app.xtlib.util.RxBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.lang.bindLifecycle
import app.util.formatScaled
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
    合约交易
 */
/**
 * Trading panel for one contract type. Every observer and RxBus handler in initData returns early
 * while vmInited is true, so none of the refreshes below run in that state.
 * Fragment-wide coroutines run through MainScope, so their work runs on the main thread.
 */
open class ContractCoinFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope by MainScope(), FragmentCallback {

    override fun initView() {
        AnalyticsTracker.logEvent("pv_futures_coin-m")
        updateLabelTexts()

        // The view model learns which contract type this panel shows before socket listeners are
        // registered. contractType is 1 here, and subclasses can override it.
        contractViewModel.setContractType(contractType)

        contractViewModel.registerSocketListeners()

        // A tap on a buy-side book row copies that row's price into the price input. Empty strings
        // are skipped, so a tap never clears what the user typed. The sell side below does the
        // same.
        mBinding.rcyBuy.setItemClickListener(object : OrderBookBuyView.PriceClickListener {
            override fun onPriceClick(price: String) {
                if (price.isNotEmpty()) {
                    mBinding.priceInput.setValue(price)
                }
            }
        })

        mBinding.rcySell.setItemClickListener(object : OrderBookSellView.PriceClickListener {
            override fun onPriceClick(price: String) {
                if (price.isNotEmpty()) {
                    mBinding.priceInput.setValue(price)
                }
            }
        })

        // The mini kline is wired before the seek bar and tabs. initMiniKline reads contractType
        // and binds the chart to miniKlineViewModel.
        initMiniKline()

        // 先配置滑块，然后添加监听器
        val seekBar = mBinding.seekBar
        // The dollar sign is escaped so Kotlin keeps the ${PROGRESS} placeholder literal for the
        // seek bar library, which replaces it with the current progress. A progress of 40
        // therefore shows as "40 %".
        seekBar.setIndicatorTextFormat("\${PROGRESS} %")

        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onSeeking(seekParams: SeekParams) {
                // Dragging refreshes the amount previews with computePiece false, so the open-side
                // count from computeOpenValue is not recalculated on every step.
                refreshOrderAmount(false)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        })

        // TabItemBackgroundUpdater styles each tab item, and IndexSelectCallback receives index
        // changes together with this fragment.
        mBinding.tabConfigLayout.configTabLayoutConfig {
            setOnStyleItemView(TabItemBackgroundUpdater(this))
            setOnSelectIndexChange(IndexSelectCallback(this@ContractCoinFragment))
        }

        // Page order is fixed: index 0 holds positions and index 1 holds entrusted orders.
        // ViewPager2Delegate maps these indexes onto dslTabLayout.
        val list = arrayListOf<Fragment>(mPosFragment, mEntrustFragment)

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            // The same instance is returned for each position, so the pager hosts the lazily
            // created mPosFragment and mEntrustFragment instead of new fragments.
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        mBinding.vPager.apply {
            // An offscreen limit equal to the page count keeps both pages created while the other
            // one is on screen.
            this.offscreenPageLimit = list.size
            this.adapter = adapter
        }

        ViewPager2Delegate.attach(mBinding.vPager, mBinding.dslTabLayout)
    }

    private var countDownTimer: CountDownTimer? = null

    /** 1: coin-margined contracts; the USDT-margined screen ([ContractFragment]) uses 0. */
    protected open val contractType = 1

    /**
     * Shows the time left until delivery in one coarse unit and schedules the next update. Any
     * running countDownTimer is cancelled first; that field is shared with the funding-rate
     * countdown, so only one of them runs at a time. A null deliveryDate counts as 0, which makes
     * the remaining time negative and selects the settlement branch.
     */
    private fun startDeliveryCountdown(resp: SymbolListResp) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        val deliveryStartTime = resp.deliveryDate ?: 0L
        val currentTimestamp = System.currentTimeMillis()
        // The result is negative once delivery has passed. For example, delivery at 1,000,600,000
        // and now 1,000,000,000 give 600,000 ms, exactly ten minutes, which is not below the
        // cutoff, so the no-opening notice stays as it was.
        val countdownDuration = deliveryStartTime - currentTimestamp

        //离交割时间小于10分钟，禁止下单
        if (countdownDuration < 600000L) {
            // The notice is only ever shown here. The currentSymbol observer hides it again before
            // it calls applySymbol.
            mBinding.tvNoOpening.visible()
        }
        // Past delivery, the settlement panel shows "--" and a one-shot one-minute timer reloads
        // the whole symbol list. That reload feeds the symbolList observer.
        if (countdownDuration < 0) {
            mBinding.llSettlement.visible()
            mBinding.countdownText.text = "--"

            // Interval and duration are equal, so the tick callback carries no work; only onFinish
            // matters.
            val settlementTimer = object : CountDownTimer(MINUTE_IN_MILLIS, MINUTE_IN_MILLIS) {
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
            // startDeliveryCountdown.
            val days = countdownDuration / (1000 * 60 * 60 * 24)
            if (days > 0) {
                mBinding.countdownText.text = days.toString() + getString(R.string.time_contract_text_day)
                // onFinish calls this method again with the same resp. The remaining time is then
                // read from the clock again, so the timer's own drift does not build up across
                // passes.
                val countdownLoop: CountDownTimer = object : CountDownTimer(countdownDuration % (1000 * 60 * 60 * 24), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        startDeliveryCountdown(resp)
                    }
                }
                countDownTimer = countdownLoop
                countdownLoop.start()

            } else {
                // Under a day, the same scheme runs in hours. For example, 5,400,000 ms shows 1
                // hour and waits 1,800,000 ms.
                val hours = countdownDuration / (1000 * 60 * 60)
                if (hours > 0) {
                    mBinding.countdownText.text = hours.toString() + getString(R.string.time_contract_text_hour)
                    val countdownLoop: CountDownTimer = object : CountDownTimer(countdownDuration % (1000 * 60 * 60), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            startDeliveryCountdown(resp)
                        }
                    }
                    countDownTimer = countdownLoop
                    countdownLoop.start()

                } else {
                    // Under an hour, whole minutes are shown. For example, 150,000 ms shows 2
                    // minutes and waits 30,000 ms.
                    val minutes = countdownDuration / (1000 * 60)
                    if (minutes > 0) {
                        mBinding.countdownText.text = minutes.toString() + getString(R.string.time_contract_text_min)
                        val countdownLoop: CountDownTimer = object : CountDownTimer(countdownDuration % (1000 * 60), 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                startDeliveryCountdown(resp)
                            }
                        }
                        countDownTimer = countdownLoop
                        countdownLoop.start()
                    } else {
                        // Under a minute, the label reads "<1" with the minute text. When the
                        // seconds run out, the symbol list is reloaded instead of calling this
                        // method again.
                        mBinding.countdownText.text = "<1" + getString(R.string.time_contract_text_min)
                        // countdownDuration is below 60,000 here, so the modulo returns it
                        // unchanged. For example, 42,000 ms waits 42,000 ms.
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

    /**
     * Builds a one-step guide over view with mask alpha 180, a rounded corner of 20 and padding of
     * 10 around the cutout, then shows it on the host activity. GuideTipView places content using
     * layoutRes, anchor and fit, and GuideStepChainListener receives step changes with the target
     * view and this fragment.
     */
    fun showGuide(view: View, content: String, layoutRes: Int, anchor: Int, fit: Int) {
        GuideBuilder()
            .apply {
                setTargetView(view)
                    .setAlpha(180)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(10)

                addGuideStepChangedListener(GuideStepChainListener(view, this@ContractCoinFragment))
                addComponent(GuideTipView(content, layoutRes, anchor, fit))

            }

            .build().show(activity)
    }

    /**
     * Created on first access, either when initView builds the pager list or when
     * loadPositionsIfLoggedIn reads its isResumed state.
     */
    private val mPosFragment: ContractPositionFragment by lazy {
        ContractPositionFragment()
    }

    private val mEntrustFragment: ContractEntrustFragment by lazy {
        ContractEntrustFragment()
    }

    /**
     * A Koin view model owned by this fragment. Nearly every observer and action in this class
     * reads or writes it.
     */
    val contractViewModel: ContractViewModel by viewModel()

    /**
     * Runs each time the panel becomes visible. It restarts push and socket listeners that onPause
     * removed, and re-subscribes the current symbol's market; a null symbol is passed on as is. It
     * then reloads symbols, plates and account data, and finally reloads trade data, which itself
     * requires trade permission.
     */
    override fun onVisible() {
        super.onVisible()
        contractViewModel.startPush()
        contractViewModel.registerSocketListeners()
        contractViewModel.setMarketSubscription(contractViewModel.getSymbolList2().value?.symbol, true)

        contractViewModel.loadAllSymbolList()
        contractViewModel.getPlateList()
        contractViewModel.refreshAll()

        reloadTradeData()
    }

    /**
     * Asks the user to enable futures trading. The cancel button only logs the click.
     */
    fun showOpenContract() {
        val popup = CenterPopupCustom(requireContext())
        popup.updateContent(getString(R.string.usdtfure1_text_futures_info),
            getString(R.string.contract_enable), getString(R.string.str_close),
            getString(R.string.open))
        // Confirming logs the click and observes observeAccountOpen. Each emission shows a success
        // toast, sets ContractSettings.isUFutureOpened to true and reloads trade data, so later
        // isTradeReady checks pass.
        popup.setFinishListener {
            ContractFormatter.trackPopupClick(
                "Activate", contractViewModel.currentSymbol.getValue()
            )
            contractViewModel.observeAccountOpen().observe(this@ContractCoinFragment) {
                showToast(getString(R.string.open_success))
                ContractSettings.isUFutureOpened = true
                reloadTradeData()
            }
        }
        popup.setCancelListener {
            ContractFormatter.trackPopupClick("Closed",
                contractViewModel.currentSymbol.getValue())
        }
        popup.showPopupWindow()
    }

    val mainViewModel: MainViewModel by lazy {
        // Obtained with the host activity as owner, so every caller that uses the same activity
        // gets the same instance. context must be a BaseActivity, or the cast throws.
        ViewModelProvider(context as BaseActivity, NewInstanceFactory())[MainViewModel::class.java]
    }

    val contractViewModel2: ContractViewModel by viewModel()

    /**
     * Loads positions only when all four conditions hold: logged in, futures opened, a symbol
     * selected, and the position page resumed. Otherwise nothing is requested and the list keeps
     * its last value.
     */
    private fun loadPositionsIfLoggedIn() {
        if (UserInfoManager.isLoggedIn() && ContractSettings.isUFutureOpened && contractViewModel.currentSymbol.getValue() != null && mPosFragment.isResumed) {
            contractViewModel.loadPositionList()
        }
    }


    /**
     * The label array and the icon array are parallel, with five entries each, and the boolean
     * array gives one flag per entry. Clicks go to MoreItemClickListener with this fragment.
     */
    private val mPopupContractMore: PopupContractMore by lazy {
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
        ).setClickListener(MoreItemClickListener(this))
    }

    /**
     * Logs the tap, then opens the full kline screen only if a symbol is selected.
     * GoKlineIntentExtras builds the extras from that symbol and this fragment.
     */
    private fun goKline() {
        ContractFormatter.trackPageOperate(
            "KLine",
            contractViewModel.currentSymbol.getValue()
        )
        val symbolResp = contractViewModel.currentSymbol.getValue()
        if (symbolResp != null) {
            startActivityFromFragment(ContractKLineActivity::class, GoKlineIntentExtras(symbolResp, this))
        }
    }

    /**
     * Built once and reused. OrderTypeSelectCallback gets both this fragment and the popup, and
     * OrderTypePopupDismissListener runs when the popup closes.
     */
    private val popupOrderType: PopupContractOrderType by lazy {
        val type = PopupContractOrderType(requireContext())
        type.setClickListener(OrderTypeSelectCallback(this, type))
        type.setOnDismissListener(OrderTypePopupDismissListener(this))
        type
    }

    /**
     * The market list popup neither raises nor adjusts for the soft keyboard when it opens.
     */
    private val popupAllCoinMarket: PopupContractTypeMarket by lazy {
        val market = PopupContractTypeMarket(requireActivity(), contractViewModel)
        market.setAutoShowInputMethod(false)
        market.setAdjustInputMethod(false)
        market.setSymbolClickListener(object : PopupContractTypeMarket.SymbolClickListener {
            override fun onSymbolClick(symbolName: String) {
                // The tapped name is looked up in getSymbolMap and yields null if it is missing.
                // The analytics event records the symbol selected before the change, because
                // applyMarketSelection runs afterwards. The keyboard is hidden last.
                val item = contractViewModel.getSymbolMap()[symbolName]
                market.dismiss()
                ContractFormatter.trackPageOperate(
                    "Select currency pair",
                    contractViewModel.currentSymbol.getValue()
                )
                contractViewModel.applyMarketSelection(item)
                activity?.let { KeyboardUtils.hideKeyboard(it) }
            }
        })

        // The dismiss handler runs MarketPopupDismissListener once and then removes itself, so
        // later dismissals of this cached popup skip that listener.
        market.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                MarketPopupDismissListener(market, this@ContractCoinFragment).onDismiss()
                market.setOnDismissListener(null)
            }
        })

        market
    }

    /**
     * Holds the string resource ids of the order type names; updateLabelTexts indexes it by
     * typeIndex.
     */
    private val orderString: List<Int> by lazy(OrderStringProvider)

    /**
     * Both recounts are posted to the views' queues, so each reads its view's height on a later
     * main-loop turn instead of during the current change.
     */
    private fun refreshPriceViews() {
        mBinding.rcyBuy.post {
            updateDepthCount()
        }
        mBinding.rcySell.post {
            adjustSellPriceViews()
        }
    }

    /**
     * The sell side shows as many rows as fit: the view height divided by one row's height,
     * rounded down. For example, 410 px over 40 px rows gives 10. Assigning depth its own value
     * re-emits it, so depth observers redraw with the new count.
     */
    private fun adjustSellPriceViews() {
        val rowHeight = resources.getDimensionPixelOffset(R.dimen.qb_px_20)
        mBinding.rcySell.setCount(mBinding.rcySell.height / rowHeight)
        contractViewModel.depth.value = contractViewModel.depth.value
    }

    /**
     * A book layout chooser. Position 1 hides the buy side, position 2 hides the sell side, and
     * any other position shows both. This matches the three labels passed from llOrderBookMode.
     */
    private val popupDish: PopupCoinSelect by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener(object :
                PopupCoinSelect.OnPosSelectListener {
                override fun onSelected(pos: Int) {
                    mBinding.rcySell.setVisibleOrGone(pos != 2)
                    mBinding.rcyBuy.setVisibleOrGone(pos != 1)

                    loadPositionsIfLoggedIn()
                }
            })
        }
    }

    /**
     * The pull-to-refresh handler clears the loading flag and tells the layout to end its
     * animation after 2000 ms, whatever the state of the requests. It then reloads symbols, plates
     * and account data, and observes account info again.
     */
    private fun startRefresh(refreshLayout: RefreshLayout) {
        val contractViewModel: ContractViewModel = contractViewModel
        contractViewModel.loading.value = false
        refreshLayout.finishRefresh(2000)
        contractViewModel.loadAllSymbolList()
        contractViewModel.getPlateList()
        contractViewModel.refreshAll()
        observeAccountInfo()
    }

    /**
     * Turning TP/SL off empties both TP/SL inputs and sets the advanced setting to null, which
     * brings back the simple inputs through the getContractSenior observer. Turning it on only
     * reveals the rows. In both cases refreshPriceViews recounts book rows from the current view
     * heights.
     */
    private fun onTpSlSwitchChanged(switcher: CompoundButton?, isChecked: Boolean) {
        ContractFormatter.trackPageOperate(
            if (isChecked) "Show TP/SL Order" else "Hide TP/SL Order",
            contractViewModel.currentSymbol.getValue()
        )
        mBinding.llStopValue.setVisibleOrGone(isChecked)
        mBinding.tvSenior.setVisibleOrGone(isChecked)
        if (!isChecked) {
            mBinding.stopProfitInput.setValue("")
            mBinding.stopLossInput.setValue("")
            contractViewModel.getContractSenior().setValue(null)
        }
        refreshPriceViews()
    }

    /**
     * A depth step chooser. pos indexes pairNames, which the currentSymbol observer fills. The
     * chosen string becomes selectedDepth and the label, and depth is re-emitted so its observers
     * run with the new step. The cast throws if pos is out of range.
     */
    private val popupDepth: PopupCoinSelect by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener(object :
                PopupCoinSelect.OnPosSelectListener {
                override fun onSelected(pos: Int) {
                    val depthName = contractViewModel.pairNames.get(pos) as String
                    contractViewModel.selectedDepth.value = depthName
                    mBinding.depthText.text = depthName
                    contractViewModel.depth.value = contractViewModel.depth.value
                }
            })
        }
    }

    /** 下单，先校验价格、数量和止盈止损 */
    fun submitOrder(textView: TextView, isBuy: Boolean): Boolean {

        // The analytics label follows the tab: getTpslOrderCount 0 is the open tab, where buy
        // means Buy/Long. Any other value is the close tab, where buy is labelled Buy/Short
        // because it closes a short.
        ContractFormatter.trackPageOperate(
            when (contractViewModel.getTpslOrderCount().value) {
                0 -> if (isBuy) "Buy/Long" else "Sell/Short"
                else -> if (isBuy) "Buy/Short" else "Sell/Long"
            }, contractViewModel.getSymbolList2().value
        )
        // A user who is not logged in, or who has not opened futures, is sent to login or to the
        // open popup, and nothing is submitted.
        if (!isTradeReady()) return false

        // openSide is the position side whose margin and leverage apply. It equals isBuy when
        // opening and is inverted when closing, so a buy on the close tab uses the short side.
        val openSide = when (contractViewModel.getTpslOrderCount().value) {
            0 -> isBuy
            else -> !isBuy
        }
        //限价单需填写委托价格
        val marketPrice = contractViewModel.getCheckReceive().value
        // getCheckReceive false means limit pricing and requires a non-zero price. A null value
        // skips this check but still takes the limit branch for price below.
        if (marketPrice == false && mBinding.etPrice.value.compareTo(BigDecimal.ZERO) == 0) {
            showToast(getString(R.string.deal_input_entrust_price))
            return false
        }
        // With no selected symbol, or no known mark price for it, the method returns false without
        // a toast.
        val browse = contractViewModel.getSymbolList2().value ?: return false
        //是否有获取到标记价格
        val average = contractViewModel.getMarkPrice(browse.symbol) ?: return false
        //市价取盘口价格，没有则为1；限价取输入价格
        val price = if (marketPrice == true) {
            // Market orders use the latest price, or 1 when none is known. That value only feeds
            // the volume and notional math, because the request carries an empty price. Limit
            // orders take getLimitPrice of the typed text for openSide.
            BigDecimal(contractViewModel.getLatestPrice() ?: "1")
        } else contractViewModel.getLimitPrice(mBinding.etPrice.editValue, openSide)
        //暂不可开仓
        if (mBinding.viewNoOpening.getVisibility() == View.VISIBLE && contractViewModel.getTpslOrderCount().value == 0) {
            // Only opening orders are blocked while the no-opening view is shown; orders on the
            // close tab still pass.
            showToast(getString(R.string.futures_no_opening))
            return false
        }
        //结算中
        if (mBinding.viewSettlement.getVisibility() == View.VISIBLE) {
            // Settlement blocks every order, whether it opens or closes.
            showToast(getString(R.string.futures_settlement))
            return false
        }
        //触发单需填写触发价格
        if (contractViewModel.getBadgeCount().value == 2 && mBinding.etTriggerPrice.value.compareTo(BigDecimal.ZERO) == 0) {
            // Badge 2 is the trigger order type. It needs a non-zero trigger price, and the same
            // value later selects the plan-order request.
            showToast(getString(R.string.deal_input_trigger_price))
            return false
        }
        //限价单要进行跟标记价格的比较判断
        if (marketPrice == false && contractViewModel.getBadgeCount().value != 2) {
            //买入价不能高于标记价格乘以1+上浮比例
            if (isBuy && mBinding.etPrice.value > average.multiply((BigDecimal.ONE + BigDecimal(browse.multiplierUp)))) {
                // Applies to limit orders of types other than 2. A buy above mark × (1 +
                // multiplierUp) is refused. For example, mark 50,000 with multiplierUp 0.05 caps
                // the price at 52,500, which the toast shows at pricePrecision with the upper-case
                // quote coin.
                showToast(
                    getString(
                        2132021249, (average.multiply(
                                (BigDecimal.ONE + BigDecimal(browse.multiplierUp))
                            )).scaleToPlainString(browse.pricePrecision), browse.quoteCoin.uppercase()
                    )
                )
                return false
            }
            //卖出价不能低于标记价格乘以1-下浮比例
            if (!isBuy && mBinding.etPrice.value < average.multiply((BigDecimal.ONE - BigDecimal(browse.multiplierDown)))) {
                // A limit sell below mark × (1 − multiplierDown) is refused. For example, mark
                // 50,000 with multiplierDown 0.05 sets the floor at 47,500.
                showToast(
                    getString(
                        2132021250, (average.multiply((BigDecimal.ONE - BigDecimal(browse.multiplierDown)))).scaleToPlainString(browse.pricePrecision), browse.quoteCoin.uppercase()
                    )
                )
                return false
            }
        }
        //未输入数量
        if (mBinding.etAmount.value == BigDecimal.ZERO && mBinding.seekBarAmount.getProgress() == 0) {
            showToast(getString(R.string.xt_please_input_amounts))
            return false
        }
        //如果是点选的百分比，就按可开或可平的数值计算
        val number = (if (mBinding.seekBarAmount.getProgress() != 0) {
            // With a percentage chosen, the number is that share of the available figure. The open
            // tab uses getFeePair and the close tab uses getPriceRangePair, with first for buy and
            // second for sell. For example, 200 available at 25% gives 200 × 0.25 = 50. A null
            // pair yields ZERO.
            val priceRange =
                if (contractViewModel.getTpslOrderCount().value == 0) contractViewModel.getFeePair().value else contractViewModel.getPriceRangePair().value

            priceRange?.run {
                if (isBuy) BigDecimal(first).multiply(BigDecimal((mBinding.seekBarAmount.getProgress() * 0.01).toString()))
                else BigDecimal(second).multiply(BigDecimal((mBinding.seekBarAmount.getProgress() * 0.01).toString()))
            }
        } else mBinding.etAmount.value) ?: BigDecimal.ZERO

        val totalCount = contractViewModel.getTotalCount().value
        // Unit 3 on the close tab converts through calcPositionValue with the side's margin and
        // position size. Every other case uses calcOrderAmount with price, unit, the leverage from
        // settings (1 when absent) and a flag that is 1 only on the open tab.
        val realVolume = if (totalCount == 3 && contractViewModel.getTpslOrderCount().value == 1) {
            val margin = if (openSide) contractViewModel.getLongMargin() else contractViewModel.getShortMargin()
            val lever = if (openSide) contractViewModel.getLongPositionSize() else contractViewModel.getShortPositionSize()
            contractViewModel.calcPositionValue(number, margin, lever)
        } else {
            contractViewModel.calcOrderAmount(number, price, openSide, contractViewModel.getTotalCount().value, browse, contractViewModel.getLeverageFromSettings(openSide)?.toBigDecimal() ?: BigDecimal.ONE, if (contractViewModel.getTpslOrderCount().value == 0) 1 else 0)
        }
        // The unit label used in the toasts below comes from the unit setting and the symbol.
        val unit = ContractFormatter.getUnitLabel(
            contractViewModel.getTotalCount().value, browse, requireContext()
        )

        // Closing checks: volume must be non-zero, and the number may not exceed the closable
        // figure for its side.
        if (contractViewModel.getTpslOrderCount().value != 0) {
            //数量是不能为0
            if (realVolume.compareTo(BigDecimal.ZERO) == 0) {
                // The message shows formatOrderAmount of one unit at the current price, together
                // with the unit label.
                showToast(
                    getString(
                        2132021248, contractViewModel.formatOrderAmount(1.toBigDecimal(), price, isBuy, contractViewModel.getTotalCount().value, browse, contractViewModel.getLeverageFromSettings(isBuy)?.toBigDecimal() ?: BigDecimal.ONE, context = requireContext()), unit
                    )
                )

                return false
            }

            //做多和做空的剩余数
            if ((isBuy && number > contractViewModel.getPriceRangePair().value?.first?.toBigDecimal() ?: BigDecimal.ZERO) || (!isBuy && number > contractViewModel.getPriceRangePair().value?.second?.toBigDecimal() ?: BigDecimal.ZERO)) {
                // A missing pair counts as zero, so any positive number fails. For example, 10
                // closable and 12 requested is refused, and the amount input is cleared for
                // re-entry.
                showToast(getString(R.string.toast_num_can_close_max_error))
                mBinding.etAmount.setValue("")
                return false
            }
        } else {
            //做多和做空的剩余数
            if (isBuy && number > contractViewModel.getFeePair().value?.first?.toBigDecimal() ?: BigDecimal.ZERO || (!isBuy && number > contractViewModel.getFeePair().value?.second?.toBigDecimal() ?: BigDecimal.ZERO)) {
                // The open tab applies the same cap against the openable pair from getFeePair.
                showToast(getString(R.string.toast_num_can_open_max_error))
                mBinding.etAmount.setValue("")
                return false
            }
            //名义价值需在最小和最大之间
            val value = ContractFormatter.calculatePositionValue(
                realVolume, price, contractViewModel.getSymbolList2().value
            )
            // The notional value of volume at price must lie within [minNotional, maxNotional];
            // both bounds pass because only strict comparisons fail. Each toast formats its bound
            // in the chosen unit, with a last argument of 0 for the minimum and 1 for the maximum.
            if (value.compareTo(browse.minNotional.toBigDecimal()) < 0) {
                showToast(
                    getString(
                        2132021248,
                        ContractFormatter.formatNominalValue(
                            browse.minNotional, price, contractViewModel.getTotalCount().value, browse, contractViewModel.getLeverageFromSettings(isBuy)?.toBigDecimal()
                                ?: BigDecimal.ONE, 0
                        ), unit
                    )
                )
                return false
            }
            if (value.compareTo(browse.maxNotional.toBigDecimal()) > 0) {
                showToast(
                    getString(
                        2132021247,
                        ContractFormatter.formatNominalValue(
                            browse.maxNotional, price, contractViewModel.getTotalCount().value, browse, contractViewModel.getLeverageFromSettings(isBuy)?.toBigDecimal()
                                ?: BigDecimal.ONE, 1
                        ), unit
                    )
                )
                return false
            }
        }
        //开启止盈止损时校验触发价格
        if (mBinding.cbStopProfitLoss.isChecked) {
            // The TP/SL reference is the best opposite-side price for market orders and the typed
            // price otherwise. A buy needs take profit strictly above it and stop loss strictly
            // below it; a sell needs the reverse. For example, a buy at 100 refuses TP 100 and SL
            // 100, and accepts TP 101 and SL 99. A zero field skips its check.
            val limitPrice = if (marketPrice == true) contractViewModel.getBestPrice(!isBuy)
            else mBinding.etPrice.value
            //止盈判断
            if (mBinding.etTakeProfit.value.compareTo(BigDecimal.ZERO) > 0) {
                if (isBuy && mBinding.etTakeProfit.value.compareTo(limitPrice) <= 0) {
                    if (marketPrice == true) showToast(getString(2132019249))
                    else showToast(getString(2132021296))
                    return false
                }
                if (!isBuy && mBinding.etTakeProfit.value.compareTo(limitPrice) >= 0) {
                    if (marketPrice == true) showToast(getString(2132019250))
                    else showToast(getString(2132021299))
                    return false
                }
            }

            //止损判断
            if (mBinding.etStopLoss.value.compareTo(BigDecimal.ZERO) > 0) {
                if (isBuy && mBinding.etStopLoss.value.compareTo(limitPrice) >= 0) {
                    if (marketPrice == true) showToast(getString(2132019245))
                    else showToast(getString(2132021305))
                    return false
                }

                if (!isBuy && mBinding.etStopLoss.value.compareTo(limitPrice) <= 0) {
                    if (marketPrice == true) showToast(getString(2132019244))
                    else showToast(getString(2132021302))
                    return false
                }
            }
        }
        // Without a last trade price nothing is sent and no toast appears. That price also decides
        // the plan order type below.
        contractViewModel.lastPrice.value ?: return false
        //下单
        val orderDealPrice = contractViewModel.lastPrice.value?.toBigDecimal() ?: BigDecimal.ZERO
        // Opening pairs BUY with LONG and SELL with SHORT. Closing pairs BUY with SHORT and SELL
        // with LONG, because a buy closes a short.
        val positionSideOpen = when (contractViewModel.getTpslOrderCount().value) {
            0 -> if (isBuy) "BUY" to "LONG" else "SELL" to "SHORT"
            else -> if (isBuy) "BUY" to "SHORT" else "SELL" to "LONG"
        }
        val factor = when (contractViewModel.getTpslOrderCount().value) {
            0 -> if (isBuy) "Buy/Long" else "Sell/Short"
            else -> if (isBuy) "Buy/Short" else "Sell/Long"
        }
        //数量占可开或可平数量的比例
        val openOrClose: String
        val amountRatio: String
        val requestType: String
        val requestKey: String
        // This block only builds analytics fields. amountRatio is the number's share of the
        // available figure for the side, and requestType and requestKey come from the long or
        // short entries of getStringMap. On the close tab a sell divides by the second value and
        // reads the long keys. A null map leaves all three empty.
        if (contractViewModel.getTpslOrderCount().value == 0) {
            val map = contractViewModel.getStringMap().value
            if (map != null) {
                if (isBuy) {
                    // Division uses DECIMAL64 precision and rounds up, so 3 / 10 gives 0.3 and
                    // 0.3 / 1 gives 0.3.
                    amountRatio = number.divide(
                        contractViewModel.getFeePair().value?.first?.toBigDecimal(), MathContext(MathContext.DECIMAL64.precision, RoundingMode.CEILING)
                    ).toPlainString()
                    requestType = map["longType"].toString()
                    requestKey = map["longKey"].toString()
                } else {
                    amountRatio = number.divide(
                        contractViewModel.getFeePair().value?.second?.toBigDecimal(), MathContext(MathContext.DECIMAL64.precision, RoundingMode.CEILING)
                    ).toPlainString()
                    requestType = map["shortType"].toString()
                    requestKey = map["shortKey"].toString()
                }
            } else {
                requestKey = ""
                requestType = ""
                amountRatio = ""
            }
            openOrClose = "Open"
        } else {
            val map = contractViewModel.getStringMap().value
            if (map != null) {
                if (!isBuy) {
                    amountRatio = number.divide(
                        contractViewModel.getPriceRangePair().value?.second?.toBigDecimal(), MathContext(MathContext.DECIMAL64.precision, RoundingMode.CEILING)
                    ).toPlainString()
                    requestType = map["longType"].toString()
                    requestKey = map["longKey"].toString()
                } else {
                    amountRatio = number.divide(
                        contractViewModel.getPriceRangePair().value?.first?.toBigDecimal(), MathContext(MathContext.DECIMAL64.precision, RoundingMode.CEILING)
                    ).toPlainString()
                    requestType = map["shortType"].toString()
                    requestKey = map["shortKey"].toString()
                }
            } else {
                requestKey = ""
                requestType = ""
                amountRatio = ""
            }
            openOrClose = "Close"
        }

        // Every type except badge 2 sends a regular order. Time in force is IOC whenever market
        // pricing is on, GTX for badge 3, and otherwise comes from selectedIndex: 3 gives FOK, 2
        // gives IOC, and any other value gives GTC.
        if (contractViewModel.getBadgeCount().value != 2) {
            val timeType = if (contractViewModel.getCheckReceive().value == true) "IOC"
            else if (contractViewModel.getBadgeCount().value == 3) "GTX"
            else when (contractViewModel.selectedIndex) {
                3 -> "FOK"
                2 -> "IOC"
                else -> "GTC"
            }
            // Market orders go out as MARKET with an empty price. Limit orders send the typed
            // price in plain notation.
            val createOrder = CreateOrderReq(
                positionSideOpen.first,
                if (contractViewModel.getCheckReceive().value == true) "MARKET" else "LIMIT",
                realVolume.toPlainString(),
                positionSideOpen.second,
                browse.symbol,
                if (contractViewModel.getCheckReceive().value == true) "" else mBinding.etPrice.value.toPlainString(),
                timeType
            )

            if (mBinding.cbStopProfitLoss.isChecked) {

                // Without an advanced setting, the two simple trigger fields are sent. With one,
                // its values are sent only when its positionSide equals this order's; otherwise
                // the order carries no TP/SL. priceType 0 maps to MARK_PRICE and any other value
                // to LATEST_PRICE.
                if (contractViewModel.getContractSenior().value == null) {
                    createOrder.triggerProfitPrice = mBinding.etTakeProfit.editValue
                    createOrder.triggerStopPrice = mBinding.etStopLoss.editValue
                } else {
                    val positionSide = createOrder.positionSide
                    contractViewModel.getContractSenior().value?.let {
                        if (it.positionSide == positionSide) {
                            createOrder.triggerPriceType = if (it.priceType == 0) "MARK_PRICE" else "LATEST_PRICE"
                            createOrder.triggerProfitPrice = it.triggerProfit
                            createOrder.profitDelegatePrice = it.stopProfit
                            createOrder.triggerStopPrice = it.triggerLoss
                            createOrder.stopDelegatePrice = it.stopLoss
                        }
                    }
                }
            }

            // Logged before any confirmation dialog opens, so an order the user then cancels is
            // still logged.
            ContractFormatter.trackSubTradeInfo(
                contractViewModel.getSymbolList2().value,
                factor,
                openOrClose,
                amountRatio,
                requestType,
                requestKey,
                createOrder.orderType,
                if (contractViewModel.getCheckReceive().value == true) "BBO" else mBinding.etPrice.value.toPlainString(),
                realVolume.toPlainString(),
                "Ordinary order",
                profitPrice = createOrder.triggerProfitPrice,
                lossPrice = createOrder.triggerStopPrice
            )

            // With second confirmation on, only the dialog's confirm button sends the request. The
            // side text shown is the buy or sell title and description picked by openSide.
            if (ContractSettings.secondConfirm) PopupSureCreateOrder(requireContext(),
                textView.text.toString(),
                createOrder,
                browse,
                number,
                contractViewModel.getTotalCount().value,
                if (openSide) "${mBinding.tvBuyTitle.text} ${mBinding.tvBuyDesc.text}" else "${mBinding.tvSellTitle.text} ${mBinding.tvSellDesc.text}"
            ).setRightClickListener(object : PopupSureCreateOrder.RightClickListener {
                override fun onRightClick() {
                    contractViewModel.createOrder(createOrder).observe(this@ContractCoinFragment) {
                        showToast(getString(R.string.entrust_ok))
                    }
                }
            }).showPopupWindow()
            else contractViewModel.createOrder(createOrder).observe(this) {
                showEntrustSuccessToast(it)
            }
        } else {
            //高级触发单的处理

            val orderType =
                if (mBinding.etTriggerPrice.value.compareTo(orderDealPrice) < 0) {
                    // The plan type depends on where the trigger sits relative to the last price.
                    // A trigger below it makes a buy a take-profit and a sell a stop; a trigger at
                    // or above it gives the reverse, and market pricing picks the _MARKET forms.
                    // For example, last 100, trigger 95 and a limit buy give TAKE_PROFIT.
                    if (contractViewModel.getCheckReceive().value == true) {
                        if (isBuy) "TAKE_PROFIT_MARKET" else "STOP_MARKET"
                    } else {
                        if (isBuy) "TAKE_PROFIT" else "STOP"
                    }
                } else {
                    if (contractViewModel.getCheckReceive().value == true) {
                        if (isBuy) "STOP_MARKET" else "TAKE_PROFIT_MARKET"
                    } else {
                        if (isBuy) "STOP" else "TAKE_PROFIT"
                    }
                }
            // Plan orders use IOC for market and GTC for limit, ignoring selectedIndex, and carry
            // the trigger price type by enum name.
            val createPlanOrder = CreatePlanOrderReq(
                orderType,
                positionSideOpen.first,
                realVolume.toPlainString(),
                positionSideOpen.second,
                browse.symbol,
                if (contractViewModel.getCheckReceive().value == true) "" else mBinding.etPrice.value.toPlainString(),
                mBinding.etTriggerPrice.value.toPlainString(),
                if (contractViewModel.getCheckReceive().value == true) "IOC" else "GTC",
                contractViewModel.getTriggerPriceType().name
            )

            ContractFormatter.trackSubTradeInfo(
                contractViewModel.getSymbolList2().value,
                factor,
                openOrClose,
                amountRatio,
                requestType,
                requestKey,
                orderType,
                if (contractViewModel.getCheckReceive().value == true) "BBO" else mBinding.etPrice.value.toPlainString(),
                realVolume.toPlainString(),
                "Ordinary order",
                mBinding.etTriggerPrice.value.toPlainString()
            )

            // Plan orders skip the second-confirmation dialog.
            contractViewModel.createPlanOrder(createPlanOrder).observe(this) {
                showEntrustSuccess(it)
            }
        }
        // true only means a request was issued or offered in the dialog; the result arrives later
        // through the observed LiveData.
        return true
    }

    /**
     * Configures the funding slot for the symbol. Perpetual symbols enable it and fetch the
     * funding rate, whose observers start the funding countdown. Every other type disables it and
     * starts the delivery countdown. Both paths reassign the unit from
     * ContractSettings.bUnitContract, and LiveData dispatches even an unchanged value, so the
     * getTotalCount observer always runs.
     */
    fun applySymbol(symbol: SymbolListResp) {
        if(symbol.contractType=="PERPETUAL"){
            mBinding.tvFundingRateLabel.isEnabled = true
            mBinding.tvFundingRate.isEnabled = true

            mBinding.tvFundingRateLabel.setText(getString(com.app.xt.R.string.text_profit_rate) +  "/" + getString(com.app.xt.R.string.text_funding_rate))
            contractViewModel.fetchFundRate(symbol.symbol)
            contractViewModel.getTotalCount().value = ContractSettings.bUnitContract
        }else{
            mBinding.tvFundingRateLabel.isEnabled = false
            mBinding.tvFundingRate.isEnabled = false
            mBinding.tvFundingRateLabel.setText(getString(com.app.xt.R.string.text_delivery_countdown))

            contractViewModel.getTotalCount().value = ContractSettings.bUnitContract

            startDeliveryCountdown(symbol)
        }
    }

    /**
     * Guards trading actions. A logged-out user is sent to the login screen, and a user without
     * futures sees showOpenContract. Either case returns false, and every caller in this class
     * stops there.
     */
    fun isTradeReady(): Boolean {
        if (!App.userInfo.isLogin) {
            startActivityFromFragment(LoginActivity::class)
            return false
        }
        if (!ContractSettings.isUFutureOpened) {
            showOpenContract()
            return false
        }
        return true
    }

    /**
     * Restores the form to the latest price and empty inputs, with no percentage and TP/SL off. It
     * runs on symbol change, order type change and login change.
     */
    fun resetInputs() {
        mBinding.priceInput.setValue(contractViewModel.getLatestPrice())
        contractViewModel.active = false
        mBinding.amountInput.setValue("")
        mBinding.amountSlider.setProgress(0F)
        mBinding.cbTpsl.isChecked = false
        mBinding.triggerPriceInput.setValue("")
        mBinding.takeProfitInput.setValue("")
        mBinding.stopLossInput.setValue("")
    }

    /**
     * Empties cached account data so the next symbol or user starts blank, and blanks the margin
     * and fee labels. Each LiveData is set to null only when it is not already null, so observers
     * are not run for nothing. Clearing long positions also refreshes the leverage settings.
     */
    fun clearOrderState() {
        if (contractViewModel.getLongPositions().value != null) {
            contractViewModel.getLongPositions().value = null
            contractViewModel.getPositions().value = null
            contractViewModel.refreshLeverageSettings()
        }
        if (contractViewModel.getEntrustProfit().value != null) {
            contractViewModel.getEntrustProfit().value = null
        }
        if (contractViewModel.getTriggerOrders().value != null) {
            contractViewModel.getTriggerOrders().value = null
        }
        if (contractViewModel.getEntrustOrders().value != null) {
            contractViewModel.getEntrustOrders().value = null
        }
        if(contractViewModel.getUserFunds().value!=null){
            contractViewModel.getUserFunds().value=null
        }
        if(contractViewModel.getMarginText().value!=null){
            contractViewModel.getMarginText().value=null
        }
        if(contractViewModel.getMarginCoin().value!=null){
            contractViewModel.getMarginCoin().value=null
        }

        //清空所有输入框
        mBinding.tvBuyMargin.setText("")
        mBinding.tvSellMargin.setText("")
        mBinding.tvBuyFee.setText("")
        mBinding.tvSellFee.setText("")
    }

    /**
     * Recomputes amount previews from the price input, the amount input and the percentage. The
     * close tab (count not 0, or null) updates estimates and margins, then either scales the
     * closable pair or posts the typed amount. The open tab waits until symbol, funds, brackets
     * and positions are all loaded, then does the same against the openable pair and adds
     * computeMargin.
     */
    fun refreshOrderAmount(computePiece: Boolean) {
        if (contractViewModel.getTpslOrderCount().value == null || contractViewModel.getTpslOrderCount().value != 0) {
            contractViewModel.updateEstimatedValues(mBinding.priceInput.value, requireContext())
            contractViewModel.updatePositionMargins(mBinding.priceInput.value, requireContext())
            if (mBinding.amountSlider.progress != 0) {

                val priceRange = contractViewModel.getPriceRangePair().value
                // A percentage turns each side into a share. For example, 30% of (10, 4) posts 3
                // and 1.2, and a missing side posts zero. tvCoinNum is hidden here, but the
                // getLeveragePair observer may show it again.
                val min0 = priceRange?.first?.let { min ->
                    BigDecimal(min).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                val max0 = contractViewModel.getPriceRangePair().value?.second?.let { max ->
                    BigDecimal(max).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    min0 ?: BigDecimal.ZERO,
                    max0 ?: BigDecimal.ZERO
                )
                mBinding.tvCoinNum.gone()
            } else {
                // For a typed amount the flag is false, because this branch only runs off the open
                // tab. The typed value is then posted for both sides.
                contractViewModel.calcCloseLimits(
                    mBinding.priceInput.editText.text.toString(), mBinding.amountInput.value,
                    contractViewModel.getTpslOrderCount().value != null && contractViewModel.getTpslOrderCount().value == 0
                )

                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    mBinding.amountInput.value,
                    mBinding.amountInput.value
                )
            }

        } else if (contractViewModel.getSymbolList2().value != null && contractViewModel.getUserFunds().value != null && contractViewModel.getBrackets().value != null && contractViewModel.getPositions().value != null) {
            //计算张数
            if (computePiece) contractViewModel.computeOpenValue(
                mBinding.priceInput.editText.text.toString(), requireContext()
            )
            // On the open tab, a non-zero percentage scales the openable pair, and the scaled
            // values feed both computeMargin and the posted amounts.
            if (mBinding.amountSlider.progress != 0) {

                val priceRange = contractViewModel.getFeePair().value
                val min0 = priceRange?.first?.let { min ->
                    BigDecimal(min).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                val max0 = contractViewModel.getFeePair().value?.second?.let { max ->
                    BigDecimal(max).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                contractViewModel.computeMargin(
                    mBinding.priceInput.editText.text.toString(),
                    min0 ?: BigDecimal.ZERO,
                    max0 ?: BigDecimal.ZERO
                )

                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    min0 ?: BigDecimal.ZERO,
                    max0 ?: BigDecimal.ZERO
                )
                mBinding.tvCoinNum.gone()
            } else {
                contractViewModel.calcCloseLimits(
                    mBinding.priceInput.editText.text.toString(), mBinding.amountInput.value,
                    contractViewModel.getTpslOrderCount().value != null && contractViewModel.getTpslOrderCount().value == 0
                )

                contractViewModel.computeMargin(
                    mBinding.priceInput.editText.text.toString(), mBinding.amountInput.value,
                    mBinding.amountInput.value
                )

                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    mBinding.amountInput.value,
                    mBinding.amountInput.value
                )
            }

        }

        // Runs on every path, including the open tab before its data has loaded.
        contractViewModel.checkInputPrice(mBinding.priceInput.editValue)

    }

    /**
     * Push starts here and stops in onDestroy. onPause also stops it, and onVisible starts it
     * again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        contractViewModel.startPush()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * cancel() is the CoroutineScope cancel inherited through MainScope delegation. It stops jobs
     * such as the delayed reload in initData and the depth jobs from depthAllObserve.
     */
    override fun onDestroy() {
        super.onDestroy()
        contractViewModel.stopPush()
        cancel()
    }

    /**
     * Undoes what onVisible sets up: socket listeners, the symbol's market subscription,
     * sub-account mode, position symbol sync, push, and the mini kline subscription for the
     * current period.
     */
    override fun onPause() {
        super.onPause()

        contractViewModel.removeSocketListeners()

        contractViewModel.setMarketSubscription(contractViewModel.getSymbolList2().value?.symbol, false)
        contractViewModel.setSubAccountMode(false)
        contractViewModel.syncPositionSymbols(false)
        contractViewModel.stopPush()
        contractViewModel.subscribeMarket(
            contractViewModel.getSymbolList2().value?.symbol,
            miniKlineViewModel.buildPeriodUrl(),
            false
        )
    }

    /**
     * Does nothing without trade permission. Otherwise it refreshes leverage brackets, the step
     * rate, the user collection list, all tickers (null symbol) and balance bills.
     */
    fun reloadTradeData() {
        if (contractViewModel.hasTradePermission()) {
            contractViewModel.loadLeverageBracketList()
            contractViewModel.loadUserStepRate()
            contractViewModel.userCollectionList()
            contractViewModel.loadTicker(null)
            contractViewModel.fetchBalanceBills()

        }
    }

    /**
     * 观察账户合约信息变化
     */
    fun observeAccountInfo() {
        // Only logged-in users get an observer. Once futures are opened, each emission just
        // reloads trade data. Before that, a null value recounts depth rows when the panel is
        // shown and resumed, and a non-null value is handled as the existing comment describes.
        if (App.userInfo.isLogin) {
            contractViewModel.getAccountInfo().observe(this) {
                if (ContractSettings.isUFutureOpened) {
                    reloadTradeData()
                    return@observe
                }
                if (it == null) {
                    if (App.userInfo.isLogin && !isHidden && isResumed) {

                        updateDepthCount()
                        updateDepthCount()
                    }
                } else {
                    // Non-null account info marks the contract as opened for the rest of the app,
                    // and subscribes its user stream, which a symbol loaded before then skipped.
                    ContractSettings.isUFutureOpened=true
                    contractViewModel.addBalancePosition(true)
                    reloadTradeData()
                }
            }
        }
    }

    /**
     * Loads unfinished orders and unfinished entrusts only when the user is logged in, futures are
     * opened, a symbol is loaded and the entrust page is resumed.
     */
    fun queryUnfinishedOrders(){
            if (UserInfoManager.isLoggedIn()&&ContractSettings.isUFutureOpened && contractViewModel.getSymbolList2().value != null) {
                if (mEntrustFragment.isResumed) {
                    contractViewModel.loadEntrustOrders("", "UNFINISHED", "ORDER", null)
                    contractViewModel.fetchOrderEntrustList("", "UNFINISHED", "ENTRUST", null)
                }
            }
    }

    /**
     * Connects the mini kline to market subscriptions. Period changes reported by the view model
     * subscribe the new period, while onPeriodChanged unsubscribes the old one, so together the
     * two swap subscriptions. Hiding the chart unsubscribes it; showing it reapplies the
     * indicator, reloads data and subscribes again.
     */
    fun initMiniKline() {
        miniKlineViewModel.setContractType(contractType)
        miniKlineViewModel.changeListener = { symbol, period ->
            contractViewModel.subscribeMarket(
                symbol,
                miniKlineViewModel.buildPeriodUrl(period),
                true
            )
        }
        mBinding.klineView.listener = (object : KLineListener {
            override fun onLoadMore(chartView: KLineChartView, time: String) {
                // Older bars are requested from one below the earliest loaded date. Nothing
                // happens without a symbol, with an empty adapter, or when that date is not a
                // number. For example, a first date of 1700000000000 asks from 1699999999999.
                if (contractViewModel.getSymbolList2().value?.symbol == null) return
                if (mBinding.klineView.adapter.getCount() <= 0) return
                if (chartView.adapter.getDate(0).toLongOrNull() != null) {
                    miniKlineViewModel.getMoreKLine(mBinding.klineView.adapter.getDate(0).toLongOrNull()!!.minus(1))
                }
            }

            override fun onVisibilityChanged(isVisible: Boolean) {
                if (isVisible) {
                    // kLineMainType 0 and 1 both give EMA, 2 gives BOLL and 4 gives none; any
                    // other value leaves the indicator unchanged.
                    when (AppSettings.kLineMainType) {
                        0 -> mBinding.klineView.setIndicator(Status.EMA)

                        1 -> mBinding.klineView.setIndicator(Status.EMA)

                        2 -> mBinding.klineView.setIndicator(Status.BOLL)

                        4 -> mBinding.klineView.setIndicator(Status.NONE)

                    }
                    miniKlineViewModel.refreshKlineData()
                    contractViewModel.subscribeMarket(
                        contractViewModel.getSymbolList2().value?.symbol,
                        miniKlineViewModel.buildPeriodUrl(),
                        true
                    )
                } else {
                    contractViewModel.subscribeMarket(
                        contractViewModel.getSymbolList2().value?.symbol,
                        miniKlineViewModel.buildPeriodUrl(),
                        false
                    )
                }
            }

            override fun onPeriodChanged(new: String, old: String?, chartView: KLineChartView) {
                // The old period is unsubscribed only when it exists and differs from the new one.
                // timeChanged then passes the new period to the view model.
                if (old != new && old != null) {
                    contractViewModel.subscribeMarket(
                        contractViewModel.getSymbolList2().value?.symbol,
                        old,
                        false
                    )
                }
                miniKlineViewModel.timeChanged(new)
            }
        })
        // The selectable periods, in display order; the saved kLineTypeFutures value picks the
        // initial one.
        mBinding.klineView.setTimes(
            arrayOf(
                "1min_fs",
                "1min",
                "3min",
                "5min",
                "15min",
                "30min",
                "1hour",
                "2hour",
                "4hour",
                "6hour",
                "12hour",
                "1day",
                "3day",
                "1week",
                "1month"
            ),
            AppSettings.kLineTypeFutures
        )
        miniKlineViewModel.bindChart(mBinding.klineView)
    }

    /**
     * The open tab (count 0) gets one set of button texts and labels and shows both margin rows.
     * Any other state gets the other set and hides the rows. A logged-out user sees the select
     * text on both buttons whichever set applied.
     */
    fun updateMarginUi() {
        val b = contractViewModel.getTpslOrderCount().value != null && contractViewModel.getTpslOrderCount().value == 0
        if (b) {
            mBinding.btnBuy.text = getString(com.app.xt.R.string.text_auto_incorporated_margin)
            mBinding.btnSell.text = getString(com.app.xt.R.string.text_cancel_automatic_margin)
            mBinding.tvMarginLabel.text = getString(com.app.xt.R.string.text_margin)
            mBinding.tvCostLabel.text = getString(com.app.xt.R.string.text_cost)
            mBinding.llMarginBuy.visible()
            mBinding.llMarginSell.visible()
        } else {
            mBinding.btnBuy.text = getString(com.app.xt.R.string.text_manual_incorporated_margin)
            mBinding.btnSell.text = getString(com.app.xt.R.string.text_auto_replenish_margin)
            mBinding.tvMarginLabel.text = getString(com.app.xt.R.string.text_auto_margin)
            mBinding.tvCostLabel.text = getString(com.app.xt.R.string.text_manual_margin)
            mBinding.llMarginBuy.gone()
            mBinding.llMarginSell.gone()
        }
        if (!App.userInfo.isLogin) {
            mBinding.btnBuy.text = getString(com.app.xt.R.string.text_select)
            mBinding.btnSell.text = getString(com.app.xt.R.string.text_select)
        }
    }

    private val orderTypePopup: PopupContractOrderType by lazy { PopupContractOrderType(requireContext()) }

    lateinit var coinMarketPopup: Lazy<*>

    lateinit var dishPopup: Lazy<*>

    /**
     * Shows the funding rate with four decimals followed by a live countdown to
     * nextCollectionTime. When getFundRate holds a value, that value is used instead of the
     * contract's fundingRate. The shared countDownTimer is replaced, which stops a running
     * delivery countdown. An empty fundingRate shows "--/--" and leaves any running timer alone.
     */
    fun updateFundingRateText() {
        contractViewModel.getContractFundRate().value?.let { contract ->

            contract.fundingRate.takeIf { !it.isNullOrEmpty() }?.also {
                //当前结算周期
                val ele = (if (contractViewModel.getFundRate().value == null) {
                    DecimalUtils.format(
                        BigDecimal(it),
                        4
                    )
                } else {
                    DecimalUtils.format(
                        BigDecimal(contractViewModel.getFundRate().value!!.r),
                        4
                    )
                }) + "%"

                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }

                // A past nextCollectionTime gives a negative duration, and Android's
                // CountDownTimer then calls onFinish at once, which fetches the rate again and
                // comes back here through the observers.
                val millisInFuture = (contract.nextCollectionTime - System.currentTimeMillis())
                countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // DateUtils here is app.contract.format.DateUtils. It receives whole
                        // seconds, so 90,500 ms left passes 90.
                        mBinding.tvFundingRate.text =
                            ele + "/" + DateUtils.formatDuration(millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        contractViewModel.fetchFundRate(contract.symbol)
                    }
                }.also {
                    it.start()
                }
            } ?: let {
                mBinding.tvFundingRate.text = "--/--"
            }

        }
    }

    /**
     * A failure from any URL containing symbol/list, or an unknown-host error, sets loading to
     * true before the base class handles it. The symbolList observer and startRefresh set it back
     * to false.
     */
    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        if ((url != null && url.contains("symbol/list")) || message?.httpCode == HttpCode.UNKNOWN_HOST) {
            contractViewModel.loading.value = true
        }
        super.handleError(code, message, url, context)
    }

    /**
     * Refreshes labels and hints, the order type name (typeIndex, 0 when unset) and the trigger
     * type text. The order tab count adds three counters, each 0 when unset, so 2, 1 and 3 give 6.
     * Logged-out users see fixed tab texts. The method ends with updateMarginUi.
     */
    fun updateLabelTexts() {
        mBinding.tvPriceTitle.text = "${getString(R.string.s32)}/${getString(R.string.s237)}"

        //切换订单类型
        mBinding.tvOrderType.text =
            getString(orderString[contractViewModel.typeIndex.value ?: 0])

        mBinding.etTriggerPrice.editText.hint = getString(R.string.s291)

        mBinding.etEntrustPrice.editText.hint = getString(R.string.s274)

        mBinding.etCallback.editText.hint = getString(R.string.s255)

        mBinding.etCallbackRate.editText.hint = getString(R.string.s287)

        mBinding.etAmount.editText.hint = getString(R.string.s227)

        //触发类型
        mBinding.tvTriggerType.setText(if (contractViewModel.getTriggerPriceType() == TriggerPriceType.MARK_PRICE) R.string.topic_62 else R.string.topic_61)

        //USD
        mBinding.tvUnit.text = "(USD)"

        if (App.userInfo.isLogin) {
            mBinding.tvPositionTab.text =
                getString(R.string.s107, "${contractViewModel.positionCount.value ?: 0}")

            mBinding.tvOrderTab.text =
                getString(R.string.s91, "${(contractViewModel.orderCountLive.value ?: 0) + (contractViewModel.orderCount.value
                    ?: 0) + (contractViewModel.tpslOrderTotal.value ?: 0)}")
        } else {
            mBinding.tvPositionTab.setText(R.string.s142)

            mBinding.tvOrderTab.setText(R.string.s47)
        }

        updateMarginUi()
    }

    /**
     * Reads configMap only, and a null map leaves the labels as they are. ISOLATED gives the
     * isolated text, and any other value, including a missing key, gives the cross text. Leverage
     * shows the key value followed by X, so a longKey of 20 shows 20X.
     */
    fun updateMarginTypeTexts() {
        contractViewModel.configMap.value?.also { marginMap ->
            //逐仓
            mBinding.tvLongMarginType.text = if (marginMap["longType"] == "ISOLATED") {
                getString(R.string.s88)
            } else {
                //全仓
                getString(R.string.s285)
            }

            mBinding.tvShortMarginType.text = if (marginMap["shortType"] == "ISOLATED") {
                getString(R.string.s88)
            } else {
                //全仓
                getString(R.string.s285)
            }


            mBinding.tvLongLeverage.text = "${marginMap["longKey"]}X"

            mBinding.tvShortLeverage.text = "${marginMap["shortKey"]}X"
        }
    }

    /**
     * Registers every observer for the fragment's lifetime, then starts the first loads. The login
     * and account observers, the RxBus handler, and the klineData and deal observers return early
     * while isFirstLoad() is true; the other observers have no such guard.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid") override fun initData() {

        // ========== Login/trade status observers ==========
        mainViewModel.getLoginChanged().observe(this) {
            if (isFirstLoad()) return@observe
            updateMarginUi()
            clearOrderState()
        }

        // An account change reloads positions, trade data and the symbol list.
        mainViewModel.getAccountChanged().observe(this) {
            if (isFirstLoad()) return@observe
            loadPositionsIfLoggedIn()
            reloadTradeData()
            contractViewModel.loadAllSymbolList()
        }

        /*--------------------------------- RxBus subscriptions ----------------------------------*/
        RxBus.rxBus.ofType(
            RxBusData::class.java
        ).subscribe { action ->
            if (isFirstLoad()) return@subscribe
            // Only the listed actions do anything; every other action falls through to the empty
            // else.
            when (action.action) {
                // A login change recounts depth rows, resets the form and clears account data
                // before it reloads positions and observes account info again.
                RxBusData.Action.LOGIN_STATUS->{
                    updateDepthCount()
                    resetInputs()
                    updateMarginUi()
                    clearOrderState()
                    loadPositionsIfLoggedIn()
                    observeAccountInfo()
                }
                // The unit setting changed elsewhere is pushed into getTotalCount, whose observer
                // relabels units and clears the amount.
                RxBusData.Action.CONTRACT_B_UNIT -> {
                    contractViewModel.getTotalCount().value =
                        ContractSettings.bUnitContract
                }

                // payload: symbol&contractType&tabIndex
                RxBusData.Action.CONTRACT_K_BTN -> {
                    // For example, "btc_usd&1&0" when getSelectedTab returns 1 selects tab 0, sets
                    // getTpslOrderCount to 0, and switches to btc_usd if it is not already
                    // current. A payload for another tab value is ignored.
                    val data = action.data as String
                    val rxBusArray = data.split("&")
                    if (rxBusArray[1].toInt() == contractViewModel.getSelectedTab()) {
                        mBinding.tabOpenLayout.setCurrentItem(rxBusArray[2]
                            .toInt())
                        contractViewModel.getTpslOrderCount().value =
                            rxBusArray[2].toInt()
                        if (rxBusArray[0] != contractViewModel.currentSymbol.value?.symbol) contractViewModel.selectMarketBySymbol(
                            rxBusArray[0]
                        )
                    }
                }

                RxBusData.Action.C_COL_MARKET_CONTRACT -> {
                    contractViewModel.userCollectionList()
                }

                RxBusData.Action.J_DEF_CONTRACT -> {
                    // Only a payload of 1 counts. The list is reloaded only when the current
                    // symbol differs from ContractSettings.bNewContract, which the symbolList
                    // observer then prefers.
                    if (action.data as Int != 1) return@subscribe
                    if(contractViewModel.currentSymbol.value?.symbol !=ContractSettings.bNewContract){
                        contractViewModel.loadAllSymbolList()
                    }
                }
                else->{}
            }
        }.bindLifecycle(this)

        // ========== ContractViewModel observers ==========
        contractViewModel.loading.observe(this) { }

        contractViewModel.getMarginCoin().observe(this) {
            // Available balance shows "--" for null; otherwise it is rounded down to
            // baseCoinPrecision (2 without a symbol) and formatted.
            mBinding.tvAvailable.text = if (it == null) {
                "--"
            } else {
                it.scaleToPlainString(
                    contractViewModel.currentSymbol.value?.baseCoinPrecision ?: 2,
                    RoundingMode.DOWN, true
                ).formatDecimal()
            }
        }

        contractViewModel.getMarginText().observe(this) {
            if (it == null) {
                mBinding.tvMargin.text = "--"
            } else {
                // The margin text is written only while a symbol is selected; otherwise the label
                // keeps its previous text.
                contractViewModel.currentSymbol.value?.let { symbol ->
                    mBinding.tvMargin.text = getString(
                        R.string.n_equals_amount_symbol,
                        it.scaleToPlainString(
                            symbol.baseCoinDisplayPrecision,
                            RoundingMode.DOWN, true
                        ).formatDecimal(),
                        symbol.getMarginCoin()
                    )
                }
            }
        }

        // Changes to configMap, getStringMap or the long positions all redraw the margin type and
        // leverage labels.
        contractViewModel.configMap.observe(this) {
            updateMarginTypeTexts()
        }

        contractViewModel.getStringMap().observe(this) {
            updateMarginTypeTexts()
        }

        contractViewModel.getLongPositions().observe(this) {
            updateMarginTypeTexts()
        }

        contractViewModel.entrustOrders.observe(this) {
            // The count is written only when both entrust and trigger orders are loaded. It sums
            // the three totals, with a missing profit list counting as 0.
            if (it != null && contractViewModel.getTriggerOrders().value != null) {
                mBinding.tvCurrentOrders.text =
                    getString(
                        R.string.s_contract_order,
                        (it.total + (contractViewModel.getTriggerOrders().value?.total
                            ?: 0) + (contractViewModel.getEntrustProfit().value?.total ?: 0)).toString()
                    )
            }
        }

        // The unit setting (1, 3 or any other value) sets amount precision, unit labels and hint.
        contractViewModel.getTotalCount().observe(this) {
            val quantityUnit = getUnitLabel(
                contractViewModel.getTotalCount().value,
                contractViewModel.currentSymbol.value,
                requireContext()
            )
            mBinding.etAmount.maxPointDeep = (
                contractViewModel.currentSymbol.value?.getUnitScale(
                    contractViewModel.getSelectedTab(),
                    it
                ) ?: 0
            )
            mBinding.tvQtyTitle.text = getString(
                R.string.h_qty,
                quantityUnit
            )
            mBinding.tvUnit.text = quantityUnit

            // The amount is cleared so no number typed in the old unit remains. Amounts are then
            // recomputed, and depth is re-emitted in the new unit.
            mBinding.etAmount.setValue("")
            mBinding.etAmount.editText.hint =
                when (it) {
                    1 -> getString(R.string.min_qty_limit)
                    3 -> getString(R.string.amount)
                    else -> getString(R.string.max_amount_limit)
                }
            refreshOrderAmount(true)
            contractViewModel.getDepth().value =
                contractViewModel.getDepth().value
        }

        // Market pricing on puts the pending-price text in the price field and switches the
        // competitor price to main_r; off restores both. The strategy row shows only while market
        // pricing is off.
        contractViewModel.getCheckReceive().observe(this) {
            if (it) {
                mBinding.etPrice.setTextAmountContent2(getString(R.string.opt_pending))
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_r))
            } else {
                mBinding.etPrice.setTextAmountContent2(null)
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_b))
            }
            mBinding.llStrategy.setVisibleOrGone(!it)
            refreshOrderAmount(true)
        }

        // On a tab change, labels refresh and the stop title row shows only on the open tab (0)
        // with an order type other than badge 2.
        contractViewModel.getTpslOrderCount().observe(this) {
            updateLabelTexts()
            mBinding.llStopTitle
                .setVisibleOrGone(if ((contractViewModel.getBadgeCount().value == 2) || it != 0) false else true)
            loadPositionsIfLoggedIn()
        }

        // On an order type change, inputs reset, and the trigger and competitor prices show only
        // for badge 2. Badges 1 and 2 turn market pricing on and all others turn it off. That
        // setValue runs the getCheckReceive observer right after, so the strategy row ends up
        // shown only for badges other than 1 and 2.
        contractViewModel.getBadgeCount().observe(this) {
            resetInputs()
            mBinding.rlTriggerPrice.setVisibleOrGone(
                    it == 2
                )
            mBinding
                .competitorsPrice
                .setVisibleOrGone(
                    it== 2
                )
            mBinding.llStrategy.setVisibleOrGone(
                it == 0 || it== 2
            )
            mBinding.llStopTitle
                .setVisibleOrGone(
                    it != 2 && contractViewModel.getTpslOrderCount().value == 0
                )
            contractViewModel.getCheckReceive().value =
                it == 1 || it == 2
            loadPositionsIfLoggedIn()
        }

        // 止赢止损设置
        contractViewModel.getContractSenior().observe(this) {
            // With no advanced setting, the simple TP/SL inputs show. With one, they are hidden
            // and emptied, and the summary shows only the profit rows when checkProfit is set and
            // only the loss rows when checkLoss is set. Each value carries the upper-case quote
            // coin, and an empty delegate price shows the pending text.
            val isVisible = it == null
            mBinding.etStopProfit.setVisibleOrGone(isVisible)
            mBinding.etStopLoss.setVisibleOrGone(isVisible)
            if (it != null) {
                mBinding.etStopProfit.setValue("")
                mBinding.etStopLoss.setValue("")
                mBinding.tvAdvanced.text = getString(R.string.advanced)
                mBinding.tvTriggerProfit.setVisibleOrGone(it.checkProfit)
                mBinding.tvTriggerProfitValue.setVisibleOrGone(it.checkProfit)
                mBinding.tvStopProfit.setVisibleOrGone(it.checkProfit)
                mBinding.tvStopProfitValue.setVisibleOrGone(it.checkProfit)
                mBinding.tvTriggerLoss.setVisibleOrGone(it.checkLoss)
                mBinding.tvTriggerLossValue.setVisibleOrGone(it.checkLoss)
                mBinding.tvStopLoss.setVisibleOrGone(it.checkLoss)
                mBinding.tvStopLossValue.setVisibleOrGone(it.checkLoss)

                val symbol = contractViewModel.currentSymbol.value?.quoteCoin
                    ?.uppercase(Locale.ROOT)
                if (it.checkProfit) {
                    mBinding.tvTriggerProfitValue.text =
                        it.triggerProfit + symbol
                    if (it.stopProfit.isNullOrEmpty()) {
                        mBinding.tvStopProfitValue.text = getString(R.string.opt_pending)
                    } else {
                        mBinding.tvStopProfitValue.text =
                            it.stopProfit + symbol
                    }
                }
                if (it.checkLoss) {
                    mBinding.tvTriggerLossValue.text = it.triggerLoss + symbol
                    if (it.stopLoss.isNullOrEmpty()) {
                        mBinding.tvStopLossValue.text = getString(R.string.opt_pending)
                    } else {
                        mBinding.tvStopLossValue.text =
                            it.stopLoss + symbol
                    }
                }
            } else {
                mBinding.tvAdvanced.text = getString(R.string.advanced_setting)
                mBinding.tvTriggerProfit.gone()
                mBinding.tvTriggerProfitValue.gone()
                mBinding.tvStopProfit.gone()
                mBinding.tvStopProfitValue.gone()
                mBinding.tvTriggerLoss.gone()
                mBinding.tvTriggerLossValue.gone()
                mBinding.tvStopLoss.gone()
                mBinding.tvStopLossValue.gone()
            }
        }

        // symbol list loaded
        contractViewModel.symbolList.observe(this) {
            // Loading ends on every list emission, even an empty one.
            dismissLoading()
            contractViewModel.loading.value = false
            // Pick order: the saved tab symbol if displayed, then "btc_usd" if displayed, then the
            // first entry. An empty list selects nothing.
            contractViewModel.applyMarketSelection(it.firstOrNull { item ->
                item.symbol == ContractSettings.bNewContract &&
                        item.isDisplay
            } ?: it.firstOrNull { item ->
                item.symbol == "btc_usd" && item.isDisplay
            } ?: it.firstOrNull() ?: return@observe)
        }

        // current symbol changed
        contractViewModel.currentSymbol.observe(this) {
            // Fully resets the panel for a new symbol: form, account caches, mini kline market,
            // timers and notices, header, depth steps, input precisions and subscriptions. Symbol
            // info and deals follow. A null symbol does nothing.
            if (it != null) {
                resetInputs()
                dismissLoading()
                clearOrderState()
                miniKlineViewModel.setMarket(it.symbol, it.pricePrecision, it.quantityPrecision)
                mBinding.miniKlineView.setChartTitle("${getDisplayName(it)} ${getContractTypeLabel(it)} ${getString(R.string.latest)}")
                if (mBinding.miniKlineView.isChartShown()) {
                    when (AppSettings.kLineMainType2) {
                        0, 1 -> mBinding.miniKlineView.setIndicator(
                            Status.EMA
                        )
                        2 -> mBinding.miniKlineView.setIndicator(
                            Status.BOLL
                        )
                        4 -> mBinding.miniKlineView.setIndicator(
                            Status.NONE
                        )
                    }
                    mBinding.miniKlineView.setCurrentTime(AppSettings.kLineTypeFutures)
                }
                contractViewModel.klineData.observe(this) {
                    if (isFirstLoad()) return@observe
                }
                // Stops whichever countdown was running. applySymbol then starts the one the new
                // symbol needs, after the notices are hidden.
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }

                mBinding.tvNoOpening.gone()
                mBinding.llSettlement.gone()

//                symbol detail
                applySymbol(it)

//                trader title
                mBinding.tvTradeTitle.text =
                    getString(R.string.buy_sell) + "(" + it.baseCoin.uppercase(Locale.ROOT) + ")"

                // Both are emptied before they are rebuilt, so the depth popup never mixes steps
                // from two symbols.
                contractViewModel.pairNames.clear()
                contractViewModel.getDepth().value = null

                // 深度精度
                val depthPrecision = it.depthPrecisionMerge
                val pricePrecision = it.pricePrecision
                mBinding.etTriggerPrice.maxPointDeep = pricePrecision
                mBinding.etTriggerPrice.setStepValue(it.minStepPrice)
                mBinding.etPrice.maxPointDeep = pricePrecision
                mBinding.etPrice.setStepValue(it.minStepPrice)
                mBinding.etStopProfit.maxPointDeep = pricePrecision
                mBinding.etStopProfit.setStepValue(it.minStepPrice)
                mBinding.etStopLoss.maxPointDeep = pricePrecision
                mBinding.etStopLoss.setStepValue(it.minStepPrice)
                // Builds depthPrecisionMerge steps, starting at the tick 1 / 10^pricePrecision and
                // growing tenfold each time. For example, pricePrecision 2 and a merge of 3 give
                // the values 0.01, 0.1 and 1. The first step becomes the selected depth and label,
                // and a merge of 0 leaves the list empty.
                for (i in 0 until depthPrecision) {
                    val a = BigDecimal(1)
                    var b =
                        a.divide(BigDecimal(10.0.pow(pricePrecision.toDouble()).toString()))
                    b = b.multiply(BigDecimal(10.0.pow(i.toDouble()).toString()))
                    var aString = b.toPlainString()
                    aString = aString.stripTrailingZeros()
                    if (i == 0) {
                        mBinding.tvDepthPrecision.text = aString
                        contractViewModel.selectedDepth.value = aString
                    }
                    contractViewModel.pairNames.add(aString)
                }
//                title
                mBinding.tvSymbolName.text = getDisplayName(it)
                mBinding.tvContractType.text = getContractTypeLabel(it)

                // 记录上架日期
                contractViewModel.setSelectedId(it.onboardDate.toString())
                contractViewModel.refreshAll()
                contractViewModel.switchSymbol(it.symbol)
                contractViewModel.setMarketSubscription(it.symbol, true)


                // Latest deals for the symbol are passed to LatestDealListener, except during the
                // first load.
                contractViewModel.loadSymbolInfo(it.symbol)
                contractViewModel.getQDeal(it.symbol, 1).observe(this) { deals ->
                    if (isFirstLoad()) return@observe
                    LatestDealListener(this@ContractCoinFragment).invoke(deals)
                }
                // Account data loads only for logged-in users with futures opened; all others just
                // refresh leverage settings.
                if(App.userInfo.isLogin && ContractSettings.isUFutureOpened){
                    contractViewModel.addBalancePosition(true)
                    reloadTradeData()
                    updateMarginTypeTexts()
                }else{
                    contractViewModel.refreshLeverageSettings()
                }
            }
        }

        contractViewModel.enabled.observe(this) {
            // user changed
            contractViewModel.loading.value = false
            // A user change reloads symbol detail, orders, account, list, funding and tickers, and
            // subscribes the symbol's market and the tickers. The kline reloads only if the chart is
            // expanded.
            contractViewModel.switchSymbol(
                contractViewModel.currentSymbol.value?.symbol
            )
            contractViewModel.loadLimitMarketCount(false)
            contractViewModel.loadPositionList()
            contractViewModel.loadAllSymbolList()
            contractViewModel.refreshAll()
            contractViewModel.loadTicker(null)
            contractViewModel.setMarketSubscription(contractViewModel.currentSymbol.value?.symbol, true)
            contractViewModel.setSubAccountMode(true)
            if (mBinding.miniKlineView.isChartShown()) {
                contractViewModel.subscribeMarket(
                    contractViewModel.currentSymbol.value?.symbol,
                    miniKlineViewModel
                        .buildPeriodUrl(), true
                )
            }
        }

        // A change in funds recomputes the total value and the amount previews.
        contractViewModel.userFunds.observe(this) {
            contractViewModel.computeTotalMoneyValue()
            refreshOrderAmount(true)
        }

        // A change from either funding source rebuilds the funding text and its countdown.
        contractViewModel.contractFundRate.observe(this) {
            updateFundingRateText()
        }

        contractViewModel.fundRate.observe(this) {
            updateFundingRateText()
        }

        // Colors the last price by comparing the deal's p with the previous lastPrice: higher uses
        // main_g, equal or lower uses status_red, and gray is used when there is no previous
        // value.
        contractViewModel.latestDeal.observe(this) {
            if (contractViewModel.lastPrice.value == null) {
                mBinding.tvLastPrice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray
                    )
                )
            } else {
                if (BigDecimal(it.p).compareTo(
                        contractViewModel.lastPrice.value?.let { v ->
                            BigDecimal(v)
                        }) > 0
                ) {
                    mBinding.tvLastPrice.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.main_g
                        )
                    )
                } else {
                    mBinding.tvLastPrice.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.status_red
                        )
                    )
                }
            }
            // lastPrice is updated only after the comparison, so the color always reflects the
            // prior value. For example, 101 after 100 counts as up, and 100 after 100 does not.
            contractViewModel.lastPrice.value = it.p
        }

        // Only the current symbol's ticker is used. A rate below zero gets no sign and the fall
        // color and background; zero or above gets "+" and the rise styling.
        contractViewModel.tickers.observe(this) {
            if (it != null) {
                it[contractViewModel.currentSymbol.value?.symbol]
                    ?.let { ticker ->
                        val rate = DecimalUtils.formatDouble(
                            ticker.r.toDouble()
                        )
                        mBinding.btnRate.run {
                            text =
                                getString(
                                    R.string.n_contract_rate,
                                    if (rate.toDouble() < 0.0) "" else "+",
                                    rate.formatDecimal(),
                                    "%"
                                )
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    if (rate.toDouble() < 0.0) R.color.status_red else R.color.main_g
                                )
                            )
                            setBackgroundResource(
                                if (rate.toDouble() < 0.0) R.drawable.bg_rate_fall else R.drawable.bg_rate_rise
                            )
                        }
                    }
            }
        }

        contractViewModel.markPrices.observe(this) {
            if (it != null) {
                it[contractViewModel.currentSymbol.value?.symbol]?.let { price ->
                    mBinding.tvMarkPrice.text =
                        price.p
                            .scaleToPlainString(
                                contractViewModel.currentSymbol.value?.pricePrecision
                                    ?: 2
                            )
                            .formatDecimal()
                    // markPrice is reassigned only when its p changed, so its observer, which
                    // reloads TP/SL counts and amounts, does not run on identical pushes.
                    if (contractViewModel.markPrice.value == null ||
                        price.p != contractViewModel.markPrice.value?.p
                    ) {
                        contractViewModel.markPrice.value =
                            price
                    }
                }
            }

        }
        contractViewModel.markPrice.observe(this) {
            if (it != null) {
                contractViewModel.loadTpslOrderCount(false)
                refreshOrderAmount(true)
            }
        }

        // The first non-null value fills the price input. isActive then stays true, so later
        // prices do not overwrite what the user typed.
        contractViewModel.lastPrice.observe(this) {
            if (!contractViewModel.isActive && it != null) {
                mBinding.etPrice.setValue(it)
                contractViewModel
                    .isActive = true
            }
            mBinding.tvLastPrice.text = it
                .scaleToPlainString(
                    contractViewModel.currentSymbol.value?.pricePrecision
                        ?: 2
                )
                .formatDecimal()
            refreshOrderAmount(true)
        }




        // positions observers
        contractViewModel.getPositions().observe(this) {
            // New positions recompute amounts, total value and leverage, and reload TP/SL counts.
            refreshOrderAmount(true)
            contractViewModel.computeTotalMoneyValue()
            contractViewModel.refreshLeverageSettings()
            contractViewModel.loadTpslOrderCount(false)
        }

        // getSymbolList2 drives the header through refreshSymbolInfo, which itself reads
        // currentSymbol.
        contractViewModel.getSymbolList2().observe(this) {
            refreshSymbolInfo()
        }

        contractViewModel.positionCount.observe(this) {
            if (it != null) {
                mBinding.tvPositions.text = getString(R.string.s_contract_positions, (it).toString())
            }
        }

        // Shows the openable pair as buy and sell amounts in the current unit. On the close tab,
        // closeLimits writes the same labels.
        contractViewModel.getFeePair().observe(this) {
            mBinding.tvBuyAmount.text = getString(R.string.n_equals_amount_symbol,
                it.first.formatDecimal(), getUnitLabel(
                    contractViewModel.getTotalCount().value,
                    contractViewModel.currentSymbol.value,
                    requireContext()
                ))
            mBinding.tvSellAmount.text = getString(R.string.n_equals_amount_symbol,
                it.second.formatDecimal(), getUnitLabel(
                    contractViewModel.getTotalCount().value,
                    contractViewModel.currentSymbol.value,
                    requireContext()
                ))
        }

        // Costs in the margin coin show only on the open tab; the close tab fills these labels
        // from getPriceRangePair.
        contractViewModel.getPair().observe(this) {
            if (contractViewModel.getTpslOrderCount().value == 0) {
                mBinding.tvBuyCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.first.formatDecimal(), contractViewModel.currentSymbol.value?.getMarginCoin())
                mBinding.tvSellCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.second.formatDecimal(), contractViewModel.currentSymbol.value?.getMarginCoin())
            }
        }
        // The first of two getLeveragePair observers. It fills the ≈ submit counts, which are
        // visible only with a non-zero sbAmount progress.
        contractViewModel.getLeveragePair().observe(this) {
            val unitLabel = getUnitLabel(
                contractViewModel.getTotalCount().value,
                contractViewModel.currentSymbol.value,
                requireContext()
            )
            mBinding.buySubmitNum.setVisibleOrGone(mBinding.sbAmount.progress != 0)
            mBinding.sellSubmitNum.setVisibleOrGone(mBinding.sbAmount.progress != 0)

            mBinding.buySubmitNum.text = getString(R.string.n_equals_amount_symbol,
                "≈"+it.first.formatDecimal(), unitLabel)
            mBinding.sellSubmitNum.text = getString(R.string.n_equals_amount_symbol,
                "≈"+it.second.formatDecimal(), unitLabel)
        }
        // The second observer. "0" on both sides hides tvCoinNum. Units 1 and 3 show both sides
        // with separate colors, and any other unit shows only the first side with the piece text.
        contractViewModel.getLeveragePair().observe(this) {
            if (it.first == "0" && it.second == "0") {
                mBinding.tvCoinNum.gone()
                return@observe
            }
            if (contractViewModel.getTotalCount().value == 3 ||
                contractViewModel.getTotalCount().value == 1) {
                mBinding.tvCoinNum.visible()
                val colorG = ContextCompat.getColor(requireContext(), R.color.main_g)
                val colorR = ContextCompat.getColor(requireContext(), R.color.status_red)
                setColoredPriceText(mBinding.tvCoinNum,getString(R.string.piece),it.first.formatDecimal(),it.second.formatDecimal(),colorG,colorR)
            } else {
                mBinding.tvCoinNum.visible()
                mBinding.tvCoinNum.text = "≈"+it.first.formatDecimal()+getString(R.string.piece)
            }

        }
        // Only when the count is exactly 1 do the amount labels show the closable pair.
        contractViewModel.closeLimits.observe(this) {
            if(contractViewModel.getTpslOrderCount().value == 1){
                mBinding.tvBuyAmount.text =
                    getString(R.string.n_equals_amount_symbol,
                        it.first.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.getTotalCount().value,
                            contractViewModel.currentSymbol.value,
                            requireContext()
                        )
                    )
                mBinding.tvSellAmount.text =
                    getString(R.string.n_equals_amount_symbol,
                        it.second.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.getTotalCount().value,
                            contractViewModel.currentSymbol.value,
                            requireContext()
                        )
                    )
            }
        }
        // Only when the count is exactly 1 do the cost labels show the price range pair in the
        // quantity unit.
        contractViewModel.getPriceRangePair().observe(this) {
            if(contractViewModel.getTpslOrderCount().value == 1){
                mBinding.tvBuyCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.first.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.getTotalCount().value,
                            contractViewModel.currentSymbol.value,
                            requireContext()
                        )
                    )
                mBinding.tvSellCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.second.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.getTotalCount().value,
                            contractViewModel.currentSymbol.value,
                            requireContext()
                        )
                    )
            }

        }
        // First loads run after every observer is registered, so their results reach the observers
        // above.
        refreshSymbolInfo()
        setOpenView()
        depthAllObserve()
        contractViewModel.loadAllSymbolList()
        contractViewModel.refreshAll()
        contractViewModel.loadLimitMarketCount(false)
        contractViewModel.loadTicker(null)
        // 获取维护内容
        contractViewModel.loadMaintainTips(6).observe(this) {
            // The maintenance banner shows when either the title or the content is non-empty; the
            // close button hides it until the next emission.
            if (isNotEmptyString(it?.content) ||
                isNotEmptyString(it?.title)
            ) {
                mBinding.includeMaintain.llMaintain.visibility = View.VISIBLE
                mBinding.includeMaintain.tvMaintainTitle.text = it?.title
                mBinding.includeMaintain.tvMaintainContent.text = it?.content
                mBinding.includeMaintain.ivMaintainClose.setOnClickListener {
                    mBinding.includeMaintain.llMaintain.visibility = View.GONE
                }
            } else {
                mBinding.includeMaintain.llMaintain.visibility = View.GONE
            }

            // Each emission schedules a trade data reload one second later for logged-in users. It
            // runs on this fragment's MainScope, so onDestroy's cancel drops it if the fragment
            // goes first.
            launch {
                if (App.userInfo.isLogin) {
                    delay(1000)
                    reloadTradeData()
                }
            }
        }


    }

    /**
     * Resets the amount and cost labels to "--" plus the unit or margin coin, then updates margin
     * texts, amount precision and the quantity title. Without a symbol only the last three run,
     * with precision 0.
     */
    fun refreshSymbolInfo() {
        contractViewModel.currentSymbol.value?.let {
            mBinding.tvSymbolName.text = getDisplayName(it)
            mBinding.tvUnit.text = getUnitLabel(
                contractViewModel.getTotalCount().value,
                it,
                requireContext()
            )
            mBinding.tvMargin.text =
                "--" + it.getMarginCoin()
            mBinding.tvBuyCost.text =
                "--" + it.getMarginCoin()
            mBinding.tvSellCost.text =
                "--" + it.getMarginCoin()

            mBinding.tvBuyAmount.text =
                "--" + getUnitLabel(
                    contractViewModel.getTotalCount().value,
                    it,
                    requireContext()
                )
            mBinding.tvSellAmount.text =
                "--" + getUnitLabel(
                    contractViewModel.getTotalCount().value,
                    it,
                    requireContext()
                )
        }
        updateMarginTypeTexts()
        mBinding.etAmount.maxPointDeep = (
            contractViewModel.currentSymbol.value?.getUnitScale(
                contractViewModel.getSelectedTab(),
                contractViewModel.getTotalCount().value
            ) ?: 0
        )
        mBinding.tvQtyTitle.text = getString(
            R.string.h_qty,
            getUnitLabel(
                contractViewModel.getTotalCount().value,
                contractViewModel.currentSymbol.value,
                requireContext()
            )
        )
    }

    /**
     * Wires click and input handlers. Most taps go through setClickListenerWithDelay, and
     * transfer, history and leverage check isTradeReady first.
     */
    override fun initEvents() {

        mBinding.tvTradeTip.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    content = getString(2132019097),
                    confirmText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.tvTradeTipSecond.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    content = getString(2132019097),
                    confirmText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        // Buy and sell share submitOrder. They differ only in isBuy and in the button whose text
        // the confirm dialog shows.
        mBinding.buyLayout.setClickListenerWithDelay { submitOrder(mBinding.buySubmit, true) }
        mBinding.sellLayout.setClickListenerWithDelay { submitOrder(mBinding.sellSubmit, false) }

        // Shows bonus and coupon from the funds entry whose coin equals the base coin, with 0 when
        // there is none. Bonus uses the margin scale and coupon the display precision (2 without a
        // symbol), with zeros stripped.
        mBinding.tvBonusInfo.setClickListenerWithDelay {
            val vm = contractViewModel
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    content = getString(2132017841) + "\n" +
                            getString(
                                2132019022,
                                (vm.userFunds.value?.firstOrNull { it.coin == vm.symbolList2.value?.baseCoin }?.bonus ?: "0")
                                    .formatScaled(
                                        vm.symbolList2.value?.getMarginScale(vm.getSelectedTab()) ?: 2,
                                        stripZeros = true
                                    ),
                                vm.symbolList2.value?.getMarginCoin(vm.getSelectedTab())
                            ) + "\n" +
                            getString(
                                2132018911,
                                (vm.userFunds.value?.firstOrNull { it.coin == vm.symbolList2.value?.baseCoin }?.coupon ?: "0")
                                    .formatScaled(
                                        vm.symbolList2.value?.baseCoinDisplayPrecision ?: 2,
                                        stripZeros = true
                                    ),
                                vm.symbolList2.value?.getMarginCoin(vm.getSelectedTab())
                            ),
                    confirmText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        // The explanation is chosen by contractType: PREDICT, PERPETUAL, or any other value.
        mBinding.clContractTypeInfo.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    content = when {
                        contractViewModel.getSymbolList2().value?.contractType == "PREDICT" -> getString(
                            2132019118
                        )

                        contractViewModel.getSymbolList2().value?.contractType == "PERPETUAL" ->
                            getString(2132020850)

                        else -> getString(2132018936)
                    },
                    confirmText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.tvMaxOpenTip.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    content = getString(2132018769),
                    confirmText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.tvMaxOpenTipSecond.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    content = getString(2132018769),
                    confirmText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        mBinding.tvFillPrice.setClickListenerWithDelay {
            mBinding.priceInput.setValue(contractViewModel.lastPrice.value)
        }

        // A pull gets the refresh layout itself, so startRefresh can schedule the end of the
        // animation.
        mBinding.refreshLayout.setOnRefreshListener { startRefresh(it) }

        mBinding.ivReset.setClickListenerWithDelay { clearOrderState() }

        mBinding.tvDepth.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Switch Trading Depth", contractViewModel.getSymbolList2().value)
            popupDepth.setCancelText().showWithSelection(
                contractViewModel.pairNames,
                mBinding.tvDepth.text.toString()
            ).showPopupWindow()
        }
        mBinding.llOrderBookMode.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Switch Buy and Sell Order", contractViewModel.getSymbolList2().value)
            popupDish.setCancelText()
                .showWithSelection(
                    arrayListOf(
                        getString(R.string.home_default),
                        getString(R.string.show_sell_order),
                        getString(R.string.show_buy_order)
                    )
                ).showPopupWindow()
        }
        // A tap on the amount text switches from percentage to typing: progress goes to 0, the
        // percent label and value are cleared, and the keyboard opens.
        mBinding.amountInput.textView.setClickListenerWithDelay {
            mBinding.seekBar.setProgress(0f)
            mBinding.amountInput.setTextAmountContent2(null)
            mBinding.amountInput.setValue("")
            KeyboardUtils.showKeyboard(requireContext(), mBinding.amountInput.editText)
        }
        // Shows the chosen percentage on the amount input; a zero percentage clears the amount
        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                val seekBar = seekParams.progress
                mBinding.amountInput.setTextAmountContent2("$seekBar%")
                if (seekParams.progress != 0) {
                    refreshOrderAmount(false)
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

        // Any price change recomputes amounts and drops the advanced TP/SL setting, whose observer
        // then brings back the simple inputs.
        mBinding.priceInput.setOnAmountChangeListener(object : FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                refreshOrderAmount(true)
                contractViewModel.getContractSenior().value = null
            }

        })

        // Typing an amount resets a chosen percentage to 0, so the two never combine. The open
        // count is recomputed only when the amount equals BigDecimal.ZERO.
        mBinding.amountInput.setOnAmountChangeListener(object : FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                if (mBinding.seekBar.progress != 0) {
                    mBinding.seekBar.setProgress(0f)
                }
                refreshOrderAmount(amount == BigDecimal.ZERO)
            }
        })

        mBinding.tvMarketPrice.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Switch Market Price", contractViewModel.getSymbolList2().value)
            // Toggles market pricing, with null treated as off, so the first tap turns it on.
            contractViewModel.getCheckReceive().value = contractViewModel.getCheckReceive().value != true
        }

        mBinding.tvInfoTip.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    title = getString(2132021018),
                    content = getString(2132021019),
                    confirmText = getString(2132017316)
                )
                showPopupWindow()
            }
        }

        // Opens the order type popup with the current badge preselected and sets the arrow icon.
        mBinding.clOrderType.setClickListenerWithDelay { v ->
            ContractFormatter.trackPageOperate("Switch Order Type", contractViewModel.getSymbolList2().value)
            popupOrderType.refresh()
                .selectItem(contractViewModel.getBadgeCount().value)
                .showPopupWindow(v)
            mBinding.ivOrderTypeArrow.setImageResource(2131231171)

        }

        mBinding.tvSidebar.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Show Futures Sidebar", contractViewModel.getSymbolList2().value)

            // The sidebar opens only when the symbol list is loaded and not empty.
            val symbolList = contractViewModel.getSymbolList().value
            if (!symbolList.isNullOrEmpty()) {
                typeMarketPopup.updateAllCoinContractText().showPopupWindow()
            }
        }

        // The transfer runs from SPOT into the panel's futures account in the margin coin of the selected tab. It is
        // skipped when the symbol is not tradable or symbolList2 is null.
        mBinding.tvTransfer.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Transfer", contractViewModel.getSymbolList2().value)
            val isTradable = isTradeReady()
            if (!isTradable) return@setClickListenerWithDelay
            contractViewModel.getSymbolList2().value?.let {
                // The target account depends on contractType: 0 gives FUTURES_U and any other
                // value, 1 here, gives FUTURES_C.
                WalletsRouters.openTransferDetail(
                    WalletAccountTypeEnum.SPOT.name,
                    if (contractType == 0) WalletAccountTypeEnum.FUTURES_U.name else WalletAccountTypeEnum.FUTURES_C.name,
                    it.getMarginCoin(contractViewModel.getSelectedTab()), it.symbol, 10
                )
            }
        }
        mBinding.rlHistory.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("History", contractViewModel.getSymbolList2().value)
            val isTradable = isTradeReady()
            if (!isTradable) return@setClickListenerWithDelay
            startActivityFromFragment(ContractHistoryNewActivity::class, ContractTypeIntentExtras(this@ContractCoinFragment))
        }

        mBinding.ivMore.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("More Information", contractViewModel.getSymbolList2().value)
            morePopup.showPopupWindow()
        }

        mBinding.cbTpSl.setOnCheckedChangeListener { button, isChecked ->
            onTpSlSwitchChanged(button, isChecked)
        }

        // Advanced TP/SL first needs a typed price for limit orders and an amount or percentage.
        // The popup receives the price, amount, percentage and this fragment.
        mBinding.tvSeniorStop.setClickListenerWithDelay {
            if (contractViewModel.getCheckReceive().value == false && mBinding.priceInput.editValue.isEmpty()) {
                showToast(getString(R.string.deal_input_entrust_price))
                return@setClickListenerWithDelay
            }

            if (mBinding.amountInput.value == BigDecimal.ZERO && mBinding.seekBar.progress == 0) {
                showToast(getString(R.string.xt_please_input_amounts))
                return@setClickListenerWithDelay
            }
            PopupContractSeniorStop(requireContext(), contractViewModel, mBinding.priceInput.value, mBinding.amountInput.value, mBinding.seekBar.progress, this).showPopupWindow()

        }

        // Leverage adjustment needs getStringMap to be loaded and a ready account. Long and short
        // differ only in their extras builder.
        mBinding.tvAdjustLong.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Adjust Long Order Margin", contractViewModel.getSymbolList2().value)
            if (contractViewModel.getStringMap().value == null) return@setClickListenerWithDelay
            val isTradable = isTradeReady()
            if (!isTradable) return@setClickListenerWithDelay
            contractViewModel.getSymbolList2().value?.let {
                startActivityFromFragment(AdjustLeverActivity::class, MarketTypeOneExtras(it, this@ContractCoinFragment))
            }
        }
        mBinding.tvAdjustShort.setClickListenerWithDelay {
            ContractFormatter.trackPageOperate("Adjust Short Order Margin", contractViewModel.getSymbolList2().value)
            if (contractViewModel.getStringMap().value == null) return@setClickListenerWithDelay
            val isTradable = isTradeReady()
            if (!isTradable) return@setClickListenerWithDelay
            val symbolItem = contractViewModel.getSymbolList2().value
            if (symbolItem != null) {
                startActivityFromFragment(AdjustLeverActivity::class, MarketTypeTwoExtras(symbolItem, this@ContractCoinFragment))
            }
        }

        // A new popup is created for each tap with the current type preselected;
        // TriggerPriceSelectListener receives the choice.
        mBinding.tvTriggerType.setClickListenerWithDelay { view ->
            val popup = PopupContractTriggerType(requireContext()).apply {
                setOnItemClickListener(TriggerPriceSelectListener(this@ContractCoinFragment, this))
            }
            popup.selectType(contractViewModel.getTriggerPriceType()).showPopupWindow(view)
        }

        // The chosen unit is saved in ContractSettings.bUnitContract and pushed into
        // getTotalCount. Both the unit text and the unit icon open this same popup.
        val unitClick = object : PopupContractUnitChange.OnUnitClickListener {
            override fun onUnitSelected(unit: Int) {
                ContractSettings.bUnitContract = unit
                contractViewModel.getTotalCount().value = ContractSettings.bUnitContract
            }
        }

        mBinding.tvUnit.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext()).setOnItemClickListener(unitClick).setSymbol(
                contractViewModel.getTotalCount().value,
                contractViewModel.getSymbolList2().value?.symbol,
                true
            ).showPopupWindow()
        }

        mBinding.ivUnit.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext()).setOnItemClickListener(unitClick).setSymbol(contractViewModel.getTotalCount().value,
                contractViewModel.getSymbolList2().value?.symbol,
                true
            ).showPopupWindow()
        }

        // The time-in-force popup highlights selectedIndex, which submitOrder maps to FOK for 3,
        // IOC for 2, and GTC otherwise.
        mBinding.tvGtc.setClickListenerWithDelay {
            val gtc = PopupContractSelectGtc(requireContext())
                .setOnItemClickListener(GtcSelectListener(this@ContractCoinFragment))
            gtc.highlightSelectedType(contractViewModel.selectedIndex)
            gtc.showPopupWindow()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_contract_layout

    /**
     * A Koin view model. getViewModels hands it to the base fragment together with
     * contractViewModel.
     */
    val miniKlineViewModel: ContractMiniKlineVM by viewModel()

    override fun getViewModels(): Array<BaseViewModel> = arrayOf(contractViewModel, miniKlineViewModel)

    private val positionFragment: ContractPositionFragment by lazy { ContractPositionFragment.newInstance() }

    private val morePopup: PopupContractMore by lazy { mPopupContractMore }

    /**
     * The sidebar market popup opened from tvSidebar. MarketSymbolSelectCallback handles its
     * symbol taps.
     */
    private val typeMarketPopup: PopupContractTypeMarket by lazy {
        PopupContractTypeMarket(requireActivity(), contractViewModel).apply {
            setSymbolClickListener(MarketSymbolSelectCallback(this@ContractCoinFragment, this))
        }
    }

    private val integerList: ArrayList<Int> by lazy { ArrayList() }

    /**
     * Shows an opening countdown when getOtcLastTime's last is below the value from
     * getSelectedSymbol, both parsed as Long. A blank value, a parse failure or a last that is not
     * below hides it. For example, last 1,000 and selected 5,000 pass both values to updateTime.
     */
    fun setOpenView() {
        contractViewModel.getOtcLastTime().observe(this) { info ->
            if (info?.last != null && isNotEmptyString(info.last)) {
                contractViewModel.getSelectedSymbol()?.let { selectedSymbol ->
                    if (isNotEmptyString(selectedSymbol)) {
                        try {
                            mBinding.openTimeView.apply {
                                if (info.last!!.toLong() - selectedSymbol.toLong() < 0) {
                                    setOnTimeListener(OpenTimeFinishedCallback(this@ContractCoinFragment))
                                    updateTime(info.last!!.toLong(), selectedSymbol.toLong())
                                    mBinding.openTimeView.visible()
                                } else {
                                    mBinding.openTimeView.gone()
                                }
                            }
                        } catch (e: Exception) {
                            mBinding.openTimeView.gone()
                        }
                    }
                }
            } else {
                mBinding.openTimeView.gone()
            }
        }
    }

    /**
     * Null depth or a missing symbol is skipped. Otherwise updateDepthBooks runs in a coroutine on
     * Dispatchers.IO from this fragment's scope, which onDestroy cancels. Reassigning depth to its
     * own value elsewhere reruns this observer.
     */
    fun depthAllObserve() {
        contractViewModel.depth.observe(this) {
            if (it != null && contractViewModel.getSymbolList2().value != null) {
                launch(Dispatchers.IO) {
                    updateDepthBooks(it)
                }
            }
        }
    }

    /**
     * Rows equal the view height divided by the depth_text_size dimension in pixels, rounded down.
     * A height of 0 gives 0 rows.
     */
    private fun updateDepthCount() {
        mBinding.depthView.setCount(mBinding.depthView.height / resources.getDimensionPixelOffset(R.dimen.depth_text_size))
    }

    private fun showEntrustSuccess(o: Any?) {
        showToast(getString(R.string.entrust_ok))
    }

    private fun showEntrustSuccessToast(o: Any?) {
        showToast(getString(R.string.entrust_ok))
    }

    /**
     * The shared timer is cancelled before the view goes away, so no tick or finish touches the
     * binding afterwards. clearViews then empties viewCache.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
