/*
 * Runs the demo futures order screen: it binds ContractViewModel LiveData to the order form, order
 * book, mini K-line, funding rate and delivery countdown, and it checks and sends orders. initData
 * attaches the observers. getSymbolList picks a market through applyMarketSelection, and each
 * getSymbolList2 emission resets the form, the price steps, the depth merge steps and the timers
 * for that symbol. Price, position and fund updates all feed refreshAmounts, which asks the view
 * model for fresh limits; the resulting pair LiveData then update the max and available labels.
 * The buy and sell views call preSubmitOrder, which validates the inputs in a fixed order and
 * builds a CreateOrderReq or CreatePlanOrderReq. onVisible registers socket listeners and reloads
 * data, onPause undoes the subscriptions, and onDestroy cancels both timers and the fragment's own
 * MainScope.
 */
package com.app.xt.ui.frg.contract

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils.MINUTE_IN_MILLIS
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.time.truncateToScale
import app.ui.extensions.setVisibleOrGone
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import app.util.formatDecimal
import app.util.gone
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromFragment
import app.util.stripTrailingZeros
import app.util.truncateToScale
import app.util.visible
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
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
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.ext.HttpCode
import com.app.xtlib.util.RxBus
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import com.app.xt.kline.KLineListener
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * The fragment is its own coroutine scope through MainScope delegation. observeDepthAll launches
 * depth work in it, and onDestroy cancels it. The class is open, so a subclass can override
 * contractType, which initView passes to the view model.
 */
open class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Holds the delivery countdown for non-perpetual symbols. startDeliveryCountdown cancels the
     * old timer before it makes a new one, so at most one runs at a time. The getSymbolList2
     * observer and onDestroy also cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the funding-rate countdown that refreshes tvFundingRate once a second.
     * updateFundingRate cancels and replaces it, and onDestroy cancels it.
     */
    private var fundingRateTimer: CountDownTimer? = null

    /** 3: coin-margined demo contracts; the USDT-margined demo screen ([ContractDemoFragment]) uses 2. */
    protected open val contractType = 3

    /**
     * Created on first use and then reused: getPositionFragment returns this instance, which is
     * also the first ViewPager2 page. refreshIfLoggedIn checks its isResumed state.
     */
    private val mPosFragment by lazy {
        PosFragmentProvider()
    }

    /**
     * The second ViewPager2 page. cancelUnfinishedOrders reloads order lists only while this
     * fragment is resumed.
     */
    private val mEntrustFragment by lazy {
        EntrustFragmentProvider()
    }

    /**
     * Titles and icons pair up by index, so an added entry needs both a string and an icon. Item
     * clicks go to MoreItemSelectListener, which receives this fragment.
     */
    private val mPopupContractMore by lazy {
        val titles = arrayOf(
            R.string.contract_hint18,
            R.string.contract_hint15,
            R.string.contract_hint13,
            R.string.contract_hint16,
            R.string.contract_hint11
        )
        val images = arrayOf(
            R.mipmap.contract_ic_calculator,
            R.mipmap.contract_ic_loss_deduction,
            R.mipmap.contract_ic_gearing_level,
            R.mipmap.contract_ic_margin,
            R.mipmap.contract_ic_explain
        )
        // The popup, its arrays and its listener are built once, on the first ivMore click, and
        // kept for the fragment's lifetime.
        PopupContractMore(
            this.requireContext(), titles, images, arrayOf(false, false, false, false, false, false, false, false)
        ).setClickListener(MoreItemSelectListener(this))
    }

    /**
     * Opened from rlOrderType with the current badge count preselected. Both listeners get the
     * fragment; the click listener also gets the popup so it can act on it.
     */
    private val popupOrderType by lazy {
        PopupContractOrderType(this.requireContext()).apply {
            setClickListener(OrderTypeSelectListener(this@ContractCoinDemoFragment, this))
            setOnDismissListener(OrderTypeDismissListener(this@ContractCoinDemoFragment))
        }
    }

    /**
     * Shares contractViewModel with the screen, so a symbol chosen here updates the same LiveData
     * that drives the form. The input method is neither shown nor adjusted automatically.
     * rlMarketType opens it only when the symbol list is non-empty.
     */
    private val popupAllCoinMarket by lazy {
        val model = contractViewModel
        PopupContractTypeMarket(requireActivity(), model).apply {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            setSymbolClickListener(MarketSymbolSelectListener(this@ContractCoinDemoFragment, this))
            setOnDismissListener(MarketPopupDismissListener(this, this@ContractCoinDemoFragment))
        }
    }

    /**
     * Confirm-only dialog, since the cancel button is hidden. onMoreFirstItem shows it, and
     * DemoCollectPopupFinishListener handles the confirm.
     */
    private val goCollectPopup by lazy {
        CenterPopupCustom(requireContext()).apply {
            updateContent(content = getString(R.string.contract_hint19), confirmText = getString(R.string.text70))
            setFinishListener(DemoCollectPopupFinishListener(this@ContractCoinDemoFragment, this))
            hideCancelButton()
        }
    }

    /**
     * updateOrderLabels calls get with typeIndex (0 when null) and passes the result to getString,
     * so get must return a string resource id.
     */
    private val orderString by lazy {
        OrderStringProvider()
    }

    // Type 1 shows only the buy side, type 2 only the sell side, anything else both
    private val popupDish by lazy {
        // Index 0 shows both lists, 1 keeps only rcySell and 2 keeps only rcyBuy.
        // postLayoutUpdates then recounts rows, because the visible lists change height.
        PopupCoinSelect(requireContext()).apply { setClickListener { itemType -> mBinding.rcySell.setVisibleOrGone(itemType != 2);mBinding.rcyBuy.setVisibleOrGone(itemType != 1);postLayoutUpdates() } }
    }

    /**
     * Chooses the depth merge step. tvSymbolSpot opens it, listing pairNames with the current
     * tvSymbolSpot text preselected.
     */
    private val popupDepth by lazy {
        PopupCoinSelect(requireContext()).apply {
            setClickListener { position ->
                val symbol = contractViewModel.pairNames[position]
                contractViewModel.selectedDepth.value = symbol
                mBinding.tvDepth.text = symbol
                // Re-emit the current depth so observers redraw with the new selection
                contractViewModel.depth.value = contractViewModel.depth.value
            }
        }
    }

    /**
     * Koin provides the view model. The JvmName renames the generated getter because its default
     * JVM name, getContractViewModel, would clash with the getContractViewModel() function
     * declared below.
     */
    @get:JvmName("contractViewModelValue") val contractViewModel: ContractViewModel by viewModel()

    private val secondaryViewModel: ContractViewModel by viewModel()

    // Fit the sell list's row count to its height, then re-emit the depth so it redraws
    private fun refreshOrderBookCount() {
        // Integer division: a 700 px tall list with dp_14 equal to 28 px gets 25 rows. Before
        // layout the height is 0, so the count is 0.
        mBinding.rcySell.setCount(mBinding.rcySell.height / resources.getDimensionPixelOffset(R.dimen.dp_14))
        contractViewModel.depth.value = contractViewModel.depth.value
    }

    /**
     * Pull-to-refresh handler. Setting loading to false hides tvContractError through its
     * observer. finishRefresh(2000) ends the spinner after two seconds whatever the reloads do. It
     * then reloads the symbols, plates, live data and, with trade permission, the account data.
     */
    private fun onRefresh(it: RefreshLayout) {
        contractViewModel.loading.value = false
        it.finishRefresh(2000)
        contractViewModel.loadAllSymbolList()
        contractViewModel.getPlateList()
        contractViewModel.refreshAll()
        reloadIfNeeded()
    }

    /**
     * Reached from observeReceive when the account-open LiveData emits a non-null value. The flag
     * makes only the first such emission count. observeReceive then takes its opened branch,
     * checks the demo balance and reloads the account data.
     */
    private fun onLoginEvent(event: Any) {
        // The demo-futures flag is set before the receive observers are attached, by the first opening answered.
        if (ContractSettings.isDemoFutureOpened) return
        ContractSettings.isDemoFutureOpened = true
        observeReceive()
    }

    /**
     * Listener of the llCross switch. Turning it off clears both stop inputs and the senior
     * setting; the getContractSenior observer then shows the plain stop fields again. Row counts
     * are recomputed after the layout change.
     */
    private fun onStopSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        mBinding.llStopValue.setVisibleOrGone(isChecked)
        mBinding.tvSenior.setVisibleOrGone(isChecked)
        if (!isChecked) {
            mBinding.etStopProfit.setValue("")
            mBinding.etStopLoss.setValue("")
            contractViewModel.getContractSenior().value = null
        }
        postLayoutUpdates()
    }

    /**
     * Runs before initData, so the order-book clicks, the mini K-line, the tabs and the pager
     * exist before any LiveData observer touches them.
     */
    override fun initView() {
        mBinding.tvTitle.setCompoundDrawables(null, null, null, null)
        mBinding.ivReceive.visible()
        updateOrderLabels()

        contractViewModel.run {
            // The contract type is set before the socket listeners register. onPause and onDestroy
            // remove the listeners, and onVisible registers them again.
            setContractType(contractType)
            registerSocketListeners()
        }

        mBinding.rcyBuy.setItemClickListener(object : OrderBookBuyView.PriceClickListener {
            override fun onPriceClick(price: String) {
                // An empty price, from a row that has no level yet, is ignored, so a click cannot
                // blank a typed price.
                if (price.isNotEmpty()) mBinding.priceInput.setValue(price)
            }
        })

        mBinding.rcySell.setItemClickListener(object : OrderBookSellView.PriceClickListener {
            override fun onPriceClick(price: String) {
                if (price.isNotEmpty()) mBinding.priceInput.setValue(price)
            }
        })

        initMiniKline()

        mBinding.seekBar.apply {
            // The backslash escapes the dollar sign, so the library gets the literal placeholder
            // and shows text such as "50 %".
            setIndicatorTextFormat("\${PROGRESS} %")
            setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // false skips computeOpenValue in refreshAmounts' opening branch; the flag
                    // changes nothing else.
                    refreshAmounts(false)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
            })
        }

        mBinding.tabLayout.configTabLayoutConfig {
            setOnStyleItemView(DemoTabStyleUpdater(this))
            setOnSelectIndexChange(DemoTabSelectListener(this@ContractCoinDemoFragment))
        }

        // Two pages, positions then orders. A limit of 2 keeps both created. FragmentStateAdapter
        // moves only the current page to RESUMED, which is what the isResumed checks rely on.
        val frags = arrayListOf<Fragment>(getPositionFragment(), mEntrustFragment)
        mBinding.vPager.run {
            offscreenPageLimit = frags.size
            // createFragment returns the existing instances instead of new ones, so the pages are
            // the same objects held by mPosFragment and mEntrustFragment.
            adapter = object : FragmentStateAdapter(this@ContractCoinDemoFragment) {
                override fun createFragment(position: Int) = frags[position]
                override fun getItemCount() = frags.size
            }
        }

        // Links the pager and pagerTabLayout so that a swipe and a tab tap keep each other's
        // selection in step.
        ViewPager2Delegate.attach(mBinding.vPager, mBinding.pagerTabLayout)
    }

    /**
     * Same object as contractViewModel, so reads through this alias and through
     * getContractViewModel see the same state.
     */
    private val accountViewModel: ContractViewModel by lazy { contractViewModel }

    /**
     * A separate Koin view model for the mini K-line. It owns the chart's market, period and data,
     * while socket subscriptions go through contractViewModel.
     */
    val miniKlineViewModel: ContractMiniKlineVM by viewModel()

    fun getContractViewModel() = accountViewModel

    fun getPositionFragment(): ContractPositionFragment {
        return mPosFragment
    }

    /**
     * Loads positions only when the user is logged in, the demo account is opened, a symbol is
     * selected and the position page is resumed. The LOGIN_STATUS bus event calls it.
     */
    private fun refreshIfLoggedIn() {
        val positionVisible =
            UserInfoManager.isLoggedIn() && ContractSettings.isDemoFutureOpened == true && getContractViewModel().getSymbolList2().value != null && getPositionFragment().isResumed
        if (positionVisible) getContractViewModel().loadPositionList()
    }

    /**
     * Shows the time left until deliveryDate in its largest whole unit. A timer then runs until
     * that number would drop, and the method runs again. For example, diff 90,000,000 ms gives
     * 90,000,000 / 86,400,000 = 1 day, with a timer for the 3,600,000 ms remainder; next time diff
     * is just under one day, so it shows 23 hours. Past delivery, or under one minute, the list is
     * reloaded instead.
     */
    private fun startDeliveryCountdown(resp: SymbolListResp) {
        countDownTimer?.cancel()
        countDownTimer = null
        // A missing delivery date becomes 0, so diff is negative and the settlement branch runs.
        val delivery = resp.deliveryDate ?: 0L
        val nowTime = System.currentTimeMillis()
        val diff = delivery - nowTime
        // Covers every diff below 10 minutes, negative ones included. The getSymbolList2 observer
        // hides tvNoOpening before it calls this method, so the hint is never left over from an
        // earlier symbol.
        if (diff < 10 * 60 * 1000) mBinding.tvNoOpening.visible()
        when {
            // After delivery: the settlement row is shown with "--" and a one-shot one-minute
            // timer reloads the symbol list.
            diff < 0 -> {
                // 合约已经结束
                mBinding.llSettlement.visible()
                mBinding.tvRemainTime.text = "--"
                countDownTimer = object : CountDownTimer(MINUTE_IN_MILLIS, MINUTE_IN_MILLIS) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        getContractViewModel().loadAllSymbolList()
                    }
                }
                countDownTimer?.start()
            }

            // Integer division on milliseconds: the day count is floored, and the timer lasts for
            // the part of a day that remains.
            diff / (24 * 60 * 60 * 1000) > 0 -> {
                //大于1天
                mBinding.tvRemainTime.text =
                    (diff / (24 * 60 * 60 * 1000))
                        .toString() + getString(R.string.x1teammain41)
                // When the remainder runs out, the method recurses with the same resp, so the
                // display steps down to hours and then minutes.
                countDownTimer = object : CountDownTimer(diff % (24 * 60 * 60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        startDeliveryCountdown(resp)
                    }
                }
                countDownTimer?.start()

            }

            diff / (60 * 60 * 1000) > 0 -> {
                //大于1小时
                mBinding.tvRemainTime.text =
                    (diff / (60 * 60 * 1000))
                        .toString() + getString(R.string.x1teammain58)
                countDownTimer = object : CountDownTimer(diff % (60 * 60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        startDeliveryCountdown(resp)
                    }
                }
                countDownTimer?.start()
            }

            // Minutes branch, as above: for example, diff 150,000 shows 2 minutes, with a 30,000
            // ms timer before the next step.
            diff / (60 * 1000) > 0 -> {
                //大于1分钟
                mBinding.tvRemainTime.text =
                    (diff / (60 * 1000))
                        .toString() + getString(R.string.x1teammain19)
                countDownTimer = object : CountDownTimer(diff % (60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        startDeliveryCountdown(resp)
                    }
                }
                countDownTimer?.start()
            }

            else -> {
                // 小于1分钟
                mBinding.tvRemainTime.text = "<1" + getString(R.string.x1teammain19)
                // Here 0 <= diff < 60,000, so diff % 60,000 equals diff. The timer ends at
                // delivery and reloads the symbol list, which a negative diff will later route to
                // the settlement branch.
                countDownTimer = object : CountDownTimer(diff % (60 * 1000), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        getContractViewModel().loadAllSymbolList()
                    }
                }
                countDownTimer?.start()
            }
        }
    }

    /**
     * Tells the user about the demo balance. With isFirst, the balance is loaded and toasted right
     * away. Otherwise a confirm-only dialog comes first, and the balance loads only on confirm.
     * observeCheckReceive calls it with true when no funds exist, and the ivFilling2 button calls
     * it with false.
     */
    fun showReceiveBonus(numCoin: String?, isFirst: Boolean) {
        if (isFirst) {
            getContractViewModel().loadBalance(getContractViewModel().getSymbolList2().value?.baseCoin)
                .observe(this) {
                    // The balance is cut to the symbol's baseCoinDisplayPrecision, 2 when no
                    // symbol is set, and the base coin is upper-cased with Locale.ROOT so that
                    // locale rules do not alter letters. After the toast, the balance bills are
                    // fetched again.
                    val message = getString(
                        2132019081,
                        it.truncateToScale(accountViewModel.getSymbolList2().value?.baseCoinDisplayPrecision ?: 2),
                        accountViewModel.getSymbolList2().value?.baseCoin?.uppercase(Locale.ROOT)
                    )
                    showToast(message)
                    accountViewModel.fetchBalanceBills()
                }
        } else {
            // A new dialog is built on every call, unlike the lazy popups, so its listener
            // captures the current state.
            CenterPopupCustom(requireContext()).apply {
                this.updateContent(
                    content = getString(R.string.x1team12),
                    confirmText = getString(R.string.x186),
                )
                setFinishListener {
                    getContractViewModel().loadBalance(getContractViewModel().getSymbolList2().value?.baseCoin)
                        .observe(this@ContractCoinDemoFragment) {
                            val message = getString(
                                2132019081,
                                it.truncateToScale(accountViewModel.getSymbolList2().value?.baseCoinDisplayPrecision ?: 2),
                                accountViewModel.getSymbolList2().value?.baseCoin?.uppercase(Locale.ROOT)
                            )
                            showToast(message)
                            accountViewModel.fetchBalanceBills()
                        }
                }
                hideCancelButton()
                showPopupWindow()
            }
        }
    }

    private val orderTypePopup by lazy {
        CenterPopupCustom(requireContext())
    }

    private val coinSelectPopup by lazy {
        CenterPopupCustom(requireContext())
    }

    /**
     * Runs each time the screen becomes visible again. It registers the socket listeners that
     * onPause removed, reloads symbols, plates and live data, and then the permission-gated
     * account data.
     */
    override fun onVisible() {
        super.onVisible()
        getContractViewModel().apply {
            registerSocketListeners()
            loadAllSymbolList()
            getPlateList()
            refreshAll()
        }
        reloadIfNeeded()
    }

    /**
     * Opens the K-line screen for the current symbol. Without a selected symbol it does nothing.
     */
    fun goKline() {
        val resp = getContractViewModel().getSymbolList2().value ?: return
        startActivityFromFragment(ContractKLineActivity::class, DemoGoKlineIntentAction(resp, this)
        )
    }

    /**
     * post runs each recount after the pending layout pass, so the heights read by updateTabCount
     * and refreshOrderBookCount are the new ones. Read at once, they would be the old heights.
     */
    private fun postLayoutUpdates() {
        mBinding.btnPositionCount.post { updateTabCount() }
        mBinding.btnEntrustCount.post { refreshOrderBookCount() }
    }


    private val keyboard by lazy {
        ContractCustomKeyboard(
            requireContext(),
            supportFragmentManager = this.childFragmentManager,
            binding.priceInput,
            binding.amountInput,
            viewLifecycleOwner
        )
    }

    /**
     * Validates and sends an order. Each check that fails shows a toast and returns false. In
     * order it checks: login, the limit price, the symbol and mark price, no-opening and
     * settlement, the plan trigger price, the price band, the amount, open or close limits, the
     * notional range and TP/SL against the reference price. It returns true only once a request is
     * sent or the confirm popup is shown. With no lastPrice it returns false.
     */
    fun preSubmitOrder(tvClick: TextView, isBuy: Boolean): Boolean {
        // The login check comes first. oneCount, computed next, is the position side used: on the
        // open tab (count 0) it follows isBuy; on a close tab it flips, so a buy while closing
        // works on the short side.
        if (!ensureLoggedIn()) {
            return false
        }

        // 开仓时与买卖方向一致，平仓时与买卖方向相反
        val oneCount =
            if (contractViewModel.getTpslOrderCount().value == 0) isBuy else !isBuy

        // A true getCheckReceive value means a market order (orderType MARKET below), so only
        // limit orders need a non-zero price.
        if (contractViewModel.getCheckReceive().value == false && binding.priceInput.value.compareTo(BigDecimal.ZERO) == 0
        ) {//限价下未输入委托价时提示
            showToast(
                getString(R.string.deal_input_entrust_price)
            )
            return false
        }
        val symbolList = contractViewModel.getSymbolList2().value ?: return false
        //取不到参考价格时不提交
        val best = contractViewModel.getMarkPrice(symbolList.symbol) ?: return false
        // Reference price for sizing. Market orders use the latest price, and "1" when none is
        // known. Limit orders use getLimitPrice with the typed text and side.
        val entrustment = if (contractViewModel.getCheckReceive().value == true) {
            BigDecimal(
                contractViewModel.getLatestPrice() ?: "1"
            )
        } else contractViewModel.getLimitPrice(
            binding.priceInput.editValue,
            oneCount
        )
        // When the no-opening hint is visible, only opening is blocked; closing stays allowed.
        if (binding.noOpeningView.visibility == View.VISIBLE) {
            if (contractViewModel.getTpslOrderCount().value == 0) {
                showToast(getString(R.string.futures_no_opening))
                return false
            }
        }
        // Settlement blocks every order, opening and closing alike.
        if (binding.settlementView.visibility == View.VISIBLE) {
            showToast(getString(R.string.futures_settlement))
            return false
        }

        // Badge count 2 builds a CreatePlanOrderReq below, so a trigger price is required.
        if (
            contractViewModel.getBadgeCount().value == 2 &&
            binding.triggerPriceInput.value.compareTo(BigDecimal.ZERO) == 0
        ) {
            showToast(getString(R.string.deal_input_trigger_price))
            return false
        }

        // Band check for limit orders that are not plan orders. With best 100 and multiplierUp
        // "0.05", a buy above 100 × 1.05 = 105 is rejected and the toast shows 105 at
        // pricePrecision. With multiplierDown "0.05", a sell below 95 is rejected.
        if (
            contractViewModel.getCheckReceive().value == false &&
            contractViewModel.getBadgeCount().value != 2
        ) {
            if (isBuy && binding.priceInput.value > best * (BigDecimal(1) + BigDecimal(symbolList.multiplierUp))
            ) {
                showToast(
                    getString(
                        R.string.asks_tip,
                        (best * (BigDecimal(1) + BigDecimal(symbolList.multiplierUp)))
                            .scaleToPlainString(symbolList.pricePrecision),
                        symbolList.quoteCoin.uppercase()
                    )
                )
                return false
            }

            if (
                !isBuy &&
                binding.priceInput.value < best * (BigDecimal(1) - BigDecimal(symbolList.multiplierDown))
            ) {
                showToast(
                    getString(
                        R.string.bids_tip,
                        (best * (BigDecimal(1) - BigDecimal(symbolList.multiplierDown)))
                            .scaleToPlainString(symbolList.pricePrecision),
                        symbolList.quoteCoin.uppercase()
                    )
                )
                return false
            }
        }
        //数量输入与百分比都为0时提示输入数量
        if (
            binding.amountInput.value == BigDecimal.ZERO &&
            binding.amountSeekBar.progress == 0
        ) {
            showToast(getString(R.string.xt_please_input_amounts))
            return false
        }
        // curOrderPrice holds a quantity, not a price. With the slider in use, it is the side's
        // maximum times progress/100: feePair on the open tab, priceRangePair when closing. With a
        // first value of "200" and progress 25, a buy gets 200 × 0.25 = 50. Otherwise the typed
        // amount is used, and ZERO when the pair is missing.
        val curOrderPrice = (if (binding.amountSeekBar.progress != 0) {
            val priceRange = when (
                contractViewModel.getTpslOrderCount().value
            ) {
                0 -> {
                    contractViewModel.getFeePair().value
                }

                else -> {
                    contractViewModel.getPriceRangePair().value

                }
            }
            priceRange?.let {
                (if (isBuy) BigDecimal(it.first) else BigDecimal(it.second))
                    .multiply(BigDecimal((binding.amountSeekBar.progress * 0.01).toString()))
            }
        } else binding.amountInput.value)
            ?: BigDecimal.ZERO

        // Converts that quantity into the size sent as origQty. When closing with total count 3,
        // calcPositionValue scales by the side's margin and position size. In every other case
        // calcOrderAmount takes the leverage, or 1 when unset, and a flag of 1 for opening and 0
        // for closing.
        val size = when {
            contractViewModel.getTotalCount().value == 3 &&
                    contractViewModel.getTpslOrderCount().value == 1 -> {
                contractViewModel.calcPositionValue(

                    curOrderPrice,
                    if (oneCount) contractViewModel.getLongMargin() else contractViewModel.getShortMargin(),
                    if (oneCount) contractViewModel.getLongPositionSize() else contractViewModel.getShortPositionSize()
                )
            }

            else -> {
                contractViewModel.calcOrderAmount(
                    curOrderPrice,
                    entrustment,
                    oneCount,
                    contractViewModel.getTotalCount().value,
                    symbolList,
                    contractViewModel.getLeverageFromSettings(oneCount)?.let {
                        BigDecimal.valueOf(
                            it.toLong()
                        )
                    } ?: BigDecimal.ONE
                    ,
                    when (
                        contractViewModel.getTpslOrderCount().value
                    ) {
                        0 -> {
                            1
                        }

                        else -> {
                            0
                        }
                    }
                )
            }


        }
        // Unit label for the current display unit. The toasts below use it.
        val to = ContractFormatter.getUnitLabel(
            contractViewModel.getTotalCount().value,
            symbolList,
            requireContext()
        )
        // Close tab. A size of zero gets a minimum-amount toast, formatted for one unit. Otherwise
        // the quantity must not exceed the closable maximum in priceRangePair. Since && binds
        // tighter than ||, the test reads (buy and within first) or (sell and within second). A
        // missing pair counts as 0, so any positive amount fails.
        if (contractViewModel.getTpslOrderCount().value != 0) {
            when {
                size.compareTo(BigDecimal.ZERO) == 0 -> {
                    showToast(
                        getString(
                            R.string
                                .order_amount_cannot_be_less_than_0, contractViewModel.formatOrderAmount(BigDecimal.ONE, entrustment, isBuy, contractViewModel.getTotalCount().value, symbolList, contractViewModel.getLeverageFromSettings(
                                    isBuy
                                )
                                    ?.let {
                                        BigDecimal.valueOf(
                                            it.toLong()
                                        )
                                    } ?: BigDecimal.ONE, context = requireContext()),
                            to
                        )
                    )

                    return false
                }

                //平仓数量不能超过可平数量
                isBuy &&
                        curOrderPrice <= (contractViewModel.getPriceRangePair().value?.first?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO) ||
                        !isBuy &&
                        curOrderPrice <= (contractViewModel.getPriceRangePair().value?.second?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO)
                -> {
                }

                else -> {
                    // Over the limit: the amount field is cleared, so the user starts the amount
                    // again.
                    showToast(
                        getString(
                            R.string.toast_num_can_close_max_error,
                        )
                    )

                    binding.amountInput.setValue("")
                    return false
                }
            }
        } else {

            //开仓数量不能超过可开数量
            when {
                // Open tab: the same precedence rule applies, with feePair as the openable
                // maximum; a missing pair again counts as 0.
                isBuy &&
                        curOrderPrice <= (contractViewModel.getFeePair().value?.first?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO) ||
                        !isBuy &&
                        curOrderPrice <= (contractViewModel.getFeePair().value?.second?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO)
                -> {
                }

                else -> {

                    showToast(
                        getString(
                            R.string.toast_num_can_open_max_error,
                        )
                    )

                    binding.amountInput.setValue("")
                    return false
                }
            }
            // The notional is derived from size and reference price and must lie within
            // [minNotional, maxNotional]. Both bounds are parsed from strings. The last argument
            // of formatNominalValue is 0 for the minimum toast and 1 for the maximum toast.
            val positionValue =
                ContractFormatter.calculatePositionValue(
                    size,
                    entrustment,
                    contractViewModel.getSymbolList2().value
                )
            when {
                //如果下单金额小于最小下单金额。
                positionValue.compareTo(
                    BigDecimal(symbolList.minNotional)
                ) < 0 -> {
                    showToast(
                        getString(
                            R.string.order_amount_cannot_be_less_than_0,

                            ContractFormatter.formatNominalValue(
                                symbolList.minNotional,

                                entrustment,

                                contractViewModel.getTotalCount().value,

                                symbolList,

                                contractViewModel.getLeverageFromSettings(isBuy)?.let {
                                    BigDecimal.valueOf(
                                        it.toLong()
                                    )
                                } ?: BigDecimal.ONE,
                                0
                            ), to
                        )
                    )
                    return false
                }

                //如果下单金额大于最大下单金额。
                positionValue.compareTo(
                    BigDecimal(symbolList.maxNotional)
                ) > 0 -> {
                    showToast(
                        getString(
                            R.string.order_amount_cannot_be_greater_than,
                            ContractFormatter.formatNominalValue(
                                symbolList.maxNotional,
                                entrustment,
                                contractViewModel.getTotalCount().value,
                                symbolList,
                                contractViewModel.getLeverageFromSettings(isBuy)?.let {
                                    BigDecimal.valueOf(
                                        it.toLong()
                                    )
                                } ?: BigDecimal.ONE,
                                1
                            ),
                            to
                        )
                    )
                    return false
                }

                else -> {

                }
            }
        }
        // TP/SL are checked only when the checkbox is ticked, and a zero value skips its check.
        // The reference is the best opposite-side price for market orders and the typed price for
        // limit orders. A long needs TP above and SL below it, a short the reverse. For a long
        // limit at 100, TP 99 or SL 101 is rejected.
        if (binding.tpslCheckBox.isChecked) {
            //如果是市价 则将委托用盘口。
            val triggerPrice = when (contractViewModel.getCheckReceive().value) {
                true -> {
                    //如果是做多我就要卖一的价格 做空我要买一的价格
                    contractViewModel.getBestPrice(!isBuy)
                }

                else -> binding.priceInput.value
            }

            if (binding.takeProfitInput.value > BigDecimal.ZERO) {
                if (isBuy && binding.takeProfitInput.value <= triggerPrice) {
                    if (contractViewModel.getCheckReceive().value == true) {
                        showToast(getString(R.string.futures_trigger_profit_greater_than_sell1))
                    } else {
                        showToast(getString(R.string.trigger_profit_greater_than_order_delegate_price))
                    }
                    return false
                } else if (
                    !isBuy && binding.takeProfitInput.value >= triggerPrice
                ) {
                    if (contractViewModel.getCheckReceive().value == true) {
                        showToast(getString(R.string.futures_trigger_profit_less_than_buy1))
                    } else {
                        showToast(getString(R.string.trigger_profit_less_than_order_delegate_price))
                    }
                    return false
                }
            }
            if (binding.stopLossInput.value > BigDecimal.ZERO) {
                if (isBuy && binding.stopLossInput.value >= triggerPrice) {
                    if (contractViewModel.getCheckReceive().value == true) {
                        showToast(getString(R.string.futures_trigger_loss_less_than_sell1))
                    } else {
                        showToast(getString(R.string.trigger_loss_less_than_order_delegate_price))
                    }
                    return false
                } else if (!isBuy &&
                    binding.stopLossInput.value <= triggerPrice
                ) {
                    if (contractViewModel.getCheckReceive().value == true) {
                        showToast(getString(R.string.futures_trigger_loss_greater_than_buy1))
                    } else {
                        showToast(getString(R.string.trigger_loss_greater_than_order_delegate_price))
                    }
                    return false
                }
            }

        }
        // Everything from here on needs lastPrice. When it is null, no request is built and the
        // method falls through to return false with no toast.
        contractViewModel.lastPrice.value?.let { priceText ->
            val latestPrice = BigDecimal(priceText)
            // Maps tab and button to side and position side: closing gives BUY/SHORT or SELL/LONG,
            // opening gives BUY/LONG or SELL/SHORT.
            val currentTrigger = contractViewModel.getTpslOrderCount().value.let { order ->
                if (order != 0) {
                    if (isBuy) {
//平空
                        Pair("BUY", "SHORT")
                    } else {
//平多
                        Pair("SELL", "LONG")
                    }
                } else {
//开仓逻辑
                    if (isBuy) {
//开多
                        Pair("BUY", "LONG")
                    } else {
//开空
                        Pair("SELL", "SHORT")
                    }
                }

            }
            when {
                //计划委托
                contractViewModel.getBadgeCount().value == 2 -> {
                    // The plan order type depends on where the trigger lies against the latest
                    // price, and on market versus limit. For example, with latest 100, a trigger
                    // of 95 on a market buy gives TAKE_PROFIT_MARKET, and 105 gives STOP_MARKET. A
                    // trigger equal to latest counts as above. Market plans send an empty price
                    // and IOC, limit plans GTC.
                    val createPlanOrderReq = CreatePlanOrderReq(
                        if (binding.triggerPriceInput.value < latestPrice) {
                            if (contractViewModel.getCheckReceive().value == true) {
                                if (isBuy) "TAKE_PROFIT_MARKET" // 多  且 触发价<最新价
                                else "STOP_MARKET"  // 空  且 触发价<最新价
                            } else {
                                if (isBuy) "TAKE_PROFIT"
                                else "STOP"
                            }
                        } else {
                            if (contractViewModel.getCheckReceive().value == true) {
                                if (isBuy) "STOP_MARKET" // 多  且 触发价>最新价
                                else "TAKE_PROFIT_MARKET"  // 空  且 触发价>最新价
                            } else {
                                if (isBuy) "STOP"
                                else "TAKE_PROFIT"
                            }
                        },

                        currentTrigger.first,

                        /**
                         * 委托实际下单数量
                         */
                        size.toPlainString(),

                        currentTrigger.second,

                        symbolList.symbol,

                        /**
                         * 委托价格，市价时为空。
                         */
                        if (contractViewModel.getCheckReceive().value == true) ""
                        else
                            binding.priceInput.value.toPlainString(),

                        /**
                         * 委托触发价。
                         */
                        binding.triggerPriceInput.value.toPlainString(),

                        if (contractViewModel.getCheckReceive().value == true) "IOC" else "GTC",

                        contractViewModel.getTriggerPriceType().name
                    )
                    // Plan orders go straight out: they skip the secondConfirm popup and carry no
                    // TP/SL fields.
                    contractViewModel.createPlanOrder(
                        createPlanOrderReq
                    ).observe(this) {
                        onEntrustOk(it)

                    }
                }
                //普通委托
                else -> {
                    // Normal order. The timeInForce choice is ordered: market is always IOC, badge
                    // 3 is GTX, then selectedIndex 1, 2 and 3 give GTC, IOC and FOK, and anything
                    // else GTC.
                    val createOrderReq = CreateOrderReq(
                        orderSide = currentTrigger.first,//方向 买 卖
                        /*"LONG" -则做多。 "SHORT" 做空*/
                        positionSide = currentTrigger.second,

                        orderType = if (contractViewModel.getCheckReceive().value == true) "MARKET" else
                            "LIMIT",

                        /**
                         * 委托实际下单数量
                         */
                        origQty = size.toPlainString(),
                        price = if (contractViewModel.getCheckReceive().value == true) "" else
                            binding.priceInput.value.toPlainString(),

                        symbol = symbolList.symbol,

                        timeInForce =
                            when {
                                contractViewModel.getCheckReceive().value == true ->
                                    "IOC"

                                contractViewModel.getBadgeCount().value == 3 ->
                                    "GTX"

                                contractViewModel.selectedIndex == 1 -> {
                                    "GTC"
                                }

                                contractViewModel.selectedIndex == 2 -> {
                                    "IOC"
                                }

                                contractViewModel.selectedIndex == 3 -> {
                                    "FOK"
                                }

                                else -> "GTC"

                            },
                    )

                    // Without a senior setting, the plain stop inputs are sent as typed. With one,
                    // its prices and price type are copied only when its positionSide matches this
                    // order; otherwise the order carries no TP/SL.
                    if (binding.tpslCheckBox.isChecked) {
                        when {
                            contractViewModel.getContractSenior().value == null ->
                                createOrderReq.apply {
                                    triggerProfitPrice = binding.takeProfitInput.editValue
                                    triggerStopPrice = binding.stopLossInput.editValue
                                }

                            else -> {
                                contractViewModel.getContractSenior().value?.let {
                                    if (it.positionSide == createOrderReq.positionSide) {
                                        createOrderReq.triggerPriceType =
                                            if (it.priceType == 0) "MARK_PRICE" else "LATEST_PRICE"
                                        /**
                                         * 止盈触发价
                                         */
                                        createOrderReq.triggerProfitPrice = it.triggerProfit
                                        /**
                                         * 获利委托
                                         */
                                        createOrderReq.profitDelegatePrice = it.stopProfit
                                        /**
                                         * 触发止损
                                         */
                                        createOrderReq.triggerStopPrice = it.triggerLoss
                                        /**
                                         * 止损委托
                                         */
                                        createOrderReq.stopDelegatePrice = it.stopLoss
                                    }
                                }
                            }
                        }

                    }
                    // With second confirmation on, the popup shows the estimate text for the
                    // oneCount side and sends the order only on its right button. The method still
                    // returns true at once.
                    if (
                        ContractSettings.secondConfirm
                    ) {
                        PopupSureCreateOrder(
                            requireContext(),
                            tvClick.text.toString(),
                            createOrderReq,
                            symbolList,
                            curOrderPrice,
                            contractViewModel.getTotalCount().value,
                            ratioString = if (oneCount) binding.longEstimatedText.text.toString() + " "
                                    + binding.longEstimatedUnit.text
                                .toString() else binding.shortEstimatedText.text
                                .toString()
                                    + " " + binding.shortEstimatedUnit.text.toString()
                        )
                            .setRightClickListener(object : PopupSureCreateOrder.RightClickListener {
                                override fun onRightClick() {
                                    contractViewModel.createOrder(createOrderReq)
                                        .observe(this@ContractCoinDemoFragment) {
                                            showToast(getString(R.string.entrust_ok))
                                        }
                                }
                            })
                            .showPopupWindow()
                    } else {
                        contractViewModel.createOrder(
                            createOrderReq
                        ).observe(this) {
                            onEntrustOkAlt(it)
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * The local contractType shadows the class property. Non-perpetual symbols lock the
     * contract-type switch and start the delivery countdown. Perpetual symbols unlock it and fetch
     * the funding rate. Both paths push the stored display unit into getTotalCount, which fires
     * that observer.
     */
    fun updateForSymbol(symbol: SymbolListResp) {
        val contractType = symbol.contractType

        if (contractType != "PERPETUAL") {
            mBinding.tvContractType.isEnabled = false
            mBinding.contractTypeSwitch.isEnabled = false
            mBinding.tvContractType.text = getString(R.string.contract_expires)

            contractViewModel.getTotalCount().value = ContractSettings.bUnitContract
            startDeliveryCountdown(symbol)
        } else {
            mBinding.tvContractType.isEnabled = true
            mBinding.contractTypeSwitch.isEnabled = true
            mBinding.tvContractType.text = getString(R.string.contract_perpetual) + "/" + getString(R.string.contract_swap_forever)
            contractViewModel.fetchFundRate(symbol.symbol)
            contractViewModel.getTotalCount().value = ContractSettings.bUnitContract
        }
    }

    /** The "more" popup's first item: the demo profit collection popup. */
    fun onMoreFirstItem() {
        goCollectPopup.showPopupWindow()
    }

    /**
     * Same as ensureLoggedIn, under a second name.
     */
    fun transFormLogin() = ensureLoggedIn()

    /**
     * When logged out, it opens the login screen and returns false, so callers stop before any
     * account request.
     */
    fun ensureLoggedIn(): Boolean {
        if (!App.userInfo.isLogin) {
            startActivityFromFragment(LoginActivity::class)
            return false
        }
        return true
    }

    /**
     * Puts the form back to a fresh state for the current symbol. The price becomes the latest
     * price, and the amount, slider, TP/SL checkbox, trigger and stop inputs are cleared.
     */
    fun resetOrderForm() {
        mBinding.priceInput.setValue(contractViewModel.getLatestPrice())
        contractViewModel.active = false
        mBinding.amountInput.setValue("")
        mBinding.amountSlider.setProgress(0f)
        mBinding.cbTpsl.isChecked = false
        mBinding.triggerPriceInput.setValue("")
        mBinding.takeProfitInput.setValue("")
        mBinding.stopLossInput.setValue("")
    }

    /**
     * Drops the previous user's account data after a login change. Each LiveData is nulled only
     * when it holds data, because every assignment notifies observers; the null lets them show
     * placeholders. Clearing long positions also refreshes leverage settings. The four cost and
     * max labels are blanked directly.
     */
    fun clearInputs() {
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
        if (contractViewModel.getUserFunds().value != null) {
            contractViewModel.getUserFunds().value = null
        }
        if (contractViewModel.getMarginText().value != null) {
            contractViewModel.getMarginText().value = null
        }

        if (contractViewModel.getMarginCoin().value != null) {
            contractViewModel.getMarginCoin().value = null
        }
        mBinding.tvBuyCost.text = ""
        mBinding.tvSellCost.text = ""
        mBinding.tvBuyMax.text = ""
        mBinding.tvSellMax.text = ""
    }

    /**
     * Recomputes estimates after any price, amount, slider or data change. A null or non-zero tpsl
     * count takes the closing path. Count 0 takes the opening path, which runs only after the
     * symbol, funds, brackets and positions have all loaded. computePiece matters only on the
     * opening path. checkInputPrice runs in every case.
     */
    fun refreshAmounts(computePiece: Boolean) {
        if (contractViewModel.getTpslOrderCount().value == null || contractViewModel.getTpslOrderCount().value != 0) {
            contractViewModel.updateEstimatedValues(mBinding.priceInput.value, requireContext())
            contractViewModel.updatePositionMargins(mBinding.priceInput.value, requireContext())
            // Slider mode: each side's closable maximum times progress/100 becomes the side's
            // amount, and the typed-amount hint tvCoinNum is hidden.
            if (mBinding.amountSlider.progress != 0) {
                val buyAmount =
                    contractViewModel.getPriceRangePair().value?.first?.let {
                        BigDecimal(
                            it
                        ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                    }
                val sellValue =
                    contractViewModel.getPriceRangePair().value?.second?.let {
                        BigDecimal(
                            it
                        ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                    }
                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    buyAmount ?: BigDecimal.ZERO,
                    sellValue ?: BigDecimal.ZERO
                )
                mBinding.tvCoinNum.gone()
            } else {
                // Typed-amount mode: close limits are recalculated, and the typed amount is posted
                // for both sides.
                contractViewModel.calcCloseLimits(
                    mBinding.priceInput.editText.text.toString(),
                    mBinding.amountInput.value,
                    contractViewModel.getTpslOrderCount().value == 0
                )
                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    mBinding.amountInput.value,
                    mBinding.amountInput.value
                )
            }

        } else {
            // When any of the four sources is still null, nothing is estimated, and the observers
            // of those sources call back here once they arrive.
            if (contractViewModel.getSymbolList2().value != null &&
                (contractViewModel.getUserFunds().value != null)
                && (contractViewModel.getBrackets().value != null) &&
                (contractViewModel.getPositions().value != null)
            ) {
                // computePiece is false only while the slider is dragged, so the open value is not
                // recomputed on every drag step.
                if (computePiece) {
                    contractViewModel.computeOpenValue(
                        mBinding.priceInput.editText.text.toString(),
                        requireContext()
                    )
                }
                // Same slider scaling as above, with feePair, the openable maximum, in place of
                // the closable one.
                if (mBinding.amountSlider.progress != 0) {
                    val buyAmount =
                        contractViewModel.getFeePair().value?.first?.let {
                            BigDecimal(
                                it
                            ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                        }
                    val sellValue =
                        contractViewModel.getFeePair().value?.second?.let {
                            BigDecimal(
                                it
                            ).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                        }
                    contractViewModel.computeMargin(
                        mBinding.priceInput.editText.text.toString(),
                        buyAmount ?: BigDecimal.ZERO,
                        sellValue ?: BigDecimal.ZERO
                    )
                    contractViewModel.postBuySellAmounts(
                        mBinding.priceInput.value,
                        buyAmount ?: BigDecimal.ZERO,
                        sellValue ?: BigDecimal.ZERO
                    )
                    mBinding.tvCoinNum.gone()
                } else {
                    contractViewModel.calcCloseLimits(
                        mBinding.priceInput.editText.text.toString(),
                        mBinding.amountInput.value,
                        contractViewModel.getTpslOrderCount().value == 0
                    )
                    contractViewModel.computeMargin(
                        mBinding.priceInput.editText.text.toString(),
                        mBinding.amountInput.value,
                        mBinding.amountInput.value
                    )
                    contractViewModel.postBuySellAmounts(
                        mBinding.priceInput.value,
                        mBinding.amountInput.value,
                        mBinding.amountInput.value
                    )
                }
            }
        }

        // Runs on both paths and for missing data, so the price check follows every edit.
        contractViewModel.checkInputPrice(mBinding.priceInput.editValue)
    }

    /**
     * Tears down in this order: socket listeners and pushes, the two timers, then the MainScope.
     * Any depth work still running on Dispatchers.IO is cancelled with the scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        contractViewModel.removeSocketListeners()
        contractViewModel.stopPush()
        countDownTimer?.cancel()
        countDownTimer = null
        fundingRateTimer?.cancel()
        fundingRateTimer = null
        // This cancel is the CoroutineScope extension on the delegated MainScope, not a fragment
        // method.
        cancel()
    }

    /**
     * Undoes everything onVisible and the symbol observer turned on: the market subscription,
     * sub-account mode, position symbol sync, periodic push, the K-line subscription for the
     * current period and the socket listeners.
     */
    override fun onPause() {
        super.onPause()
        dismissLoading()
        // 取消订阅
        contractViewModel.setMarketSubscription(
            contractViewModel.getSymbolList2().value?.symbol,
            false
        )
        contractViewModel.setSubAccountMode(false)
        contractViewModel.syncPositionSymbols(false)
        // 清除定时刷新功能
        contractViewModel.stopPush()
        contractViewModel.subscribeMarket(
            contractViewModel.getSymbolList2().value?.symbol,
            miniKlineViewModel.buildPeriodUrl(),
            false
        )
        contractViewModel.removeSocketListeners()
    }

    /**
     * Stops any push left running from an earlier view before the observers of this view start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contractViewModel.stopPush()
    }

    /**
     * All five account loads need trade permission; without it none are requested.
     */
    fun reloadIfNeeded() {
        if (contractViewModel.hasTradePermission()) {
            contractViewModel.loadLeverageBracketList()
            contractViewModel.loadUserStepRate()
            contractViewModel.userCollectionList()
            contractViewModel.loadLimitMarketCount(false)

            contractViewModel.fetchBalanceBills()
        }
    }

    /**
     * Only for logged-in users. Before the demo account is opened, it watches observeAccountOpen:
     * null reloads the account data, and a value runs onLoginEvent, which sets the flag and
     * re-enters here. Once opened, it checks for demo funds and reloads.
     */
    fun observeReceive() {
        if (App.userInfo.isLogin) {
            if (!ContractSettings.isDemoFutureOpened) {
                // Each call adds an observer with the fragment as owner, so it lives until the
                // fragment is destroyed.
                contractViewModel.observeAccountOpen().observe(this) {
                    if (it == null) {
                        reloadIfNeeded()
                    } else {
                        onLoginEvent(it)
                    }
                }
            } else {
                observeCheckReceive()
                reloadIfNeeded()
            }
        }
    }

    /**
     * Needs a selected symbol. When the check reports no funds for the base coin, showReceiveBonus
     * runs its first-time path, with a direct balance load and toast.
     */
    fun observeCheckReceive() {
        if (contractViewModel.getSymbolList2().value != null) {
            contractViewModel.checkReceive(contractViewModel.getSymbolList2().value?.baseCoin)
                .observe(this) { hasFund ->
                    if (!hasFund) {
                        showReceiveBonus("3000${contractViewModel.getSymbolList2().value?.baseCoin}", true)
                    }
                }
        }


    }

    // endregion
    fun initMiniKline() {
        // Sets up the mini K-line. Symbol or period changes from its view model subscribe that
        // stream. The chart listener subscribes while the detail view is shown and unsubscribes
        // when it hides. A period change drops the old stream first. Scrolling back loads older
        // candles. The period list and the stored period are applied before bindChart connects the
        // view model to the chart.
        miniKlineViewModel.setContractType(0)

        // Subscribes the stream for the new symbol and period URL as soon as the mini K-line view
        // model reports a change.
        miniKlineViewModel.changeListener = { symbol, period ->
            contractViewModel.subscribeMarket(symbol, miniKlineViewModel.buildPeriodUrl(period), true)
        }

        mBinding.klineView.listener = (object : KLineListener {
            override fun onVisibilityChanged(isDetail: Boolean) {
                if (isDetail) {
                    // Values 0 and 1 both give EMA, 2 gives BOLL and 4 none; any other value
                    // leaves the current indicator alone.
                    when (AppSettings.kLineMainType2) {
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

            override fun onPeriodChanged(
                period: String,
                lastSelectPeriod: String?,
                klineView: KLineChartView,
            ) {
                // The old period's stream is dropped only when there was one and it differs, so
                // the first selection, with null, unsubscribes nothing.
                if (period != lastSelectPeriod && lastSelectPeriod != null) {
                    contractViewModel.subscribeMarket(
                        contractViewModel.getSymbolList2().value?.symbol,
                        lastSelectPeriod,
                        false
                    )
                }
                miniKlineViewModel.timeChanged(period)
            }

            // Guards against no symbol, an empty chart or a non-numeric first date. It then
            // requests candles ending 1 ms before the earliest loaded one: a first date of "1000"
            // asks for data up to 999.
            override fun onLoadMore(klineView: KLineChartView, time: String) {
                val data = contractViewModel.getSymbolList2().value ?: return
                if (data.symbol == null) return
                if (mBinding.klineView.adapter.getCount() <= 0) return
                if (klineView.adapter.getDate(0).toLongOrNull() == null) return
                miniKlineViewModel.getMoreKLine(mBinding.klineView.adapter.getDate(0).toLongOrNull()!! - 1)
            }
        })
        // Fifteen periods. AppSettings.kLineTypeFutures chooses the one selected at start.
        mBinding.klineView.setTimes(
            arrayOf(
                "1min_fs", "1min", "3min", "5min", "15min", "30min",
                "1hour", "2hour", "4hour", "6hour", "12hour",
                "1day", "3day", "1week", "1month"
            ),
            AppSettings.kLineTypeFutures
        )

        // Connects the chart last, after the listener and periods are in place.
        miniKlineViewModel.bindChart(mBinding.klineView)
    }

    /**
     * Open tab (count 0): shows the margin rows and the opening texts. Any other count, null
     * included, sets the closing texts and hides both margin rows. Logged-out users get one login
     * text on both buttons, replacing either choice.
     */
    fun updateMarginButtons() {
        val count = contractViewModel.getTpslOrderCount().value
        (if (count == 0) {
            mBinding.tvBuyButton.text = getString(2132017904)
            mBinding.tvSellButton.text = getString(2132020832)
            mBinding.tvBuyMarginLabel.text = getString(2132017927)
            mBinding.tvSellMarginLabel.text = getString(2132017926)
            mBinding.llMarginBuy.visible()
            mBinding.llMarginSell.visible()
            // DataState and EmptyState serve only as a two-way switch. The DataState branch below
            // is empty because the opening texts are already set here.
            DataState(Unit)
        } else {
            EmptyState
        }).apply {
            when (this) {
                is DataState<*> -> {
                }

                is EmptyState -> {
                    mBinding.tvBuyButton.text = getString(2132017903)
                    mBinding.tvSellButton.text = getString(2132020831)
                    mBinding.tvBuyMarginLabel.text = getString(2132017923)
                    mBinding.tvSellMarginLabel.text = getString(2132017924)
                    mBinding.llMarginBuy.gone()
                    mBinding.llMarginSell.gone()
                }
            }
        }
        // Runs after the branch above, so the logged-out texts win.
        if (!App.userInfo.isLogin) {
            mBinding.tvBuyButton.text = getString(2132019783)
            mBinding.tvSellButton.text = getString(2132019783)
        }
    }

    /**
     * Reloads the unfinished ORDER and ENTRUST lists. It needs login, an opened demo account, a
     * selected symbol and a resumed order page; otherwise it returns without a request.
     */
    fun cancelUnfinishedOrders() {
        if (!UserInfoManager.isLoggedIn()) return
        if (!ContractSettings.isDemoFutureOpened) return
        if (contractViewModel.getSymbolList2().value == null) return

        if (mEntrustFragment.isResumed)
        {
            contractViewModel.loadEntrustOrders(
                "",
                "UNFINISHED",
                "ORDER",
                null
            )

            contractViewModel.fetchOrderEntrustList(
                "",
                "UNFINISHED",
                "ENTRUST",
                null
            )
        }
    }

    /**
     * Shows the rate followed by time to the next collection. The live getFundRate value is
     * preferred over the contract response, as a percent with 4 digits. An empty rate shows
     * "--/--". When the countdown ends, the rate is fetched again, and the getContractFundRate
     * observer calls this method once more.
     */
    fun updateFundingRate() {
        val fundingRateResp = contractViewModel.getContractFundRate().value ?: return
        if (fundingRateResp.fundingRate.isNullOrEmpty())
            mBinding.tvFundingRate.text = "--/--" else {
            val tmpFundRate = buildString {
                // Percent text from the live rate when present, or else from the contract
                // response. The '%' sign is appended separately.
                val tempRate = contractViewModel.getFundRate().value?.let {
                    DecimalUtils.toPercent(
                        it.r.toBigDecimal(), 4
                    )
                } ?: DecimalUtils.toPercent(
                    fundingRateResp.fundingRate.toBigDecimal(), 4
                )
                append(tempRate)
                append('%')
            }

            // The old timer is cancelled first, so two timers never write the same label.
            fundingRateTimer?.cancel()
            fundingRateTimer = null

            // When nextCollectionTime has already passed, the duration is not positive and
            // Android's CountDownTimer calls onFinish right away, which triggers a new fetch.
            object : CountDownTimer(
                fundingRateResp.nextCollectionTime - System.currentTimeMillis(),
                1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // millisUntilFinished is the remaining milliseconds. For example, 65500 / 1000
                    // gives 65 whole seconds.
                    mBinding.tvFundingRate.text = "$tmpFundRate/${DateUtils.formatDuration(millisUntilFinished / 1000)}"
                }

                /**
                 * Re-fetching for the same symbol lets the rate observers restart this countdown
                 * with the next collection time.
                 */
                override fun onFinish() {
                    contractViewModel.fetchFundRate(fundingRateResp.symbol)
                }
            }.also { fundingRateTimer = it }.start()
        }
    }

    /**
     * Refreshes the labels that depend on language, order type and login. It sets the title, order
     * type text, input hints and trigger-price type, and the position and order counts for
     * logged-in users. It then updates the buy and sell buttons.
     */
    fun updateOrderLabels() {
        mBinding.tvTitle.text = getString(2132019000) + "/" + getString(2132018909)

        mBinding.tvOrderType.apply {
            // A null typeIndex falls back to index 0.
            setText(getString(orderString.get(contractViewModel.typeIndex.value ?: 0)))
        }

        with(mBinding) {
            priceInput.editText.setHint(getString(2132019205))
            triggerPriceInput.editText.setHint(getString(2132019183))
            stopPriceInput.editText.setHint(getString(2132021349))
            limitPriceInput.editText.setHint(getString(2132019246))
            amountView.editText.setHint(getString(2132019030))
            tvTriggerPriceType.apply {
                // MARK_PRICE selects one label and every other trigger type the other.
                setText(if (contractViewModel.getTriggerPriceType() == TriggerPriceType.MARK_PRICE) 2132018877 else 2132018876)
            }
            tvUsdUnit.text = "(${"USD"})"

        }


        if (App.userInfo.isLogin) {
            mBinding.tvPositionCount.text =
                getString(
                    2132019371,
                    (contractViewModel.getTotalCount2().value ?: 0).toString()
                )

            // The order badge adds up three counts, each read as 0 when null: for example, 1 + 4 +
            // 0 shows 5.
            mBinding.tvOrderCount.text =
                getString(
                    2132018317,
                    ((contractViewModel.getLeverageValue().value ?: 0) + (contractViewModel.getOrderCount().value ?: 0) + (contractViewModel.getWarningCount().value ?: 0)).toString()
                )
        } else {
            mBinding.tvPositionCount.setText(2132019370)
            mBinding.tvOrderCount.setText(2132018316)
        }
        updateMarginButtons()

    }

    /**
     * A failed symbol/list request, or no network (unknown host), sets loading to true. Its
     * observer then shows tvContractError until a refresh or symbol load clears it. The base class
     * still handles the error.
     */
    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?,
    ) {
        // This runs before super.handleError, so the error view is already shown when the base
        // class reacts.
        if (url?.contains("symbol/list") == true || message?.httpCode == HttpCode.UNKNOWN_HOST) contractViewModel.loading.value = true
        super.handleError(code, message, url, context)
    }

    /**
     * Does nothing until getStringMap has a value. "ISOLATED" selects one margin label, and any
     * other value the other. The leverage reads, for example, "20X".
     */
    fun updatePositionLabels() {

        contractViewModel.getStringMap().value?.apply {
            mBinding.tvLongMarginType.text =
                if (get("longType") == "ISOLATED") getString(2132019034) else getString(2132018915)
            mBinding.tvShortMarginType.text =
                if (get("shortType") == "ISOLATED") getString(2132019034) else getString(2132018915)

            mBinding.tvLongLeverage.text =
                "${this["longKey"]}" + "X"
            mBinding.tvShortLeverage.text =
                "${this["shortKey"]}" + "X"
        }
    }

    /**
     * Shows placeholders, such as "--" plus the margin coin, until live data arrives, then
     * refreshes the position labels. Amount decimals follow the symbol's unit scale for the
     * selected tab and unit, and 0 without a symbol.
     */
    fun updatePriceLabels() {
        contractViewModel.getSymbolList2().value?.let {
            mBinding.tvSymbolName.text =
                ContractFormatter.getDisplayName(
                    it
                )
            mBinding.tvUnit.text =
                ContractFormatter.getUnitLabel(contractViewModel.getTotalCount().value, it, requireContext())
            mBinding.tvAvailableBalance.text =
                "--${it.getMarginCoin()}"
            mBinding.tvBuyCost.text =
                "--${it.getMarginCoin()}"
            mBinding.tvSellCost.text =
                "--${it.getMarginCoin()}"
            mBinding.tvBuyMaxAmount.text =
                "--${ContractFormatter.getUnitLabel(contractViewModel.getTotalCount().value, it, requireContext())}"
            mBinding.tvSellMaxAmount.text =
                "--${ContractFormatter.getUnitLabel(contractViewModel.getTotalCount().value, it, requireContext())}"
        }
        updatePositionLabels()

        mBinding.amountView.maxPointDeep = contractViewModel.getSymbolList2().value?.getUnitScale(contractViewModel.getSelectedTab(), contractViewModel.getTotalCount().value) ?: 0
        mBinding.tvAmountUnit
            .text = getString(
            2132020072,
            ContractFormatter.getUnitLabel(contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext())
        )
    }

    private val orderViewModel: ContractViewModel by lazy { contractViewModel }

    private val centerPopup by lazy{ CenterPopupCustom(requireContext()) }

    /**
     * Subscribes to app-wide bus events for the fragment's lifecycle, then attaches every LiveData
     * observer. Last, it starts the first loads. Bus events are ignored during the first load,
     * because their handlers need the symbol and view state that loading sets up.
     */
    override fun initData() {
        (RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (isFirstLoad()) {
                return@subscribe
            }
            when (it.action) {
                RxBusData.Action.CONTRACT_K_BTN -> {
                    // Payload format: symbol&tab&index
                    val parts = (it.data as String).split("&")
                    if (parts[1].toInt() == contractViewModel.getSelectedTab()) {
                        mBinding.tabOpenLayout.setCurrentItem(parts[2].toInt())
                        contractViewModel.getTpslOrderCount().value = parts[2].toInt()
                        if (parts[0] != contractViewModel.getSymbolList2().value?.symbol) {
                            contractViewModel.selectMarketBySymbol(parts[0])
                        }
                    }
                }

                RxBusData.Action.J_DEF_CONTRACT -> {
                    val index = it.data as Int
                    // Only index 3 is handled. The list is reloaded only when the shown symbol
                    // differs from the stored demo symbol.
                    if (index != 3) {
                        return@subscribe
                    }
                    if (contractViewModel.getSymbolList2().value?.symbol != ContractSettings.bNewContractDemo) {
                        contractViewModel.loadAllSymbolList()
                    }
                }

                // Reloads the favourites list whenever the market favourites change elsewhere.
                RxBusData.Action.C_COL_MARKET_CONTRACT -> contractViewModel.userCollectionList()

                // Another screen changed the display unit; pushing it into getTotalCount runs the
                // unit observer below.
                RxBusData.Action.CONTRACT_B_UNIT -> {
                    contractViewModel.getTotalCount().value = ContractSettings.bUnitContract
                }

                // After login or logout, positions load when allowed. The labels refresh, the old
                // account data and form are cleared, and tab rows are recounted.
                RxBusData.Action.LOGIN_STATUS -> {
                    refreshIfLoggedIn()
                    updateOrderLabels()
                    clearInputs()
                    resetOrderForm()
                    updateTabCount()
                }

                else -> {}
            }
        }).bindLifecycle(this)

        // Despite the field's name, true means an error state here: it shows tvContractError.
        contractViewModel.loading.observe(this) { b ->
            mBinding.tvContractError.setVisibleOrGone(b)
        }

        contractViewModel.getMarginText().observe(this) {
            if (it == null) {
                mBinding.tvMargin.text = "--"
            } else {
                // Margin shown rounded down to baseCoinPrecision, 2 without a symbol, so the
                // display never rounds up past the real amount.
                mBinding.tvMargin.text = it.scaleToPlainString(
                    contractViewModel.getSymbolList2().value?.baseCoinPrecision ?: 2, RoundingMode.DOWN, true
                ).formatDecimal()
            }
        }
        // Nothing changes without a symbol; otherwise the amount is rounded down to
        // baseCoinDisplayPrecision and paired with the upper-cased base coin.
        contractViewModel.getMarginCoin().observe(this) {
            if (it == null) {
                mBinding.tvMarginCoin.text = "--"
            } else {
                contractViewModel.getSymbolList2().value?.let { m ->
                    mBinding.tvMarginCoin.text = getString(
                        R.string.text_trade_coin, it.scaleToPlainString(
                            m.baseCoinDisplayPrecision, RoundingMode.DOWN, true
                        ).formatDecimal(), m.baseCoin.uppercase(Locale.ROOT)
                    )
                }
            }
        }
        // These three switches only trigger a reload of the unfinished order lists.
        contractViewModel.getCloseEnabled2().observe(this) {
            cancelUnfinishedOrders()
        }
        contractViewModel.closeEnabled.observe(this) {
            cancelUnfinishedOrders()
        }
        contractViewModel.adlEnabled.observe(this) {
            cancelUnfinishedOrders()
        }
        // The badge waits until both order lists are loaded. It then adds the ORDER total, the
        // trigger total and the profit total, for example 2 + 1 + 0 = 3.
        contractViewModel.getEntrustOrders().observe(this) {
            if (it == null) return@observe
            if (contractViewModel.getTriggerOrders().value == null) return@observe
            mBinding.tvEntrustCount.text =
                getString(
                    R.string.contract_text_570, (it.total + (contractViewModel.getTriggerOrders().value?.total ?: 0)
                            + (contractViewModel.getEntrustProfit().value?.total ?: 0)).toString()
                )
        }

        // Display-unit change. It recomputes the unit label and amount decimals, clears the
        // amount, since a number in the old unit would be wrong, and sets the hint for count 2,
        // count 3 or others. It then recomputes estimates and re-emits depth so the order book
        // redraws in the new unit.
        contractViewModel.getTotalCount().observe(this) { count ->
            val unit =
                getUnitLabel(contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext())
            mBinding.etAmount.maxPointDeep = (
                contractViewModel.getSymbolList2().value?.getUnitScale(contractViewModel.getSelectedTab(), count) ?: 0
            )

            mBinding.tvAmountUnitTitle.text = getString(R.string.contract_text_640, unit)
            mBinding.tvAmountUnit.text = unit
            mBinding.etAmount.setValue("")
            mBinding.etAmount.editText.hint = when (count) {
                2 -> getString(R.string.contract_text_553)
                3 -> getString(R.string.contract_text_270)
                else -> getString(R.string.str_amount)
            }

            refreshAmounts(true)
            contractViewModel.depth.value = contractViewModel.depth.value

        }

        // Market mode writes a placeholder into the price field and greys out the competitor
        // price. Limit mode restores both. Only limit mode shows the strategy row.
        contractViewModel.getCheckReceive().observe(this) {
            if (it) {
                mBinding.etPrice.setTextAmountContent2(getString(R.string.str_none))
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.dex_btn_bg_sell_disable))
            } else {
                mBinding.etPrice.setTextAmountContent2(null)
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_sub_text))
            }
            mBinding.llStrategy.setVisibleOrGone(!it)
            refreshAmounts(true)
        }
        // Tab switch: refreshes the position labels. The stop title shows only on the open tab
        // outside plan orders. Rows are recounted.
        contractViewModel.getTpslOrderCount().observe(this) {
            updatePositionLabels()
            mBinding.llStopTitle.setVisibleOrGone(contractViewModel.getBadgeCount().value != 2 && it == 0)
            updateTabCount()
        }
        // Badge 2 shows the trigger-price row and the competitor price. Badges 0 and 2 show the
        // strategy row. Each switch resets the market flag, true for badges 1 and 2 and false
        // otherwise, and the checkBox can still toggle it afterwards.
        contractViewModel.getBadgeCount().observe(this) { type ->
            updateOrderLabels()
            mBinding.rlTriggerPrice.setVisibleOrGone(type == 2)
            mBinding.competitorsPrice.setVisibleOrGone(type == 2)
            mBinding.llStrategy.setVisibleOrGone(type == 0 || type == 2)
            mBinding.llStopTitle.setVisibleOrGone(type != 2 && contractViewModel.getTpslOrderCount().value == 0)
            contractViewModel.getCheckReceive().value = (type == 1 || type == 2)
            updateTabCount()

        }
        // A senior TP/SL setting replaces the plain stop inputs. Its values show with the
        // upper-cased quote coin, or "none" when no delegate price is set. Only the parts it
        // enabled are visible. A null setting restores the inputs and hides every detail row.
        contractViewModel.getContractSenior().observe(this) { contractPrice ->
            val gone = contractPrice == null
            // The names read backwards: the plain inputs are visible only while no senior setting
            // exists.
            mBinding.etStopProfit.setVisibleOrGone(gone)
            mBinding.etStopLoss.setVisibleOrGone(gone)
            if (contractPrice != null) {
                mBinding.etStopProfit.setValue("")
                mBinding.etStopLoss.setValue("")
                mBinding.tvSeniorTitle.text = getString(R.string.str_contract_trigger_price_detail)

                mBinding.tvTriggerProfit.setVisibleOrGone(contractPrice.checkProfit)
                mBinding.tvTriggerProfitValue.setVisibleOrGone(contractPrice.checkProfit)

                mBinding.tvStopProfit.setVisibleOrGone(contractPrice.checkProfit)
                mBinding.tvStopProfitValue.setVisibleOrGone(contractPrice.checkProfit)

                mBinding.tvTriggerLoss.setVisibleOrGone(contractPrice.checkLoss)
                mBinding.tvTriggerLossValue.setVisibleOrGone(contractPrice.checkLoss)

                mBinding.tvStopLoss.setVisibleOrGone(contractPrice.checkLoss)
                mBinding.tvStopLossValue.setVisibleOrGone(contractPrice.checkLoss)
                val symbol = contractViewModel.getSymbolList2().value?.quoteCoin?.uppercase(Locale.ROOT)
                if (contractPrice.checkProfit) {
                    mBinding.tvTriggerProfitValue.text = contractPrice.triggerProfit + symbol
                    if (!contractPrice.stopProfit.isNullOrEmpty()) {
                        mBinding.tvStopProfitValue.text = contractPrice.stopProfit + symbol
                    } else {
                        mBinding.tvStopProfitValue.text = getString(R.string.str_none)
                    }
                }
                if (contractPrice.checkLoss) {
                    mBinding.tvTriggerLossValue.text = contractPrice.triggerLoss + symbol
                    if (!contractPrice.stopLoss.isNullOrEmpty()) {
                        mBinding.tvStopLossValue.text = contractPrice.stopLoss + symbol
                    } else {
                        mBinding.tvStopLossValue.text = getString(R.string.str_none)
                    }
                }
            } else {
                mBinding.tvSeniorTitle.text = getString(R.string.contract_text_657)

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

        // A loaded list hides the spinner and the error view before a market is chosen.
        contractViewModel.getSymbolList().observe(this) {
            dismissLoading()
            contractViewModel.loading.value = false
            // Picks the stored symbol if it is listed and displayed, then "btc_usd" if displayed,
            // else the first entry even when it is not displayed. An empty list selects
            // nothing.
            contractViewModel.applyMarketSelection(it.firstOrNull { a -> a.symbol == ContractSettings.bNewContractDemo && a.isDisplay } ?: it.firstOrNull { a ->
                a.symbol == "btc_usd" && a.isDisplay
            } ?: it.firstOrNull() ?: return@observe)
        }

        // Symbol switch. It points the mini K-line at the new market, rebinds the K-line observer
        // and resets the form and timers. It updates the delivery or funding display, rebuilds the
        // price steps and depth merges, and requests market data. Logged-in demo users get account
        // data; others get leverage settings and the account-open flow. Last, the display unit is
        // pushed again.
        contractViewModel.getSymbolList2().observe(this) {
            if (it == null) return@observe
            miniKlineViewModel.setMarket(it.symbol, it.pricePrecision, it.quantityPrecision)
            mBinding.chartView.setChartTitle("${getDisplayName(it)} ${getContractTypeLabel(it)} ${getString(R.string.str_24h)}")
            if (mBinding.chartView.isChartShown()) {
                when (AppSettings.kLineMainType2) {
                    1 -> mBinding.chartView.setIndicator(Status.EMA)
                    2 -> mBinding.chartView.setIndicator(Status.BOLL)
                    4 -> mBinding.chartView.setIndicator(Status.NONE)
                    0 -> mBinding.chartView.setIndicator(Status.EMA)
                }
                mBinding.chartView.setCurrentTime(AppSettings.kLineTypeFutures2)
            }
            // Removing before observing leaves exactly one K-line observer per symbol switch.
            contractViewModel.klineData.removeObservers(this)
            contractViewModel.klineData.observe(this) { MiniKlineEventHandler(this@ContractCoinDemoFragment).invoke(it) }

            updateOrderLabels()
            dismissLoading()
            resetOrderForm()

            // The old symbol's countdown stops before updateForSymbol starts a new one, and both
            // hints are hidden, so neither carries over to a perpetual symbol.
            countDownTimer?.let { timer ->
                // 停止计时器
                timer.cancel()
                countDownTimer = null
            }
            mBinding.tvNoOpening.gone()
            mBinding.llSettlement.gone()
            updateForSymbol(it)
            mBinding.tvAmountTitle.text = "${getString(R.string.cp_order_105)}(${it.baseCoin.uppercase(Locale.ROOT)})"
            // pairNames and depth are reset before the loop so the steps and book of the
            // previous symbol never mix with the new one.
            contractViewModel.pairNames.clear()
            contractViewModel.depth.value = null
            val depth = it.depthPrecisionMerge
            val maxPointDeep = it.pricePrecision

            mBinding.etTriggerPrice.maxPointDeep = maxPointDeep
            mBinding.etTriggerPrice.setStepValue(it.minStepPrice)
            mBinding.etPrice.maxPointDeep = maxPointDeep
            mBinding.etPrice.setStepValue(it.minStepPrice)
            mBinding.etStopProfit.maxPointDeep = maxPointDeep
            mBinding.etStopProfit.setStepValue(it.minStepPrice)
            mBinding.etStopLoss.maxPointDeep = maxPointDeep
            mBinding.etStopLoss.setStepValue(it.minStepPrice)

            // One merge step per depth level, from the smallest price tick upward. With
            // pricePrecision 4 and depthPrecisionMerge 3 this gives "0.0001", "0.001" and "0.01".
            // The first step becomes the shown and selected merge. With a depth of 0 nothing is
            // added, and tvDepthPrecision and selectedDepth keep whatever they held before.
            for (i in 0 until depth) {
                // With pricePrecision 4, 10.0.pow(4) gives "10000.0" and 1 / 10000 = 0.0001.
                // Division by a power of ten always terminates, so BigDecimal.divide without a
                // MathContext does not throw. Large powers print as "1.0E10", which BigDecimal
                // still parses.
                val minPrice =
                    BigDecimal.ONE.divide(BigDecimal((10.0).pow(maxPointDeep.toDouble()).toString())) // 如10位，结果为 1E-10
                val value =
                    minPrice.multiply(BigDecimal((10.0).pow(i.toDouble()).toString())) // minPrice * (10^i)
                // stripTrailingZeros tidies the text so the step shows as, for example, "0.01"
                // rather than a longer padded form.
                val text = value.toPlainString().stripTrailingZeros()
                if (i == 0) {
                    mBinding.tvDepthPrecision.text = text
                    contractViewModel.selectedDepth.value = text
                }
                contractViewModel.pairNames.add(text)
            }
            mBinding.tvSymbol.text = getDisplayName(it)
            mBinding.tvContractType.text = getContractTypeLabel(it)

            // The onboard date is passed as text.
            contractViewModel.setSelectedId(it.onboardDate.toString())
            contractViewModel.refreshAll()
            contractViewModel.loadSymbolInfo(it.symbol)
            contractViewModel.switchSymbol(it.symbol)
            // Each symbol switch adds another observer on the returned LiveData; LatestDealHandler
            // handles each emission.
            contractViewModel.getQDeal(it.symbol, 1).observe(this) { LatestDealHandler(this@ContractCoinDemoFragment).invoke(it) }
            // The demo account is already open, so positions, the funds check, the unfinished
            // orders and the funding rate load here.
            if (App.userInfo.isLogin && ContractSettings.isDemoFutureOpened) {
                contractViewModel.addBalancePosition(true)
                observeCheckReceive()
                cancelUnfinishedOrders()
                updateFundingRate()
            } else {
                contractViewModel.refreshLeverageSettings()
                // A signed-in user's demo account is opened here, and its demo money offered.
                observeReceive()
            }

            // Pushing the stored unit last makes the unit observer run after everything above is
            // set up.
            contractViewModel.getTotalCount().value = ContractSettings.bUnitContract
        }

        // Enabled state changed. It clears the error view, re-selects the current symbol, reloads
        // positions, open orders, the symbol list and tickers, and turns sub-account mode back on.
        // It resubscribes the K-line only while the chart is shown.
        contractViewModel.enabled.observe(this) { a ->
            contractViewModel.loading.value = false
            contractViewModel.switchSymbol(contractViewModel.getSymbolList2().value?.symbol)
            contractViewModel.loadPositionList()
            contractViewModel.fetchOrderEntrustList("", "UNFINISHED", "ORDER", null)
            contractViewModel.loadAllSymbolList()
            contractViewModel.loadTicker(null)
            contractViewModel.setSubAccountMode(true)
            if (mBinding.chartView.isChartShown()) {
                contractViewModel.subscribeMarket(contractViewModel.getSymbolList2().value?.symbol, miniKlineViewModel.buildPeriodUrl(), true)
            }
        }

        // A false balance check shows the shared centerPopup.
        contractViewModel.getBalanceChecked().observe(this) {
            if (!it) {
                centerPopup.showPopupWindow()
            }
        }

        // New funds update the total value and the open-side estimates.
        contractViewModel.getUserFunds().observe(this) { a ->
            contractViewModel.computeTotalMoneyValue()
            refreshAmounts(true)
        }

        // Either rate source restarts the funding-rate display and its countdown.
        contractViewModel.getContractFundRate().observe(this) { a ->
            updateFundingRate()
        }

        contractViewModel.getFundRate().observe(this) { a ->
            updateFundingRate()
        }

        contractViewModel.getLatestDeal().observe(this) { a ->
            if (contractViewModel.lastPrice.value == null) {
                mBinding.tvLastPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.trend_buy))
            } else {
                // The new deal price is compared with the previous one held in lastPrice to pick the
                // colour. lastPrice is then overwritten at the end, which also runs its own
                // observer. BigDecimal throws NumberFormatException if either string is not
                // numeric.
                if (BigDecimal(a.p) > BigDecimal(contractViewModel.lastPrice.value!!)) {
                    mBinding.tvLastPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.trend_sell))
                } else {
                    mBinding.tvLastPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_rise))
                }
            }
            // Stored after the colour choice, so the next deal compares against this one. The
            // lastPrice observer then refreshes the price label.
            contractViewModel.lastPrice.value = a.p
        }

        // Handles only the entry for the current symbol. A negative change gets no sign, the
        // status_rise colour and the rise background. Zero or positive gets "+" and the other
        // style: for example "0.5" shows "+0.5%".
        contractViewModel.getTickerMap().observe(this) { a ->
            a ?: return@observe
            val item = a[contractViewModel.getSymbolList2().value?.symbol]

            item?.let {
                val df = DecimalUtils.format(it.r.toDouble())
                val hasMinus = df.toDouble() < 0
                mBinding.btnChangeRate.setText(
                    getString(R.string.fun_2025062105_111154, if (hasMinus) "" else "+", df.formatDecimal(), "%")
                )
                mBinding.btnChangeRate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (hasMinus) R.color.status_rise else R.color.trend_sell
                    )
                )
                mBinding.btnChangeRate.setBackgroundResource(if (hasMinus) R.drawable.io_states_rise else R.drawable.io_states_fall_2)

            }
        }

        // The mark price label always updates. getMarkPrice is set only when that value changes,
        // so its observer does not redo the estimates for the same price.
        contractViewModel.getMarkPriceMap().observe(this) { a ->
            a ?: return@observe
            val item = a[contractViewModel.getSymbolList2().value?.symbol]

            item?.let {
                mBinding.tvMarkPrice.text = it.p.scaleToPlainString(contractViewModel.getSymbolList2().value?.pricePrecision ?: 2).formatDecimal()
                if (contractViewModel.getMarkPrice().value != null && it.p == contractViewModel.getMarkPrice().value?.p) {
                    return@observe
                }
                contractViewModel.getMarkPrice().value = item
            }
        }

        // A new mark price, used for the band check and the estimates, triggers a recompute.
        contractViewModel.getMarkPrice().observe(this) {
            if (it == null) return@observe

            contractViewModel.computeTotalMoneyValue()
            refreshAmounts(true)
        }

        // The first non-null price fills the price input once, and isActive blocks later
        // overwrites of the user's typing. The label and estimates update every time.
        contractViewModel.lastPrice.observe(this) {
            if (!contractViewModel.isActive && it != null) {
                mBinding.etPrice.setValue(it)
                contractViewModel.isActive = true
            }
            mBinding.tvLastPrice.text = it.scaleToPlainString(contractViewModel.getSymbolList2().value?.pricePrecision ?: 2).formatDecimal()
            refreshAmounts(true)
        }

        // A position change refreshes the estimates, the unfinished orders, the leverage settings
        // and the total value.
        contractViewModel.getPositions().observe(this) { a ->
            refreshAmounts(true)
            contractViewModel.fetchOrderEntrustList("", "UNFINISHED", "ORDER", null)
            contractViewModel.refreshLeverageSettings()
            contractViewModel.computeTotalMoneyValue()
        }

        // Margin mode and leverage arrived, so the buy and sell texts update.
        contractViewModel.getStringMap().observe(this) {
            updateMarginButtons()
        }

        // Ignores null counts.
        contractViewModel.getTotalCount2().observe(this) { totalCount ->
            totalCount ?: return@observe
            mBinding.tvOrderTotal.text = getString(R.string.text_oorderTotal, totalCount.toString())
        }

        // Shows each side's available amount in the current unit.
        contractViewModel.getPair().observe(this) { pair ->
            mBinding.tvBuyAvailable.text = getString(
                R.string.text_trade_coin, pair.first.formatDecimal(), getUnitLabel(
                    contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext()
                )
            )
            mBinding.tvSellAvailable.text = getString(
                R.string.text_trade_coin, pair.second.formatDecimal(), getUnitLabel(
                    contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext()
                )
            )
        }

        // Open tab only: each side's openable maximum in the base coin.
        contractViewModel.getFeePair().observe(this) { pair ->
            if (contractViewModel.getTpslOrderCount().value == 0) {
                mBinding.tvBuyMax.text = getString(
                    R.string.text_trade_coin, pair.first.formatDecimal(), contractViewModel.getSymbolList2().value?.baseCoin?.uppercase(Locale.ROOT)
                )
                mBinding.tvSellMax.text = getString(
                    R.string.text_trade_coin, pair.second.formatDecimal(), contractViewModel.getSymbolList2().value?.baseCoin?.uppercase(Locale.ROOT)
                )
            }
        }

        // Both leverage-pair observers run on every emission. This one shows the approximate
        // submit amounts only while the slider is in use.
        contractViewModel.getLeveragePair().observe(this) { pair ->
            val unit = getUnitLabel(contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext())
            mBinding.run {
                buySubmitNum.setVisibleOrGone(seekBar.progress != 0)
                sellSubmitNum.setVisibleOrGone(seekBar.progress != 0)
                buySubmitNum.text = getString(R.string.text_trade_coin, "≈${pair.first.formatDecimal()}", unit)
                sellSubmitNum.text = getString(R.string.text_trade_coin, "≈${pair.second.formatDecimal()}", unit)
            }

        }

        // "0" hides the hint. Units 2 and 3 show a two-coloured buy and sell figure, and other
        // units show one approximate amount in the base coin.
        contractViewModel.getLeveragePair().observe(this) { pair ->

            if (pair.first == "0") {
                mBinding.tvCoinNum.gone()
            } else {
                if (contractViewModel.getTotalCount().value == 3 || contractViewModel.getTotalCount().value == 2) {
                    mBinding.tvCoinNum.visible()
                    setColoredPriceText(
                        mBinding.tvCoinNum,
                        getString(R.string.piece),
                        pair.first.formatDecimal(),
                        pair.second.formatDecimal(),
                        ContextCompat.getColor(requireContext(), R.color.trend_sell),
                        ContextCompat.getColor(requireContext(), R.color.status_rise)
                    )
                } else {
                    mBinding.tvCoinNum.visible()
                    mBinding.tvCoinNum.text = "≈" + pair.first.formatDecimal() + contractViewModel.getSymbolList2().value?.baseCoin?.uppercase(Locale.ROOT)

                }
            }
        }

        // Close tab (count 1) only: closable amounts replace the available labels.
        contractViewModel.getPriceRangePair().observe(this) { pair ->
            if (contractViewModel.getTpslOrderCount().value == 1) {
                mBinding.tvBuyAvailable.text = getString(
                    R.string.text_trade_coin, pair.first.formatDecimal(), getUnitLabel(
                        contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext()
                    )
                )
                mBinding.tvSellAvailable.text = getString(
                    R.string.text_trade_coin, pair.second.formatDecimal(), getUnitLabel(
                        contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext()
                    )
                )
            }
        }
        // Close tab only: close limits replace the max labels.
        contractViewModel.closeLimits.observe(this) { pair ->
            if (contractViewModel.getTpslOrderCount().value == 1) {
                mBinding.tvBuyMax.text = getString(
                    R.string.text_trade_coin, pair.first.formatDecimal(), getUnitLabel(
                        contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext()
                    )
                )
                mBinding.tvSellMax.text = getString(
                    R.string.text_trade_coin, pair.second.formatDecimal(), getUnitLabel(
                        contractViewModel.getTotalCount().value, contractViewModel.getSymbolList2().value, requireContext()
                    )
                )
            }

        }

        // Starts after every observer above is attached, so the first symbol list and positions
        // reach them.
        observeDepthAll()
        observeOpenView()
        updatePriceLabels()
        contractViewModel.loadAllSymbolList()
        contractViewModel.loadTicker(null)
        contractViewModel.loadPositionList()
        contractViewModel.setSubAccountMode(true)

    }

    // Wires up the click, refresh, seek and amount listeners of the contract trading screen.
    override fun initEvents() {
        // Each info icon opens a fresh confirm-only dialog with a fixed text.
        mBinding.ivPredictRules.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.coin_future_toast_1), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        mBinding.ivPredictRules1.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.coin_future_toast_1), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        // Buy and sell pass their own button text, which the confirm popup shows.
        mBinding.buyView.setClickListenerWithDelay { preSubmitOrder(mBinding.buySubmit, true) }
        mBinding.sellView.setClickListenerWithDelay { preSubmitOrder(mBinding.sellSubmit, false) }
        mBinding.viewStopPriceForce.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.append_price), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        mBinding.viewStopPrice.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            // The reservation-price help text depends on the contract type: PREDICT, PERPETUAL, or
            // any other.
            val content = if (contractViewModel.getSymbolList2().value?.contractType == "PREDICT") {
                getString(R.string.futures_predict_reservation_price)
            }
            else if (contractViewModel.getSymbolList2().value?.contractType == "PERPETUAL") {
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
        mBinding.ivAutoFillTips.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(content = getString(R.string.str10244), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }

        // Copies the latest price into the price input; a null price goes through as null.
        mBinding.ivAdd.setClickListenerWithDelay {
            mBinding.etPriceView.setValue(contractViewModel.lastPrice.value)
        }

        // Pull-to-refresh goes through onRefresh.
        mBinding.smartRefresh.setOnRefreshListener {
            onRefresh(it)
        }
        mBinding.contractHall.setClickListenerWithDelay {
            goKline()
        }
        // Lists the merge steps built for the current symbol, with the shown one preselected.
        mBinding.tvSymbolSpot.setClickListenerWithDelay { popupDepth.setCancelText()
            .showWithSelection(contractViewModel.pairNames,
                mBinding.tvSymbolSpot.text.toString()).showPopupWindow()
        }
        // The list order matches popupDish's handler: index 0 shows both sides, 1 the sell list
        // and 2 the buy list.
        mBinding.ivContractSpot.setClickListenerWithDelay {
            popupDish.setCancelText()
                .showWithSelection(arrayListOf(getString(R.string.home_default), getString(R.string.show_sell_order), getString(R.string.show_buy_order))).showPopupWindow()
        }
        // Tapping the amount text clears the slider, the percentage hint and the amount, then
        // hides the keyboard.
        mBinding.llPriceCount.textView.setClickListenerWithDelay {
            mBinding.seekBar.setProgress(0.0f)
            mBinding.llPriceCount.setTextAmountContent2(null)
            mBinding.llPriceCount.setValue("")
            //关闭软键盘
            KeyboardUtils.hideKeyboard(requireContext(), mBinding.llPriceCount.editText)
        }
        mBinding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // The percentage shows inside the amount field, for example "25%"; progress 0
                // clears it and the amount.
                mBinding.llPriceCount.setTextAmountContent2("${seekParams.progress}%")
                if (seekParams.progress != 0) {
                    refreshAmounts(false)
                } else {
                    mBinding.llPriceCount.setTextAmountContent2(null)
                    mBinding.llPriceCount.setValue("")
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })
        // A price change recomputes the estimates and drops any senior TP/SL setting; that
        // observer then restores the plain stop inputs.
        mBinding.etPriceView.setOnAmountChangeListener(object: FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                refreshAmounts(true)
                contractViewModel.getContractSenior().value = null
            }
        })
        mBinding.llPriceCount.setOnAmountChangeListener(object: FuturesAmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                //如果seekBar设置了progress 改值时也会触发该回调，需要判断一下是不是seekBar来改的值
                if (mBinding.seekBar.progress != 0) {
                    mBinding.seekBar.setProgress(0.0f)
                }
                // A typed amount resets the slider so that the two inputs never both drive the
                // size. Only a zero amount asks for the open value again.
                refreshAmounts(amount == BigDecimal.ZERO)
            }
        })
        // Toggles the market flag, with null counted as false, so the first tap gives market.
        mBinding.checkBox.setClickListenerWithDelay {
            contractViewModel.getCheckReceive().value = (contractViewModel.getCheckReceive().value == true).not()
        }
        mBinding.llReceiveDescription.setClickListenerWithDelay {
            val dialog = CenterPopupCustom(requireContext())
            dialog.hideCancelButton()
            dialog.updateContent(getString(R.string.futures_predict_receive_content_title), getString(R.string.futures_predict_receive_content_details), confirmText = getString(R.string.appBtnConfirm))
            dialog.showPopupWindow()
        }
        // Opens the order-type list below the row with the current badge preselected, and turns
        // the arrow icon up.
        mBinding.rlOrderType.setClickListenerWithDelay {
            popupOrderType.refresh()
                .selectItem(contractViewModel.getBadgeCount().value).showPopupWindow(it)
            mBinding.ivOrderType.setImageResource(R.drawable.yh_ic_flag_up)
        }
        // The market popup opens only once the symbol list has entries.
        mBinding.rlMarketType.setClickListenerWithDelay {
            val symbolLists = contractViewModel.getSymbolList().value
            if (symbolLists.isNullOrEmpty()) return@setClickListenerWithDelay
            popupAllCoinMarket.updateAllCoinContractText()
                .showPopupWindow()
        }
        // Logged-in users get the confirm-first demo money flow.
        mBinding.ivFilling2.setClickListenerWithDelay {
            val login = ensureLoggedIn()
            if (login) {
                showReceiveBonus("3000${contractViewModel.getSymbolList2().value?.baseCoin?.uppercase()}", false)
            }
        }
        // Opens order history for logged-in users only.
        mBinding.tvFloat.setClickListenerWithDelay {
            val login = ensureLoggedIn()
            if (login) {
              startActivityFromFragment(ContractHistoryNewActivity::class,
                  DemoContractTypeIntentAction(this)
              )
            }
        }
        // Shows the lazy more popup.
        mBinding.ivMore.setClickListenerWithDelay {
            mPopupContractMore
                .showPopupWindow()
        }
        // Checked shows the stop-value row, unchecked clears it; onStopSwitchChanged handles both.
        mBinding.llCross.setOnCheckedChangeListener { buttonView, isChecked ->
            onStopSwitchChanged(buttonView, isChecked)
        }

        // The senior TP/SL popup needs a price in limit mode and an amount or slider value. It
        // gets the price, the amount, the slider progress and this fragment.
        mBinding.btnConfirm.setClickListenerWithDelay {
            val priceType = contractViewModel.getCheckReceive().value

            if (priceType == false && mBinding.etPriceView.editValue.isEmpty()) {
                showToast(getString(R.string.deal_input_entrust_price))
                return@setClickListenerWithDelay
            }

            if (mBinding.llPriceCount.value == BigDecimal.ZERO && mBinding.seekBar.progress == 0) {
                showToast(getString(R.string.xt_please_input_amounts))
                return@setClickListenerWithDelay
            }
            PopupContractSeniorStop(requireContext(), contractViewModel,
                mBinding.etPriceView.value,
                mBinding.llPriceCount.value,
                mBinding.seekBar.progress, this).showPopupWindow()
        }

        // The leverage screen opens only after margin mode and leverage info have loaded and the
        // user is logged in. This view sends DemoMarketTypeOneIntentAction.
        mBinding.llxgzy.setClickListenerWithDelay LOOP@ {
            if(contractViewModel.getStringMap().value == null) return@LOOP
            if (ensureLoggedIn()) {
                val item = contractViewModel.getSymbolList2().value
                item?.let {
                    startActivityFromFragment(AdjustLeverActivity::class, DemoMarketTypeOneIntentAction(it, this))
                }
            }
        }
        // Same as the previous handler, but sends DemoMarketTypeTwoIntentAction.
        mBinding.llxgzyGz.setClickListenerWithDelay LOOP@ {

            if(contractViewModel.getStringMap().value == null) return@LOOP

            if (ensureLoggedIn()) {
                val item = contractViewModel.getSymbolList2().value
                item?.let {
                    startActivityFromFragment(AdjustLeverActivity::class, DemoMarketTypeTwoIntentAction(it, this))
                }
            }
        }
        // Opens the trigger-price type list with the current type selected.
        mBinding.triggerPrice.setClickListenerWithDelay {
            PopupContractTriggerType(requireContext()).apply {
                setOnItemClickListener(TriggerTypeClickListener(this@ContractCoinDemoFragment, this))
            }.selectType(contractViewModel.getTriggerPriceType()).showPopupWindow(it)
        }

        // The chosen unit is stored in ContractSettings first, so later symbol switches reuse it.
        // It is then pushed into getTotalCount for its observer.
        val unitClickListener = object : PopupContractUnitChange.OnUnitClickListener {
            override fun onUnitSelected(position: Int) {
                ContractSettings.bUnitContract = position
                contractViewModel.getTotalCount().value = ContractSettings.bUnitContract
            }
        }

        // Both unit views open the same popup with the current unit and symbol.
        mBinding.llUnit.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext())
                .setOnItemClickListener(unitClickListener)
                .setSymbol(contractViewModel.getTotalCount().value,
                    contractViewModel.getSymbolList2().value?.symbol, true)
                .showPopupWindow()
        }
        mBinding.tvContractModel.setClickListenerWithDelay {
            PopupContractUnitChange(requireContext())
                .setOnItemClickListener(unitClickListener)
                .setSymbol(contractViewModel.getTotalCount().value,
                    contractViewModel.getSymbolList2().value?.symbol, true)
                .showPopupWindow()
        }
        // The highlighted entry is selectedIndex, which preSubmitOrder maps to GTC, IOC or FOK.
        mBinding.ivGtcAuto.setClickListenerWithDelay {
            PopupContractSelectGtc(requireContext())
                .setOnItemClickListener(GtcClickListener(this@ContractCoinDemoFragment)).apply {
                    highlightSelectedType(contractViewModel.selectedIndex)
                }.showPopupWindow()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_contract_layout

    private val altCoinSelectPopup by lazy{ PopupCoinSelect(requireContext()) }

    /**
     * Depth is processed on Dispatchers.IO inside this fragment's MainScope, so the work ends with
     * onDestroy. A null depth, set on each symbol switch, and a missing symbol are both skipped.
     */
    fun observeDepthAll(){
        contractViewModel.depth.observe(this){ depth ->
            if(depth!=null&&contractViewModel.getSymbolList2().value!=null)
                launch(Dispatchers.IO) { depthAllObserve(depth) }
        }

    }

    // Number of rows that fit into the view's current height
    private fun updateTabCount(){
        // For example, a 400 px view with dimen_50 at 100 px gets 4 rows.
        mBinding.countView.setCount(mBinding.countView.height / resources.getDimensionPixelOffset(R.dimen.dimen_50))
    }

    /**
     * Both entries are the same view model instance, since accountViewModel aliases
     * contractViewModel.
     */
    override fun getViewModels(): Array<BaseViewModel> = arrayOf(contractViewModel,accountViewModel)

    /**
     * Shows a countdown while the last value is below getSelectedSymbol's value, both read as
     * numbers: last 1000 against 5000 gives −4000, so the timer shows. A zero or positive gap, a
     * non-numeric value or an empty last value hides it.
     */
    fun observeOpenView() {
        contractViewModel.getOtcLastTime().observe(this){ t ->
            if(t?.last!=null && t.last.isNotEmptyString()){
                // Nothing changes when there is no selected value, so the view keeps its current
                // state.
                val otcOid = contractViewModel.getSelectedSymbol()
                if (otcOid!=null && otcOid.isNotEmptyString()) {
                    try {
                        val subTime =  t.last!!.toLong() - otcOid.toLong()
                        if(subTime < 0 ){
                            mBinding.openTimeView.setOnTimeListener(OpenTimeFinishListener(this))
                            mBinding.openTimeView.updateTime(t.last!!.toLong(),otcOid.toLong())
                            mBinding.openTimeView.visible()
                        }else{
                            mBinding.openTimeView.gone()
                        }
                    }catch (e:Exception){
                        // Non-numeric values hide the countdown instead of failing.
                        mBinding.openTimeView.gone()
                    }

                }
            }else{
                mBinding.openTimeView.gone()
            }
        }
    }

    /**
     * Shows the same success toast whatever the returned value is.
     */
    private fun onEntrustOk(o: Any?) {
        getString(R.string.entrust_ok).showToast()
    }

    private fun onEntrustOkAlt(o: Any?) {
        getString(R.string.entrust_ok).showToast()
    }
}
