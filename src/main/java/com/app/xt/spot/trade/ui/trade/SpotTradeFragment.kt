/*
 * Runs the trading screen for spot, LEVER and ETF pairs. The screen has a buy/sell form with limit
 * and market orders, bid and ask lists, a mini K-line chart, ETF shortcuts, and risk and
 * maintenance notices. The type passed to newInstance is copied into SpotTradeViewModel in
 * initView, and most branches below key off it. Every symbol pick resets the form and asks the
 * view model to fetch the symbol; the symbolData observer then runs updateSymbol, which rebuilds
 * steps, scales and labels and ends in refreshSymbol. Side, order type and percentage live in
 * view-model LiveData, and handlers often re-assign a value to itself so its observers redraw.
 * Subscriptions open in onResume and close in onPause; bus and quote listeners are dropped in
 * onDestroyView.
 */
package com.app.xt.spot.trade.ui.trade

import analytics.AnalyticsLogger
import app.util.setClickListenerWithDelay
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.format.DateUtils
import app.format.KeyboardUtils
import app.lang.AppSettings
import app.marketdata.MarketDataStore
import app.spot.market2.findMaxLeverage
import app.spot.market2.SymbolUtils
import app.spot.market2.baseCurrencyPrecisionOf
import app.spot.market2.isTradingEnabled
import app.spot.market2.nextStateTimeOf
import app.spot.market2.quoteCurrencyPrecisionOf
import app.system.HostLineListener
import app.system.HostLineServiceProxy
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.util.DataState
import app.util.EmptyState
import app.util.defaultZeroIfEmpty
import app.util.formatDecimal
import app.util.gone
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setStyledText
import app.util.showSuccessToast
import app.util.showToast
import app.util.startActivityFromFragment
import app.util.stripTrailingZeros
import app.util.truncateToScale
import app.util.visible
import app.lang.registerInBus
import com.angcyo.tablayout.DslTabLayoutConfig
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.system.data.HostLineConfiguration
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xt.spot.R
import com.app.xt.spot.data.Depth
import com.app.xt.spot.data.OverviewLeverAccountResp
import com.app.xt.spot.data.ProductInfoResp
import com.app.xt.spot.data.TradeRiskWaringItem
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.data.xt4.OrderSocketBean
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.spot.quote.popup.SpotPopupSymbol
import com.app.xt.spot.quote.ui.SpotTabQuoteFragment
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import com.app.xt.spot.trade.adapter.SpotInfoAdapter
import com.app.xt.spot.trade.popup.PopupCoinTip
import com.app.xt.spot.trade.popup.PopupLeverAccount
import com.app.xt.spot.trade.popup.PopupOrderType
import com.app.xt.spot.trade.popup.PopupPurchase
import com.app.xt.spot.trade.ui.order.TradeAllEntrustActivity
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.edittext.AmountEditTextV2
import com.app.xt.uikit.opentime.OpenTimeView
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xt.uikit.textview.TradeSubmitView
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.format.ImageUtils
import app.util.setTopMargin
import app.format.DecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import com.app.xt.kline.KLineListener
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import q5.TickerFormatter
import quote.QuoteListener

/**
 * 现货交易页面
 */
class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope by MainScope() {

    /**
     * Side and order-type strings used across the form; the rest of the file also compares against
     * the same literals written out, such as "BUY" and "MARKET".
     */
    companion object {
        /** MARKET 市价交易 */
        const val MARKET = "MARKET"

        /** BUY 买入 */
        const val BUY = "BUY"

        /** SELL 卖出 */
        const val SELL = "SELL"

        /** The order held back for the price-deviation confirmation goes out once it is confirmed. */
        fun onSecondConfirmed(fragment: SpotTradeFragment) = fragment.placeOrder()

        /**
         * Builds the page for one business type. The value is stored under the "mType" argument,
         * which both bizType and mType read lazily and initView copies into the view model.
         */
        fun newInstance(@OrderReq.BizType mType: String): SpotTradeFragment {
            return SpotTradeFragment().apply {
                arguments = Bundle().apply { putString("mType", mType) }
            }
        }
    }

    /**
     * Feeds the mini K-line chart: setupKlineView hands it the chart as its delegate, and
     * updateSymbol tells it which market and precisions to show.
     */
    private val miniKlineViewModel by viewModel<SpotMiniKlineVM>()

    private val bizType by lazy { arguments?.getString("mType") ?: "" }


    /**
     * One instance is shared by the second pager page and onRefresh, so a pull-to-refresh reaches
     * the same fragment the pager shows.
     */
    private val assetsFragment: SpotTradeAssetsFragment by lazy(AssetsFragmentFactory)

    object NoOpLinearLayoutHandlerA : (LinearLayout) -> Unit {
        // 空操作
        override fun invoke(it: LinearLayout) {
        }
    }

    /**
     * Click target for the 'understand more' words that showRiskBanner appends to the banner text;
     * with a null link the click does nothing.
     */
    class RiskWarningSpan(private val item: TradeRiskWaringItem) : ClickableSpan() {
        /**
         * Performs the click action associated with this span.
         */
        override fun onClick(widget: View) = item.link?.run { WalletsRouters.openWebPageWithTitle(this) } ?: Unit

        /**
         * Makes the text underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    object NoOpLinearLayoutHandlerB : (LinearLayout) -> Unit {
        // 空操作
        override fun invoke(it: LinearLayout) {
        }
    }

    /**
     * Runs when a buy/sell tab is selected. It clears the percentage choice and the amount before
     * switching side, so an amount sized for one side never carries over. Index 0 of the selection
     * means BUY and anything else means SELL.
     */
    inner class TabSelectHandler : (Int, List<Int>, Boolean, Boolean) -> Unit {
        override fun invoke(index: Int, selectIndexList: List<Int>, fromInit: Boolean, fromClick: Boolean) {
            tradeViewModel.scaleData.value = null
            binding.rgPercent.clearCheck()
            binding.amountNum.setValue("")
            //判断玩交易买卖后，在设置
            tradeViewModel.sideData.value = if (selectIndexList.first() == 0) BUY else SELL
            // Only market orders change the amount box by side. A market buy is entered as
            // quote-currency money with amountScale decimals; a market sell is a base-currency
            // count with priceScale decimals.
            if (tradeViewModel.orderTypeData.value == MARKET) {
                binding.amountNum.editText.apply {
                    hint =
                            if (tradeViewModel.sideData.value == BUY) "${getString(R.string.market_money)}(${tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()})" else "${
                                getString(
                                    R.string.deal_input_number
                                )
                            }(${tradeViewModel.symbolData.value?.baseCurrency?.uppercase()})"
                }
                binding.amountNum.maxPointDeep = if (tradeViewModel.sideData.value == BUY) tradeViewModel.amountScale else tradeViewModel.priceScale
            }
            //判断是否登入
            UserInfoManager.getCachedLoginResp()?.let { if (it.isLogin) updateMaxUsableText() }
        }
    }

    /**
     * Shows the mask over the form and pauses the submit button when the current symbol is missing
     * or not trading-enabled. The list argument is ignored; the state is read from symbolData.
     */
    inner class MaskLayoutUpdater : (List<SymbolResp.Symbols>?) -> Unit {
        override fun invoke(it: List<SymbolResp.Symbols>?) {
            val symbolsList = tradeViewModel.symbolData.value
            val isTrading = symbolsList != null && symbolsList.isTradingEnabled() == true
            binding.maskLayout.setVisibleOrGone(!isTrading)
            binding.tradeSubmit.setIsPauseTrade(!isTrading)
            // 重新赋值买卖方向, 触发观察者刷新
            tradeViewModel.sideData.value = tradeViewModel.sideData.value
        }
    }

    /**
     * Factory for the lazy assetsFragment delegate, so it runs only on first access.
     */
    object AssetsFragmentFactory : () -> SpotTradeAssetsFragment {
        override fun invoke() = SpotTradeAssetsFragment()
    }

    /**
     * Cancel action of the recharge popup opened by isSubmitEnabled; it clears the amount that
     * exceeded the available balance.
     */
    inner class ClearAmountAction : () -> Unit {
        override fun invoke() {
            binding.amountNum.setValue(null)
        }
    }

    /**
     * Extras for SpotKLineActivity from the chart icon. They carry the current symbol, whether
     * MarketDataStore holds a ticker for it, the next state time, both precisions and bizType;
     * is_etf is true only on the ETF page.
     */
    inner class MarketIntentExtras : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            with(intent) {
                putExtra("market", tradeViewModel.symbolData.value?.symbol)
                putExtra("had_col_market", MarketDataStore.tickers.firstOrNull { it.s == tradeViewModel.symbolData.value?.symbol }.isNotEmptyObject())
                putExtra("openTime", tradeViewModel.symbolData.value?.nextStateTimeOf())
                putExtra("price_accuracy", tradeViewModel.symbolData.value?.quoteCurrencyPrecisionOf())
                putExtra("type", tradeViewModel.bizType)
                putExtra("num_accuracy", tradeViewModel.symbolData.value?.baseCurrencyPrecisionOf())
                putExtra("is_etf", tradeViewModel.bizType == "ETF")
            }
        }
    }

    /**
     * Carries the same extras as MarketIntentExtras for the net-worth entry, except that is_etf is
     * always true and is_special is added.
     */
    inner class SpecialIntentExtras : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            with(intent) {
                putExtra("market", tradeViewModel.symbolData.value?.symbol)
                putExtra("had_col_market", MarketDataStore.tickers.firstOrNull { it.s == tradeViewModel.symbolData.value?.symbol }.isNotEmptyObject())
                putExtra("openTime", tradeViewModel.symbolData.value?.nextStateTimeOf())
                putExtra("price_accuracy", tradeViewModel.symbolData.value?.quoteCurrencyPrecisionOf())
                putExtra("type", tradeViewModel.bizType)
                putExtra("num_accuracy", tradeViewModel.symbolData.value?.baseCurrencyPrecisionOf())
                putExtra("is_etf", true)
                putExtra("is_special", true)
            }
        }
    }

    /**
     * The all-orders screen receives only the page's bizType.
     */
    inner class TypeIntentExtras : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            with(intent) { putExtra("type", tradeViewModel.bizType) }
        }
    }

    /**
     * Receives the purchase/redemption popup's submit. Each submit calls orderBuy and observes the
     * returned LiveData. On any emission it toasts, hides the keyboard and sets loadingData, whose
     * observer in initData3 reloads the open-order list.
     */
    inner class PurchaseCallback : PopupPurchase.SubmitListener {

        private fun onPurchaseResult(submitType: Int, it: Any?) {
            // submitType 0 is treated as an application and every other value as a redemption.
            showToast(getString(if (submitType == 0) R.string.successful_applications else R.string.successful_redemption))
            KeyboardUtils.hideKeyboard(requireActivity())
            tradeViewModel.loadingData.value = true
        }

        override fun onSubmit(etNum: String, submitType: Int) {
            val orderBuyData = tradeViewModel.orderBuy(tradeViewModel.symbolData.value?.symbol, etNum, submitType)
            orderBuyData.observe(this@SpotTradeFragment) { onPurchaseResult(submitType, it) }
        }
    }

    /**
     * Gives the buy and sell tabs their own backgrounds. Index 0 uses the buy drawables and any
     * other index the sell ones, each in a selected and an unselected form. The config's own item
     * styling still runs afterwards.
     */
    class TabItemStyler(private val config: DslTabLayoutConfig) : (View, Int, Boolean) -> Unit {
        override fun invoke(itemView: View, index: Int, isSelect: Boolean) {
            val isBuySide = index == 0
            val resId = if (isBuySide) {
                if (isSelect) R.drawable.trade_buy_vector else R.drawable.trade_buy_vector_unselect
            } else {
                if (isSelect) R.drawable.trade_sell_vector else R.drawable.trade_sell_vector_unselect
            }
            itemView.setBackgroundResource(resId)
            config.onUpdateItemStyle(itemView, index, isSelect)
        }
    }

    /**
     * Finish action of the recharge popup. It logs the currency the current side spends: the quote
     * currency for BUY and the base currency for SELL. Nothing is logged when no symbol is loaded.
     */
    inner class DataValidateLogger : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            val currency = if (tradeViewModel.sideData.value == BUY) tradeViewModel.symbolData.value?.quoteCurrency?.lowercase() else
                tradeViewModel.symbolData.value?.baseCurrency?.lowercase()
            if (currency != null) {
                AnalyticsLogger().logCurrency(currency)
            }
        }
    }

    /**
     * Kept so updateUsableNumbers can push new balances into the popup while it is showing; each
     * tap on the purchase entry replaces it with a new popup.
     */
    private var popupPurchase: PopupPurchase? = null

    /**
     * Sets the page up once. The argument type goes into the view model before anything reads it,
     * and the order type defaults to LIMIT. Then the lists, pager, observers and maintenance
     * notice are wired, and the three LEVER-only views are shown only on the LEVER page.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mType?.let {
            tradeViewModel.bizType = it
        }
        tradeViewModel.orderTypeData.value = "LIMIT"
        initRecyclerViews()
        setupViewPager()
        initData3()
        observeMaintainTips()
        val isLeverMode = tradeViewModel.bizType == "LEVER"
        binding.llLeverView.setVisibleOrGone(isLeverMode)
        binding.llLeverViewLine.setVisibleOrGone(isLeverMode)
        binding.leverRatio.setVisibleOrGone(isLeverMode)
        binding.dslTabLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.backgroundPrimaryColor
            )
        )
    }

    /**
     * Shared with the purchase popup. Its bizType, symbolData, sideData and orderTypeData drive
     * nearly every UI decision in this page.
     */
    internal val tradeViewModel: SpotTradeViewModel by viewModel()

    /**
     * Only handed to the base class through getViewModels.
     */
    private val quoteViewModel: SpotQuoteViewModel by viewModel()

    private val mType by lazy { arguments?.getString("mType") }

    /**
     * baseCoin and baseCoin2 hold the long and short ETF base names built in updateSymbol. For
     * example, base btc with multiples 5 and -3 gives btc5l and btc3s. coinName holds the quote
     * currency, and the ETF shortcut buttons join base and quote as base_quote.
     */
    private var baseCoin = ""
    private var baseCoin2 = ""
    private var coinName = ""

    /**
     * Long ETF multiple as text; updateSymbol sets it and the C_LAN relabel reuses it.
     */
    private var depthText = ""

    /**
     * After updateSymbol this holds the absolute short ETF multiple as text, which the C_LAN
     * relabel reuses. The form's order type is kept in orderTypeData, not here.
     */
    private var orderType = "LIMIT"

    /**
     * 行情 -》交易 选择币种点击事件
     */
    private val onSymbolSelected = QuoteListener { bonusCoin, isEtf, bizType ->
        binding.apply {
            // Clears the risk rate and marks the view model not ready, so the lever-account
            // observer requests the user key again for the new symbol.
            tvLeverRiskRate.text = "--"
            tradeViewModel.isReady = false
            when {
                // A spot page picking an ETF symbol hands it over through the bus, and an ETF page
                // picking a spot symbol does the reverse. The ETF page handles SPOT_CHOOSE_ETF and
                // the spot page handles ETF_CHOOSE_SPOT, so each page acts only on the other's
                // event.
                isEtf && tradeViewModel.bizType == "SPOT" && tradeViewModel.bizType == bizType -> {
                    // 现货选择了ETF币种
                    RxBus.instance.post(RxBusData.Action.SPOT_CHOOSE_ETF.createRxBusData(bonusCoin))
                    popupMarket.dismiss()
                }

                !isEtf && tradeViewModel.bizType == "ETF" && tradeViewModel.bizType == bizType -> {
                    // ETF选择了现货币种
                    RxBus.instance.post(RxBusData.Action.ETF_CHOOSE_SPOT.createRxBusData(bonusCoin))
                    popupMarket.dismiss()
                }

                else -> {
                    // Picks meant for another page type are ignored. Otherwise the form is reset
                    // before the fetch, so nothing typed for the old symbol remains.
                    if (tradeViewModel.bizType == bizType) {
                        resetTradeInputs() // 重置交易输入
                        tradeViewModel.fetchCurrentSymbol(true, bonusCoin)
                        tradeViewModel.updateCurrentSymbol(
                            tradeViewModel.symbolData.value?.symbol,
                            tradeViewModel.bizType
                        )
                    }
                }
            }
        }
    }

    //订单类型弹窗
    private val popupWindow by lazy {
        PopupOrderType(requireContext(), OrderTypeSelectListener(this))
    }

    /**
     * 币对弹框
     */
    private val popupMarket by lazy {
        // Symbol picker built on first use with the page's bizType. While it is shown the public
        // market subscription is dropped; onPause and updateSymbol subscribe it again.
        SpotPopupSymbol(
            requireActivity(),
            requireContext(),
            this@SpotTradeFragment,
            bizType = tradeViewModel.bizType
        )
            .apply {
                setOnDismissListener(MarketDismissListener(this@SpotTradeFragment))
                setOnPopupWindowShowListener {
                    tradeViewModel.unsubscribePublicMarket()
                }
            }
    }


    //买入挂单列表
    private val buyAdapter by lazy {
        // Bid rows. Tapping one copies its price into the form, and its amount within the limits
        // set by fillInputsFromOrder.
        SpotInfoAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                fillInputsFromOrder(item as OrderSocketBean)
            }
            side = "BID"
        }
    }

    //卖出挂单列表
    private val sellAdapter by lazy {
        // Ask rows, with the same tap behaviour as buyAdapter.
        SpotInfoAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                fillInputsFromOrder(item as OrderSocketBean)
            }
            side = "ASk"
        }
    }

    /**
     * 盘口显示方式弹窗
     */
    private val popupDish by lazy {
        // Order-book layout picker. Choice 0 puts asks above the price row and bids below it.
        // Choice 1, and any other value, puts the price row first, then asks, then bids. Asks are
        // hidden for choice 2 and bids for choice 1.
        PopupCoinSelect(requireContext(), true).apply {
            this.setShowImg(false)
            setListener(object : PopupCoinSelect.OnCoinSelectListener { override fun onItemSelected(it: Int) {
                binding.run {
                    // All three views are removed first so they can be re-inserted at indices 1 to
                    // 3, behind whatever stays at index 0.
                    rightLayout.removeView(llSellRcy)
                    rightLayout.removeView(priceLayout)
                    rightLayout.removeView(llBuyRcy)
                    when (it) {
                        0 -> {
                            rightLayout.addView(llSellRcy, 1)
                            rightLayout.addView(priceLayout, 2)
                            rightLayout.addView(llBuyRcy, 3)
                        }

                        1 -> {
                            rightLayout.addView(priceLayout, 1)
                            rightLayout.addView(llSellRcy, 2)
                            rightLayout.addView(llBuyRcy, 3)
                        }

                        else -> {
                            // 默认模式
                            rightLayout.addView(priceLayout, 1)
                            rightLayout.addView(llSellRcy, 2)
                            rightLayout.addView(llBuyRcy, 3)
                        }
                    }

                    // 设置买卖盘的可见性
                    llSellRcy.setVisibleOrGone(it != 2)
                    llBuyRcy.setVisibleOrGone(it != 1)

                    scheduleListScroll()
                }
            } })
        }
    }

    /**
     * 深度合并
     */
    private val popupDepth by lazy {
        // Depth merge step picker; the chosen index reads the step text that updateSymbol built.
        PopupCoinSelect(requireContext(), true).apply {
            this.setShowImg(false)
            setListener(object : PopupCoinSelect.OnCoinSelectListener { override fun onItemSelected(it: Int) {
                val tempDepth = tradeViewModel.marketNames[it]
                // The step list holds display text; the merge value (orderIdData) is that text without grouping.
                tradeViewModel.orderIdData.value = tempDepth.replace(",", "")
                binding.depthValue.text = tempDepth
                // Setting depthLoadingData makes the current depth re-emit, so dealDepth regroups
                // it with the new step at once.
                tradeViewModel.depthLoadingData.value = true
            } })
        }
    }

    /**
     * Created once and reused; the liquidation-rate observer updates its risk text while it is
     * showing.
     */
    private val popupLeverAccount by lazy { PopupLeverAccount(this.requireContext()) }


    /**
     * Maps the percentage buttons to scaleData: rbtn_100 gives 1, rbtn_50 gives 2, rbtn_33 gives 3
     * and rbtn_25 gives 4, and a cleared group gives null. The scaleData observer then fills the
     * amount from calculateDisplayAmount.
     */
    private fun onScaleCheckedChanged(group: RadioGroup, checkedId: Int) {
        tradeViewModel.scaleData.value = when (checkedId) {
            R.id.rbtn_100 -> 1
            R.id.rbtn_50 -> 2
            R.id.rbtn_33 -> 3
            R.id.rbtn_25 -> 4
            else -> null
        }
    }

    /**
     * Counts the rows that fit in the bid area, plus one for a partly visible row. For example, a
     * 200 px area with dp_20 at 40 px gives 200/40+1 = 6.
     */
    private fun updateBuyItemLimit() {
        buyAdapter.itemLimit = (binding.llBuyRcy.height / resources.getDimensionPixelOffset(R.dimen.dp_20)) + 1
    }

    /**
     * Same count for the ask area. For example, 160 px at 40 px gives 5; if the bid count is 6,
     * asks are raised to 6 so both sides show the same number.
     */
    private fun updateSellItemLimit() {
        sellAdapter.itemLimit = binding.llSellRcy.height / resources.getDimensionPixelOffset(R.dimen.dp_20) + 1
        // 买卖盘条数只差一条时保持一致
        if (buyAdapter.itemLimit - sellAdapter.itemLimit == 1) {
            sellAdapter.itemLimit = buyAdapter.itemLimit
        }
        // Re-emitting the current depth runs dealDepth again with the new limits.
        tradeViewModel.depthData.value?.let {
            tradeViewModel.depthData.value = it
        }
    }

    /**
     * Only items with content open a dialog; the link decides whether the dialog gets a second
     * button.
     */
    private fun onRiskWarningClick(item: TradeRiskWaringItem) {
        item.content?.let { content ->
            showRiskWaringDialog(
                content,
                item.link
            )
        }
    }

    /**
     * Pull-to-refresh handler. The refresh indicator is closed after 2000 ms whatever the reloads
     * do, and the lists, symbol data and shared assets page are reloaded.
     */
    private fun onRefresh(refreshLayout: SmartRefreshLayout) {
        refreshLayout.finishRefresh(2000)
        initRecyclerViews()
        onVisible()
        assetsFragment.refreshIfResumed()
    }


    /**
     * Called when the page becomes visible and from onParentResume. Besides refreshing the symbol,
     * it shows the coin tips for symbols containing 'auscm' or 'xfr' and reloads redemption data
     * on the ETF page.
     */
    override fun onVisible() {
        refreshSymbol()
        if (tradeViewModel.symbolData.value?.symbol?.contains("auscm") == true) {
            showFirstCoinTip("auscm")
        }
        if (tradeViewModel.symbolData.value?.symbol?.contains("xfr") == true) {
            showSecondCoinTip("xfr")
        }
        if (tradeViewModel.bizType == "ETF") {
            tradeViewModel.getRedemption(tradeViewModel.symbolData.value?.symbol)
        }
    }

    // 更新提交按钮颜色
    private fun updateSubmitButtonColor() {
        val isBuy = tradeViewModel.sideData.value == "BUY"
        binding.tradeSubmit.setTwoSubmitTextColor(if (isBuy) R.color.greenColor else R.color.redColor)
        binding.tradeSubmit.setTwoSubmitTextBackground(if (isBuy) R.drawable.btn_deal_kline_rate_green_bg else R.drawable.btn_deal_kline_rate_red_bg)
    }

    // 初始化K线
    private fun setupKlineView() {
        // The chart reports visibility, paging and period changes here; the mini K-line view model
        // stays subscribed only while the chart is visible.
        binding.klineView.listener = object : KLineListener {
            override fun onVisibilityChanged(isVisible: Boolean) {
                if (isVisible) {
                    // kLineMainType2 values 0 and 1 select EMA, 2 selects BOLL and 4 selects none;
                    // any other value keeps the current indicator.
                    when (AppSettings.kLineMainType2) {
                        0 -> binding.klineView.setIndicator(Status.EMA)
                        1 -> binding.klineView.setIndicator(Status.EMA)
                        2 -> binding.klineView.setIndicator(Status.BOLL)
                        4 -> binding.klineView.setIndicator(Status.NONE)
                    }
                    binding.klineView.setCurrentTime(AppSettings.kLineType)
                    miniKlineViewModel.loadHistory()
                    miniKlineViewModel.subscribeKLine()
                } else {
                    miniKlineViewModel.unsubscribeKLine()
                }
            }

            // Pages back in history. Index 0 holds the earliest loaded time, and loading starts
            // just before it so that bar is not fetched twice. A missing symbol, an empty chart or
            // a non-numeric time ends without loading.
            override fun onLoadMore(chartView: KLineChartView, time: String) {
                tradeViewModel.symbolData.value?.symbol?:return
                if (binding.klineView.adapter.getCount() <= 0) return
                val lastTime = chartView.adapter.getDate(0).toLongOrNull()
                if (lastTime == null) {
                    return
                }
                val loadTime = binding.klineView.adapter.getDate(0).toLongOrNull()
                miniKlineViewModel.loadMoreKLine(loadTime!!-1)
            }

            // The old stream is dropped only for a real change away from an existing period; the
            // first call just sets the period.
            override fun onPeriodChanged(newTime: String, oldTime: String?, chartView: KLineChartView) {
                if (newTime != oldTime && oldTime != null) {
                    miniKlineViewModel.unsubscribeKLine()
                }
                miniKlineViewModel.setTimePeriod(newTime)
            }
        }
        // The periods the chart offers; the saved kLineType is preselected.
        binding.klineView.setTimes(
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
            AppSettings.kLineType
        )
        miniKlineViewModel.setDelegate(binding.klineView)
    }

    /**
     * Posting defers both limit updates until the lists have been laid out, when their heights are
     * known.
     */
    private fun scheduleListScroll() {
        binding.buyRcy.post { updateBuyItemLimit() }
        binding.sellRcy.post { updateSellItemLimit() }
    }


    // 初始化ViewPager
    private fun setupViewPager() {
        // Two pages: position 0 is a new ordering fragment for this bizType, and position 1 is the
        // shared assetsFragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@SpotTradeFragment) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) SpotTradeOrderingFragment.newInstance(tradeViewModel.bizType)
                else assetsFragment
            }
        }

        // A limit of 2 keeps both pages alive while switching between them.
        binding.viewPager.offscreenPageLimit = 2

        // Links the pager and the tab layout, so swipes and tab taps stay in step.
        ViewPager2Delegate.attach(binding.viewPager, binding.dslTabLayout)
    }

    //刷新交易输入框提示
    private fun refreshTradeInputs() {
        // A symbol counts as tradable only when it is loaded and SymbolUtils.isTradingEnabled
        // returns true. Otherwise the mask covers the form and shows the pair name from
        // coinShowTv.
        val tradingEnabled =
            tradeViewModel.symbolData.value?.let(SymbolUtils::isTradingEnabled) == true

        setVisibleOrGone(binding.maskLayout, !tradingEnabled)
        binding.tradeSubmit.setIsPauseTrade(!tradingEnabled)
        // Re-emitting sideData makes the side observer redraw the submit button with the new pause
        // state.
        tradeViewModel.sideData.value = tradeViewModel.sideData.value

        if (!tradingEnabled) {
            binding.maskMarketName.text = binding.coinShowTv.text
        }

        binding.amountPrice.editText.hint = "${getString(R.string.market_price)}(${
            tradeViewModel.symbolData.value?.quoteCurrency?.uppercase(
                Locale.ROOT
            )
        })"
        // Here the price box is limited to amountScale decimals and the amount box to priceScale,
        // the same pairing the order-type observer uses.
        binding.amountPrice.maxPointDeep = tradeViewModel.amountScale
        binding.amountPrice.setValue(tradeViewModel.priceSymbolData.value)

        if (tradeViewModel.orderTypeData.value != "MARKET") {
            binding.amountNum.editText.hint =
                "${getString(R.string.deal_input_number)}(${tradeViewModel.symbolData.value?.baseCurrency?.uppercase(Locale.ROOT)})"
            binding.amountNum.maxPointDeep = tradeViewModel.priceScale
        } else {
            // A market buy takes money rather than a count, so its hint here has no currency
            // suffix.
            if (tradeViewModel.sideData.value == "BUY") {
                binding.amountNum.editText.hint = getString(R.string.market_money)
            } else {
                binding.amountNum.editText.hint = "${getString(R.string.deal_input_number)}(${tradeViewModel.symbolData.value?.baseCurrency?.uppercase(Locale.ROOT)})"
            }
            binding.amountNum.maxPointDeep = tradeViewModel.priceScale
        }
    }

    /*  切换币对  */
    fun onSymbolSwitch(targetSymbol: String?, targetType: String?) {
        // Public entry for switching pairs. From a spot page, a symbol found by
        // containsSymbolInPlate145 opens the ETF page. From an ETF page, a symbol not found there
        // opens the spot page. Both preselect BUY, and a targetType unlike this page's is ignored.
        binding.tvLeverRiskRate.text = "--"
        // 手动重置 VM 状态
        tradeViewModel.isReady = false
        val inETF =
            SymbolUtils.containsSymbolInPlate145(MarketDataStore.symbols, targetSymbol)
        // 非ETF 跳转
        if (inETF && tradeViewModel.bizType == "SPOT" && tradeViewModel.bizType == targetType) {
            RxBus.instance.post(
                RxBusData.Action.GO_ETF_PAGE.createRxBusData(
                    Pair(
                        targetSymbol,
                        "BUY"
                    )
                )
            )
            return
        }
        // 非现货 跳转
        if (!inETF && tradeViewModel.bizType == "ETF" && tradeViewModel.bizType == targetType) {
            RxBus.instance.post(
                RxBusData.Action.GO_SPOT_PAGE.createRxBusData(
                    Pair(
                        targetSymbol,
                        "BUY"
                    )
                )
            )
            return
        }

        if (tradeViewModel.bizType == targetType) {
            resetTradeInputs()
            tradeViewModel.fetchCurrentSymbol(true, targetSymbol)
            tradeViewModel.updateCurrentSymbol(tradeViewModel.symbolData.value?.symbol, tradeViewModel.bizType)
        }
    }

    /**
     * Opens the private order and account subscriptions; onResume calls this every time.
     */
    private fun refreshTradeData() {
        tradeViewModel.subscribePrivateOrders()
        tradeViewModel.subscribePrivateAccount()
    }

    /**
     * Clears the form for a new symbol or side. The net-worth timer stops, the percentage and both
     * inputs are emptied, the stored current price is dropped and the symbol popup closes.
     * orderTypeData is re-emitted so its observer rebuilds hints and layout, and sideData is taken
     * from the tab position, where index 0 means BUY.
     */
    @SuppressLint("SetTextI18n")
    private fun resetTradeInputs() {
        tradeViewModel.timerNetWorth.cancel()
        tradeViewModel.scaleData.value = null
        binding.rgPercent.clearCheck()
        binding.amountNum.setValue("")
        binding.amountPrice.setValue("")
        tradeViewModel.priceSymbolData.value = null
        tradeViewModel.orderTypeData.value = tradeViewModel.orderTypeData.value
        popupMarket.dismiss()
        tradeViewModel.sideData.value = if (binding.tabLayout.currentItemIndex == 0) "BUY" else "SELL"
    }

    /**
     * Labels the lower line as max buy or max sell, then fills both balance lines.
     */
    private fun updateMaxUsableText() {
        binding.tvDownUsableContent.text = getString(
            if (tradeViewModel.sideData.value == "BUY") R.string.spot_max_buy else R.string.spot_max_sell
        )
        updateUsableNumbers()
    }

    /** 用订单数据填充价格和数量 */
    private fun fillInputsFromOrder(bean: OrderSocketBean) {
        // 填充价格
        if (!isEmptyString(bean.price)) {
            binding.amountPrice.setValue(bean.price)
        }
        // 填充数量
        if (!isEmptyString(bean.num)) {
            // A buy amount is capped at quoteAmount and is copied only for limit orders. For
            // example, with quoteAmount 2 a row of 5 fills 2 and a row of 1.5 fills 1.5. A zero
            // cap leaves the box unchanged, and a market buy never takes the row amount.
            if (tradeViewModel.sideData.value == "BUY") {
                if ((bean.num?.toBigDecimal() ?: BigDecimal.ZERO) > tradeViewModel.quoteAmount) {
                    if (tradeViewModel.orderTypeData.value == "LIMIT" && tradeViewModel.quoteAmount != BigDecimal.ZERO) {
                        binding.amountNum.setValue(tradeViewModel.quoteAmount.toPlainString())
                    }
                } else {
                    if (tradeViewModel.orderTypeData.value == "LIMIT") {
                        binding.amountNum.setValue(bean.num)
                    }
                }
            } else {
                // Sells cap at baseAvailable for any order type. For example, with 3 available a
                // row of 5 fills 3.
                if ((bean.num?.toBigDecimal() ?: BigDecimal.ZERO) > tradeViewModel.baseAvailable) {
                    if (tradeViewModel.baseAvailable != BigDecimal.ZERO) {
                        binding.amountNum.setValue(tradeViewModel.baseAvailable.toPlainString())
                    }
                } else {
                    binding.amountNum.setValue(bean.num)
                }
            }
        }
    }

    /** 设置 ETF 显隐 */
    @SuppressLint("SetTextI18n")
    private fun updateEtfVisibility(isShowEtf: Boolean) {
        setVisibleOrGone(binding.llEtfView, isShowEtf)
        setVisibleOrGone(binding.llEtfViewLine, isShowEtf)
        // Net worth and fee show placeholders until the results of these two requests reach their
        // observers.
        if (isShowEtf) {
            binding.tvClickPurchase.text = getString(R.string.purchase) + "/" + getString(R.string.redemption)
            binding.tvNetWorth.text = "--"
            binding.tvManageFee.text = "--"
            tradeViewModel.getRedemption(tradeViewModel.symbolData.value?.symbol)
            tradeViewModel.getMarketProductInfo(tradeViewModel.symbolData.value?.symbol)
        }
    }


    // 刷新交易对相关信息
    fun refreshSymbol() {
        // Reloads everything tied to the current symbol: price, the recorded selection, and the
        // public depth, symbol and ticker streams. Only when logged in does it also reload the
        // wallet and open orders, plus the lever account on the LEVER page. updateSymbol calls
        // this at its end.
        tradeViewModel.getSingleSymbolPrice(tradeViewModel.symbolData.value?.symbol)
        reloadSymbol()
        tradeViewModel.subscribePublicDepth()
        tradeViewModel.subscribePublicSymbol(tradeViewModel.symbolData.value?.symbol)
        tradeViewModel.subscribePublicTicker(tradeViewModel.symbolData.value?.symbol)
        if (UserInfoManager.isLoggedIn()) {
            tradeViewModel.getMarketWallet(tradeViewModel.symbolData.value, tradeViewModel.bizType)
            tradeViewModel.getTradeEntrust(tradeViewModel.symbolData.value?.symbol, tradeViewModel.bizType)
            if (tradeViewModel.bizType == "LEVER") {
                tradeViewModel.getLeverAccount(tradeViewModel.symbolData.value?.symbol)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLeverTicker(bean: TickerResp) {
        // The 24h change is cut to two places, and a missing cr counts as 0. A negative value
        // shows red with no added sign; any other value shows green with a leading plus.
        val last24hCrValue = DecimalUtils.formatScale(bean.cr ?: "0", 2)
        binding.leverTv.apply {
            val red = last24hCrValue.toDouble() < 0
            text = "${if (red) "" else "+"}${last24hCrValue.formatDecimal()}%"
            setTextColor(ContextCompat.getColor(requireContext(), if (red) R.color.redColor else R.color.greenColor))
            setBackgroundResource(if (red) R.drawable.btn_deal_kline_rate_red_bg else R.drawable.btn_deal_kline_rate_green_bg)
        }
        tradeViewModel.dealLastPrice(MarketDataStore.decimalMap, bean)
    }

    /**
     * 更新买/卖的可用余额
     */
    fun updateUsableNumbers() {
        binding@ run {
            // Top line: the spendable balance, in the quote currency for BUY and the base currency
            // for SELL.
            binding.tvTopUsableNumber.text =
                if (tradeViewModel.sideData.value == "BUY") "${tradeViewModel.quoteAvailable.toPlainString().formatDecimal()} ${tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()}" else
                    "${tradeViewModel.baseAvailable.toPlainString().formatDecimal()} ${tradeViewModel.symbolData.value?.baseCurrency?.uppercase()}"
        }

        // Lower line for BUY: quoteAmount cut to priceScale and labelled with the base currency.
        // For SELL: baseAmountValue cut to amountScale and labelled with the quote currency.
        binding.tvDownUsableNumber.text =
            if (tradeViewModel.sideData.value == "BUY") "${
                tradeViewModel.quoteAmount.toPlainString().truncateToScale(tradeViewModel.priceScale)
                    .formatDecimal()
            } ${tradeViewModel.symbolData.value?.baseCurrency?.uppercase()}" else
                "${
                    tradeViewModel.baseAmountValue.toPlainString()
                        .truncateToScale(tradeViewModel.amountScale).formatDecimal()
                } ${tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()}"

        // Keeps an open purchase popup in step with the balances just shown.
        popupPurchase?.apply {
            if (isShowing) setAvailableText(tradeViewModel.quoteAvailable, tradeViewModel.baseAvailable)
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateLeverRatio() {
        val markets = MarketDataStore.leverMarkets
        val symbol = tradeViewModel.symbolData.value?.symbol
        // findMaxLeverage gives the largest leverage for the symbol; for example 10 shows '10X',
        // and no value shows '0X'.
        markets.findMaxLeverage(symbol)
            .let {
                binding.leverRatio.text = "${it ?: "0"}X"
            }
    }

    // 在 IO 线程刷新可用余额后切回主线程
    fun setUserFunView() {
        // Balances are reset first, then recomputed on the IO dispatcher with the current price
        // box value, and the text is updated only back on Main. The job belongs to the fragment's
        // MainScope, whose children onDestroyView cancels.
        tradeViewModel.resetBalances()
        launch(Dispatchers.IO) {
            tradeViewModel.updateAvailableBalances(
                binding.amountPrice.value,
                tradeViewModel.bizType
            )

            withContext(Dispatchers.Main) {
                updateUsableNumbers()
            }
        }
    }

    /**
     * 风险警告图标
     */
    fun showRiskWarning(bean: TradeRiskWaringItem) {
        binding.ivWarning.visibility = View.VISIBLE
        // Each call replaces the icon's click handler, so the dialog always shows the latest item.
        binding.ivWarning.setOnClickListener {
            onRiskWarningClick(bean)
        }
    }

    /**
     * 显示风险警告面板
     */
    fun showRiskBanner(bean: TradeRiskWaringItem) {
        // Blank content hides the banner. Otherwise the close button and the text are rebound for
        // this item.
        if (bean.content.isNullOrBlank()) {
            binding.viewRisk.llRisk.visibility = View.GONE
        } else {
            binding.viewRisk.llRisk.visibility = View.VISIBLE
            val tvContent = binding.viewRisk.llRisk.findViewById<TextView>(R.id.tv_risk_content)
            val ivClose = binding.viewRisk.llRisk.findViewById<ImageView>(R.id.iv_risk_close)
            ivClose.setOnClickListener {
                hideRiskPanel()
            }
            // 有链接时在内容后追加“了解更多”
            val clickMore = if (bean.link.isNullOrBlank()) "" else " ${getString(R.string.understand_more)}"
            val spanContent = "${bean.content}$clickMore"
            // setStyledText colours the 'understand more' words in mainColor and attaches a
            // RiskWarningSpan to them; without a link those words are not in the text.
            tvContent.setStyledText(
                spanContent,
                arrayOf(getString(R.string.understand_more)),
                arrayOf(ContextCompat.getColor(requireContext(), R.color.mainColor)),
                arrayOf(1.0f),
                arrayOf<ClickableSpan>(RiskWarningSpan(bean))
            )
        }
    }

    /** The banner's close button hides the risk panel until the next warning. */
    private fun hideRiskPanel() {
        binding.viewRisk.llRisk.visibility = View.GONE
    }

    /**
     * 显示风险警告弹框，链接为空时只显示确认按钮
     */
    fun showRiskWaringDialog(content: String?, url: String?) {
        // Without a URL only the confirm button shows. With one, the cancel slot becomes
        // 'understand more' and RiskWarningUrlCallback receives the URL.
        if (url.isNullOrBlank()) {
            CenterPopupCustom(requireContext()).apply {
                hideCancelButton()
                updateContent(
                    getString(R.string.risk_warning),
                    content,
                    confirmText = getString(R.string.affirm)
                )
            }.showPopupWindow()
        } else {
            CenterPopupCustom(requireContext()).apply {
                updateContent(
                    getString(R.string.risk_warning),
                    content,
                    confirmText = getString(R.string.affirm),
                    cancelText = getString(R.string.understand_more)
                )
                setFinishListener(RiskWarningUrlCallback(url))
            }.showPopupWindow()
        }
    }

    /**
     * 显示币种提示弹框，当天已设置不再提示时不显示
     */
    fun showFirstCoinTip(coinName: String) {
        // todayNotShow suppresses the tip only on the date stored in todayNotShowTime, compared as
        // yyyy-MM-dd. On a later date the flag is cleared and the tip shows again.
        if (AppSettings.todayNotShow) {
            val time = DateUtils.formatNow("yyyy-MM-dd")
            if (time != AppSettings.todayNotShowTime) {
                AppSettings.todayNotShow = false
                PopupCoinTip(requireContext(), coinName).showPopupWindow()
            }
        } else {
            PopupCoinTip(requireContext(), coinName).showPopupWindow()
        }
    }

    /**
     * 显示币种提示弹框，当天已设置不再提示时不显示
     */
    fun showSecondCoinTip(coinName: String) {
        // Same rule using the second flag and date, so the two tips are silenced independently.
        if (AppSettings.todayNotShow2) {
            val time = DateUtils.formatNow("yyyy-MM-dd")
            if (time != AppSettings.todayNotShowTime2) {
                AppSettings.todayNotShow2 = false
                PopupCoinTip(requireContext(), coinName).showPopupWindow()
            }
        } else {
            PopupCoinTip(requireContext(), coinName).showPopupWindow()
        }
    }

    /**
     * 下单
     */
    fun placeOrder() {
        // Builds the request straight from the form and does no checks of its own.
        val side = tradeViewModel.sideData.value
        val type = tradeViewModel.orderTypeData.value
        // Only limit orders carry a price; any other type sends null.
        val price = if (type == "LIMIT") {
            binding.amountPrice.value.toPlainString().stripTrailingZeros()
        } else null
        val amount: String?
        val quoteQty: String?
        // 市价买入按成交额下单，其余按数量下单
        if (type == "MARKET" && side == "BUY") {
            quoteQty = binding.amountNum.value.toPlainString().stripTrailingZeros()
            amount = null
        } else {
            amount = binding.amountNum.value.toPlainString().stripTrailingZeros()
            quoteQty = null
        }
        // Limit orders go out as GTC and any other type as IOC, and the ETF page sends its orders
        // with business type SPOT. For example, a market buy of 100 sends quoteQty '100', a null
        // amount, a null price and IOC.
        val timeInForce = if (type == "LIMIT") "GTC" else "IOC"
        val body = OrderReq(
            tradeViewModel.symbolData.value?.symbol,
            side,
            type,
            timeInForce,
            if (tradeViewModel.bizType == "ETF") "SPOT" else tradeViewModel.bizType,
            price,
            amount,
            quoteQty
        )
        // On any emission the success toast shows and the percentage and amount are cleared.
        tradeViewModel.placeOrder(body).observe(this) { onEntrustSuccess() }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSymbol(symbolBean: SymbolResp.Symbols) {
        // Runs on every symbolData change and rebuilds everything symbol-specific. The mini chart
        // gets the market with precisions looked up in MarketDataStore, and uses 2 when the symbol
        // is not found there.
        val symbol = symbolBean.symbol
        if (symbol != null) {
            val pricePrecision = SymbolUtils.pricePrecisionOf(SymbolUtils.findSymbol(MarketDataStore.symbols, symbol)) ?: 2
            val quantityPrecision = SymbolUtils.quantityPrecisionOf(SymbolUtils.findSymbol(MarketDataStore.symbols, symbol)) ?: 2
            miniKlineViewModel.showMarkets(
                symbol,
                AppSettings.kLineType,
                pricePrecision,
                quantityPrecision,
            )
            binding.klineView.setChartTitle(
                symbolBean.displaySymbol() + " " + getString(R.string.mini_kline_chart),
            )
        }

        // The symbol is remembered per page type: under the LEVER key, the SPOT key, or the ETF
        // key for any other type.
        if (tradeViewModel.bizType == "LEVER") {
            symbolBean.symbol?.let { AppSettings.marginSymbol = it }
        } else if (tradeViewModel.bizType == "SPOT") {
            symbolBean.symbol?.let { AppSettings.spotSymbol = it }
        } else {
            symbolBean.symbol?.let { AppSettings.etfSymbol = it }
        }

        // Logged-out users see a placeholder liquidation price in the quote currency.
        if (!UserInfoManager.isLoggedIn()) {
            binding.tvLeverRiskPrice.text = "-- ${
                symbolBean.quoteCurrency?.uppercase(
                    Locale.ROOT,
                )
            }"
        }
        // The ETF rows depend on whether the symbol is in Plate145, not on the page type.
        updateEtfVisibility(SymbolUtils.isInPlate145(symbolBean))
        if (tradeViewModel.bizType == "ETF") {
            binding.tvNetWorth.text = "--"
            binding.tvManageFee.text = "--"
            tradeViewModel.getRedemption(symbolBean.symbol)
            tradeViewModel.getMarketProductInfo(symbolBean.symbol)
        }
        if (tradeViewModel.bizType == "LEVER") {
            updateLeverRatio()
            if (UserInfoManager.isLoggedIn()) {
                tradeViewModel.getLeverAccount(symbolBean.symbol)
            }
        }
        // Re-emitted so the side observer redraws the button text with the new base currency.
        tradeViewModel.sideData.value = tradeViewModel.sideData.value
        tradeViewModel.subscribePublicMarket()

        // When the symbol lacks them, the defaults are 5 merge steps and a price precision of 4.
        val depthMergePrecision = symbolBean.depthMergePrecision ?: 5
        val pricePrecision = symbolBean.pricePrecision ?: 4
        // Cleared first so a symbol switch does not append to the old list.
        tradeViewModel.marketNames.clear()
        // Depth merge steps: the smallest price step scaled up by powers of ten
        for (i in 0 until depthMergePrecision) {
            // Each step is 1/10^pricePrecision times 10^i, built through decimal strings. With
            // pricePrecision 4 and 5 steps this gives 0.0001, 0.001, 0.01, 0.1 and 1. The first
            // and finest step seeds depthValue and orderIdData.
            val stepValue = BigDecimal((1 / 10.0.pow(pricePrecision)).toString())
                .multiply(BigDecimal(10.0.pow(i.toDouble()).toString()))
                .toPlainString()
            val stripTrailingZeros = stepValue.stripTrailingZeros()
            if (i == 0) {
                binding.depthValue.text = formatDecimal(stripTrailingZeros)
                tradeViewModel.orderIdData.value = stripTrailingZeros
            }
            tradeViewModel.marketNames.add(formatDecimal(stripTrailingZeros))
        }
        // For example, 'btc_usdt' is shown as 'BTC/USDT'.
        binding.coinShowTv.text = symbolBean.symbol?.replace("_", "/")?.uppercase(Locale.ROOT)

        // Spot page only: looks for this market's ETF entry. Entries before the match hide the ETF
        // row, and the match shows the row only when it has data; then the loop stops.
        if (tradeViewModel.bizType == "SPOT" && MarketDataStore.allEtfOperates.isNotEmpty()) {
            // Largest long and short multiples among the ETFs of this market
            var maxGoLong = 0
            var maxGoShort = 0
            for (item in MarketDataStore.allEtfOperates) {
                if (item.marketName == symbolBean.symbol) {
                    if (item.data.isNotEmpty()) {
                        binding.llETFOperate.setVisibleOrGone(true)
                        for (i in item.data) {
                            // Positive multiples compete for the largest long and negative ones
                            // for the most negative short. For example, 3, 5, -2 and -3 give 5 and
                            // -3, shown with 5L and 3S suffixes. Without a match both stay 0.
                            if (i.multiple > 0) {
                                if (i.multiple > maxGoLong) {
                                    maxGoLong = i.multiple
                                }
                            } else if (i.multiple < 0) {
                                if (i.multiple < maxGoShort) {
                                    maxGoShort = i.multiple
                                }
                            }
                        }
                    }
                    break
                } else {
                    binding.llETFOperate.setVisibleOrGone(false)
                }
            }
            // Both shortcuts are made visible even when the ETF row is hidden or the multiples are
            // 0.
            binding.rlEtfGoLong.setVisibleOrGone(true)
            binding.tvETFGoLongName.text =
                "${symbolBean.baseCurrency?.uppercase(Locale.ROOT)}${maxGoLong}L"
            binding.dbETFGoLongType.text = getString(R.string.etf_go_long, maxGoLong.toString())
            depthText = "$maxGoLong"
            baseCoin = "${symbolBean.baseCurrency}${maxGoLong}l"
            symbolBean.quoteCurrency?.let { coinName = it }

            binding.rlEtfGoShort.setVisibleOrGone(true)
            binding.tvETFShortName.text =
                "${symbolBean.baseCurrency?.uppercase(Locale.ROOT)}${abs(maxGoShort)}S"
            binding.dbETFShortType.text =
                getString(R.string.etf_go_short, abs(maxGoShort).toString())
            orderType = "${abs(maxGoShort)}"
            baseCoin2 = "${symbolBean.baseCurrency}${abs(maxGoShort)}s"
            symbolBean.quoteCurrency?.let { coinName = it }
        } else {
            binding.llETFOperate.setVisibleOrGone(false)
        }
        tradeViewModel.getTradeRiskWaring(symbolBean.symbol)

        binding.tvTradeInfoPrice.text =
            "${getString(R.string.market_price)}\n(${symbolBean.quoteCurrency?.uppercase(Locale.ROOT)})"
        binding.tvTradeInfoNumber.text =
            "${getString(R.string.depth_buy_amount)}\n(${symbolBean.baseCurrency?.uppercase(Locale.ROOT)})"
        if (symbolBean.symbol?.contains("auscm") == true) { showFirstCoinTip("auscm") }
        if (symbolBean.symbol?.contains("xfr") == true) { showSecondCoinTip("xfr") }
        // Scales are updated before refreshTradeInputs reads amountScale and priceScale.
        tradeViewModel.updateScales(symbolBean)
        refreshTradeInputs()
        refreshSymbol()

    }

    private fun observeMaintainTips() {
        // Notice category by page: SPOT is 1, LEVER is 2 and any other type is 3.
        val bizType = when (tradeViewModel.bizType) {
            "SPOT" -> 1
            "LEVER" -> 2
            else -> 3
        }
        tradeViewModel.getMaintainTips(bizType).observe(this) {
            // Shown when either the title or the content is non-empty; its close button hides it
            // until the next emission.
            if (it?.content.isNotEmptyString() || it?.title.isNotEmptyString()) {
                binding.layoutMainTips.clTips.visibility = View.VISIBLE
                binding.layoutMainTips.tvTipTitle.text = it?.title
                binding.layoutMainTips.tvTipContent.text = it?.content
                binding.layoutMainTips.imgTipClose.setOnClickListener {
                    binding.layoutMainTips.clTips.visibility = View.GONE
                }
            } else {
                binding.layoutMainTips.clTips.visibility = View.GONE
            }
        }
    }

    private fun onEntrustSuccess() {
        showSuccessToast(getString(R.string.entrust_ok))
        tradeViewModel.scaleData.value = null
        binding.rgPercent.clearCheck()
        binding.amountNum.setValue("")
    }

    private fun initRecyclerViews() {
        binding.sellRcy.apply {
            // Asks are laid out in reverse and stacked from the end, so item 0 sits at the bottom,
            // next to the price row.
            val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true)
            linearLayoutManager.stackFromEnd = true
            layoutManager = linearLayoutManager
            adapter = sellAdapter
        }
        binding.buyRcy.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = buyAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the bus subscription that initListener tied to this fragment with registerInBus.
        RxBus.dispose(this)
        // Pairs with addQuoteListener in initData3.
        SpotTabQuoteFragment.removeQuoteListener(onSymbolSelected)
        // cancelChildren leaves the scope usable, so balance jobs can start again for a new view.
        coroutineContext.cancelChildren()
        clearViews()
    }

    override fun onPause() {
        super.onPause()
        // While paused, the general market stream is subscribed again and the per-symbol streams,
        // the chart stream and the listeners are dropped; onResume restores them.
        tradeViewModel.subscribePublicMarket()
        tradeViewModel.refreshPrivateData()
        tradeViewModel.unsubscribePublicSymbol(tradeViewModel.symbolData.value?.symbol)
        tradeViewModel.unsubscribePublicSymbol(tradeViewModel.symbolData.value?.symbol)
        miniKlineViewModel.unregisterKLineListener()
        tradeViewModel.removePublicListeners()
        // LEVER-only listener, matching addMarginListener in onResume.
        if (tradeViewModel.bizType == "LEVER") {
            tradeViewModel.removeMarginListener()
        }
        miniKlineViewModel.unsubscribeKLine()
        tradeViewModel.timerNetWorth.cancel()
    }

    override fun onResume() {
        super.onResume()
        tradeViewModel.registerListeners()
        miniKlineViewModel.registerKLineListener()
        if (tradeViewModel.bizType == "LEVER") {
            tradeViewModel.addMarginListener()
        }
        tradeViewModel.subscribePublicDepth()
        tradeViewModel.subscribePublicSymbol(tradeViewModel.symbolData.value?.symbol)
        tradeViewModel.subscribePublicTicker(tradeViewModel.symbolData.value?.symbol)
        refreshTradeData()
        // User data is loaded only on the first load, and only when logged in.
        if (isFirstLoad()) {
            if (UserInfoManager.isLoggedIn()) {
                tradeViewModel.loadUserData(
                    tradeViewModel.symbolData.value?.symbol,
                    tradeViewModel.bizType,
                )
            }
        }
        // If the chart is already shown, the saved indicator and period are restored: 0 and 1 give
        // EMA, 2 gives BOLL and 4 gives none. The chart stream resumes only once a symbol is
        // loaded.
        if (binding.klineView.isChartShown()) {
            when (AppSettings.kLineMainType2) {
                0, 1 -> binding.klineView.setIndicator(Status.EMA)
                2 -> binding.klineView.setIndicator(Status.BOLL)
                4 -> binding.klineView.setIndicator(Status.NONE)
            }
            binding.klineView.setCurrentTime(AppSettings.kLineType)
            if (tradeViewModel.symbolData.value != null) {
                miniKlineViewModel.subscribeKLine()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initData3() {
        // The chart is set up before the symbolData observer is attached, so updateSymbol finds it
        // wired when it calls showMarkets.
        setupKlineView()
        // false is passed here and on pull-to-refresh; true is passed when the user picks a
        // symbol.
        tradeViewModel.fetchCurrentSymbol(false)
        tradeViewModel.symbolData.observe(this, ::updateSymbol)

        // A rate of 2.0 or more reads as no risk. A lower rate shows as a percentage with 2
        // places; for example 0.153 gives 15.30%. A non-numeric rate also reads as no risk, and a
        // result of 0.00% becomes '--'.
        tradeViewModel.liquidationRateData.observe(this) { rate: String? ->
            if (rate == null) return@observe
            var riskRate = try {
                if (rate.toDouble() >= 2.0) {
                    getString(R.string.no_risk)
                } else {
                    formatDecimal(DecimalUtils.formatDecimal(BigDecimal(rate).multiply(BigDecimal(100)), 2)) + "%"
                }
            } catch (e: Exception) {
                getString(R.string.no_risk)
            }
            if (riskRate == "0.00%") {
                riskRate = "--"
            }
            binding.tvLeverRiskRate.text = riskRate
            if (popupLeverAccount.isShowing) {
                popupLeverAccount.setRiskText(riskRate)
            }
        }

        // A connected margin stream marks the view model ready and saves the key for the symbol;
        // otherwise the key goes to onUserKeyReceived.
        tradeViewModel.userKeyData.observe(this) { userKey ->
            if (tradeViewModel.isMarginConnected()) {
                tradeViewModel.isReady = true
                tradeViewModel.saveUserKey(tradeViewModel.symbolData.value?.symbol, userKey)
            } else {
                tradeViewModel.onUserKeyReceived(userKey)
            }
        }

        // With no loan on either coin the risk rate reads '--'. With a loan, the user key is
        // requested once, guarded by isReady, which symbol changes reset. Any exception shows '--'
        // as the liquidation price, and balances are recalculated in both cases.
        tradeViewModel.getLeverAccountLive().observe(this) {
            try {
                if (it.buyCoin.hasLoanAmount == "0" && it.sellCoin.hasLoanAmount == "0") {
                    binding.tvLeverRiskRate.text = "--"
                } else if (!tradeViewModel.isReady) {
                    tradeViewModel.isReady = true
                    tradeViewModel.getUserKey()
                }

                binding.tvLeverRiskPrice.text =
                    "${formatDecimal(it.liquidationPrice)}  ${it.buyCoin.coinName.uppercase()}"
                setUserFunView()
            } catch (e: Exception) {
                binding.tvLeverRiskPrice.text = "--"
                setUserFunView()
            }
        }

        // Only the list size is taken, for the tab label.
        tradeViewModel.openOrdersData.observe(this) { list: List<OpenOrderResp>? ->
            if (list != null) {
                binding.tvTab1.text =
                    getString(R.string.deal_entrust_news_value, list.size.toString())
                sellAdapter.notifyDataSetChanged()
                buyAdapter.notifyDataSetChanged()
            }
        }

        // Re-emit the current depth so it is processed again
        tradeViewModel.depthLoadingData.observe(this) {
            if (tradeViewModel.depthData.value != null) {
                tradeViewModel.depthData.value?.let { tradeViewModel.depthData.value = it }
            }
        }

        // Each depth update is regrouped with the current row limits and merge step; 0.01 is used
        // when no step has been set.
        tradeViewModel.depthData.observe(this) {
            tradeViewModel.dealDepth(
                it,
                sellAdapter.itemLimit,
                buyAdapter.itemLimit,
                tradeViewModel.orderIdData.value ?: "0.01"
            )
        }

        // Each adapter receives its own rows plus the totals of both sides.
        tradeViewModel.getDepthUiLive().observe(this) { depth: Depth? ->
            if (depth != null) {
                sellAdapter.refresh(depth.listSell, depth.buyNum, depth.sellNum)
                buyAdapter.refresh(depth.listBuy, depth.buyNum, depth.sellNum)
            }
        }

        // Any order push reloads the open-order list rather than patching it.
        tradeViewModel.getOrderSocketLive().observe(this) {
            tradeViewModel.getTradeEntrust(
                tradeViewModel.symbolData.value?.symbol,
                tradeViewModel.bizType
            )
        }

        tradeViewModel.getBalanceLive().observe(this) {
            // The pushed balance is applied against the current price box value before the numbers
            // are redrawn.
            tradeViewModel.updateBalance(it, binding.amountPrice.value)
            updateUsableNumbers()
            // The wallet that the form recomputes from on each later change follows the push too.
            tradeViewModel.getMarketWallet(tradeViewModel.symbolData.value, tradeViewModel.bizType)
        }

        tradeViewModel.productInfoData.observe(this) { info: ProductInfoResp? ->
            if (info != null) {
                // The expected management fee is shown as a percentage via ratioToPercent.
                binding.tvManageFee.text = getString(
                    R.string.manager_num,
                    DecimalUtils.ratioToPercent(info.feeMangeExpect.toDouble()) + "%"
                )
            }
        }

        tradeViewModel.marketFeeData.observe(this) {
            binding.tvNetWorth.text = it
        }

        // Only configuration changes act here, and they trigger a full symbol refresh; host
        // changes are ignored.
        HostLineServiceProxy().let {
            it.addListener(object : HostLineListener {
                override fun updateHost(newHost: String) {
                }

                override fun updateConfiguration(newConfiguration: HostLineConfiguration) {
                    refreshSymbol()
                }

                override fun resetHost(newHost: String) {
                }
            })
        }
        SpotTabQuoteFragment.addQuoteListener(onSymbolSelected)

        // Exceptions from a ticker update are caught and dropped.
        tradeViewModel.getTickerLive().observe(this) {
            try {
                updateLeverTicker(it)
            } catch (e: Exception) {
            }
        }

        // Spot and margin asset pushes both recompute the available balances.
        tradeViewModel.getSpotAssetsLive().observe(this) {
            setUserFunView()
        }
        tradeViewModel.getMarginAssetsLive().observe(this) {
            setUserFunView()
        }

        // No index clears the total; otherwise the target amount is recalculated and shown
        tradeViewModel.scaleData.observe(this) { index: Int? ->
            val state = if (index == null) {
                binding.tvNumberValue.text = "0"
                DataState(Unit)
            } else {
                EmptyState
            }
            when (state) {
                is DataState -> state.data
                EmptyState -> {
                    tradeViewModel.calculateDisplayAmount()
                    val targetNumber = tradeViewModel.calculatedAmount
                    if (targetNumber != null) {
                        // The amount listener leaves scaleData set when the new amount equals
                        // calculatedAmount, so filling the box here keeps the chosen percentage.
                        binding.amountNum.value = targetNumber
                        // The total is amount times price, cut to amountScale; for example, 0.5 at
                        // 20000 gives 10000 in the quote currency.
                        if (targetNumber != BigDecimal.ZERO) {
                            binding.tvNumberValue.text = formatDecimal(
                                targetNumber.times(binding.amountPrice.value).toPlainString()
                                    .truncateToScale(tradeViewModel.amountScale)
                            ) + " " + tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()
                        }
                    }
                }
            }
            // Any change in the percentage choice resets the submit button state.
            binding.tradeSubmit.resetSubmitState()
        }

        // A true value reloads the open-order list; PurchaseCallback sets it after a purchase or
        // redemption.
        tradeViewModel.loadingData.observe(this) {
            if (it) {
                tradeViewModel.getTradeEntrust(
                    tradeViewModel.symbolData.value?.symbol,
                    tradeViewModel.bizType
                )
                DataState(Unit)
            } else {
                EmptyState
            }
        }

        // Pulling refetches the current symbol before the wider reload in onRefresh; loading more
        // on pull-up is turned off.
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener {
            tradeViewModel.fetchCurrentSymbol(false)
            onRefresh(refreshLayout)
        }
        refreshLayout.setEnableLoadMore(false)

        // A null item hides both the icon and the banner. tipsType 1 shows only the icon, 2 only
        // the banner and 3 both; other types leave both views as they are.
        tradeViewModel.tradeRiskLiveData.observe(this) { item: TradeRiskWaringItem? ->
            val state = if (item == null) {
                binding.ivWarning.visibility = View.GONE
                binding.viewRisk.llRisk.visibility = View.GONE
                DataState(Unit)
            } else {
                EmptyState
            }
            when (state) {
                is DataState -> state.data
                EmptyState -> {
                    when (item?.tipsType) {
                        1 -> {
                            showRiskWarning(item)
                            binding.viewRisk.llRisk.visibility = View.GONE
                        }
                        2 -> {
                            binding.ivWarning.visibility = View.GONE
                            showRiskBanner(item)
                        }
                        3 -> {
                            showRiskWarning(item)
                            showRiskBanner(item)
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initListener() {

        // When logged in, opens the lever account popup for this symbol's lever market. It shows
        // the max leverage (for example '5X', or '0X' when there is none), the liquidation rate
        // (defaulting to '0'), both precisions and the latest lever account. When logged out,
        // WalletsRouters.openReferPage is called.
        binding.tvClickRechargeAndRaise.setClickListenerWithDelay {
            if (UserInfoManager.isLoggedIn()){
                val leverSymbol = MarketDataStore.accessor.getLeverMarkets()
                    .firstOrNull {
                        it.marketName == tradeViewModel.symbolData.value?.symbol
                    }
                popupLeverAccount
                    .setMaxMulti("${defaultZeroIfEmpty(leverSymbol?.maxLeverage?.toString().orEmpty())}X")
                    .setRiskRate(leverSymbol?.liquidationRate ?: "0")
                    .setCoinDigits(SymbolUtils.quoteCurrencyPrecisionBySymbol(
                        MarketDataStore.accessor.getSymbols(),
                        leverSymbol?.marketName),
                        SymbolUtils.baseCurrencyPrecisionBySymbol(
                            MarketDataStore.accessor.getSymbols(),
                            leverSymbol?.marketName))
                    .setAssetSeedBean(tradeViewModel.getLeverAccountLive().value)
                    .refreshContent()
                    .showPopupWindow()
            }else{
                WalletsRouters.openReferPage()
            }

        }

        // Posts the long ETF pair built in updateSymbol, for example 'btc5l_usdt'; the ETF page
        // picks it up through SPOT_CHOOSE_ETF.
        binding.rlEtfGoLong.setClickListenerWithDelay {
            RxBus.instance.post(
                RxBusData.Action.SPOT_CHOOSE_ETF.createRxBusData(
                    "${baseCoin}_${coinName}"
                )
            )
        }

        // Does the same for the short pair built from baseCoin2.
        binding.rlEtfGoShort.setClickListenerWithDelay {
            RxBus.instance.post(
                RxBusData.Action.SPOT_CHOOSE_ETF.createRxBusData(
                    "${baseCoin2}_${coinName}"
                )
            )
        }

        // Empty handlers make the overlays clickable, so taps on them do not reach the form
        // underneath.
        binding.maskLayout.setClickListenerWithDelay { }

        binding.upgradeLayout.setClickListenerWithDelay { }

        // Explains the net-worth figure in a dialog with only a confirm button.
        binding.netWorthTv.setClickListenerWithDelay {

            val mPopupWindow = CenterPopupCustom(requireContext())

            mPopupWindow.hideCancelButton()

            mPopupWindow.updateContent(getString(R.string.net_worth2), getString(R.string.jingzhi_tip))

            mPopupWindow.showPopupWindow()

        }


        // Submit hooks. onSubmit only redirects logged-out users, the checks live in
        // isSubmitEnabled and isCancelEnabled, and onCancel places the order.
        binding.tradeSubmit.setOnSubmitClickListener(object : TradeSubmitView.OnSubmitListener {
            override fun onSubmit() {
                if (!UserInfoManager.isLoggedIn()) {
                    WalletsRouters.openReferPage()
                }
            }

            // Checks run in this order: login, a loaded online symbol, a price for non-market
            // orders, a non-zero amount, and an amount within getCurrentAvailable. Each failure
            // shows its message and returns false.
            override fun isSubmitEnabled(): Boolean {
                if (!UserInfoManager.isLoggedIn()) return false

                // 公共检查：交易对是否已开放
                val symbol = tradeViewModel.symbolData.value
                try {
                    // An exception from isOnline is treated as the pair not being open.
                    if (symbol == null || !SymbolUtils.isOnline(symbol)) {
                        showToast(getString(R.string.trade_not_open_hint))
                        return false
                    }
                } catch (e: Exception) {
                    showToast(getString(R.string.trade_not_open_hint))
                    return false
                }

                val price = binding.amountPrice.value
                val amount = binding.amountNum.value
                val orderTypeValue = tradeViewModel.orderTypeData.value

                when {
                    orderTypeValue != "MARKET"
                            && (isEmptyObject(price) || price == BigDecimal.ZERO || price.toDouble() == 0.0) -> {
                        showToast(getString(R.string.deal_input_entrust_price))
                        return false
                    }
                    isEmptyObject(amount) || amount == BigDecimal.ZERO || amount.toDouble() == 0.0 -> {
                        // A market buy asks for money; every other order asks for a count.
                        showToast(if (orderTypeValue == "MARKET" && tradeViewModel.sideData.value == "BUY") {
                            getString(R.string.deal_input_entrust_money)
                        } else {
                            getString(R.string.deal_input_entrust_number)
                        })
                        return false
                    }
                    // Any amount above what is available now opens the recharge popup instead of
                    // submitting: buyable amount at the entered price for a limit buy, quote
                    // available for a market buy, and base available for any sell.
                    amount.subtract(tradeViewModel.getCurrentAvailable()).compareTo(BigDecimal.ZERO) > 0 -> {
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(
                                content = getString(R.string.order_fail_to_recharge),
                                cancelText = getString(R.string.trade_not_number_left),
                                confirmText = getString(R.string.spot_to_recharge)
                            )
                            setFinishListener(DataValidateLogger())
                            setCancelListener(ClearAmountAction())
                        }.showPopupWindow()
                        return false
                    }
                }

                return true
            }

            // Repeats the online check, then for limit orders measures how far the price is from
            // priceSymbolData, using 1 when none is stored. For example, 106 against 100 gives
            // 6/100 = 0.0600 at 4 places, times 100 is 6.00, which is above 5, so a buy waits for
            // confirmation. A price of 105 gives exactly 5.00 and passes. Sells are held only
            // below -5.
            override fun isCancelEnabled(): Boolean {
                val symbol = tradeViewModel.symbolData.value
                try {
                    if (symbol == null || !SymbolUtils.isOnline(symbol)) {
                        showToast(getString(R.string.trade_not_open_hint))
                        return false
                    }
                } catch (e: Exception) {
                    showToast(getString(R.string.trade_not_open_hint))
                    return false
                }
                if (tradeViewModel.orderTypeData.value == "LIMIT") {
                    val price = binding.amountPrice.value
                    val curPrice = BigDecimal(tradeViewModel.priceSymbolData.value ?: "1")
                    val offsetRate = price.subtract(curPrice).divide(curPrice, 4, RoundingMode.DOWN)
                        .toDouble().toString()
                    val offset = BigDecimal(offsetRate).multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN)
                    // 价格偏离超过 ±5% 时弹出二次确认
                    if (offset > BigDecimal(5) && tradeViewModel.sideData.value == "BUY" ||
                        offset < BigDecimal(-5) && tradeViewModel.sideData.value == "SELL") {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(
                                content = getString(if (tradeViewModel.sideData.value == "BUY") R.string.trade_amost_tip else R.string.trade_amost_tip2))
                            setFinishListener(SecondConfirmCallback(this@SpotTradeFragment))
                        }.showPopupWindow()
                        return false
                    }
                }
                return true
            }

            override fun onCancel() {
                placeOrder()
            }
        })

        /**
         * 总订单类型的listener
         */
        tradeViewModel.orderTypeData.observe(this) { type ->
            binding.tradeTypeTv.text = when (type) {
                "LIMIT" -> getString(R.string.spot_order_type_limit)
                else -> getString(R.string.spot_order_type_market)
            }
            // Limit orders show the price rows and the lower balance line, and the submit button
            // sits 16 dp below. quoteMaxAmount becomes the buyable amount for BUY or the base
            // available for SELL.
            if (tradeViewModel.orderTypeData.value != "MARKET") {
                binding.intoPriceLv.visible()
                binding.numTextLv.visible()
                binding.amountPrice.setTextAmountContent(null)
                binding.usableDownLv.visible()
                binding.amountNum.editText.hint =
                    "${getString(R.string.deal_input_number)}(${tradeViewModel.symbolData.value?.baseCurrency?.uppercase()})"
                binding.amountNum.maxPointDeep = tradeViewModel.priceScale
                tradeViewModel.quoteMaxAmount =
                    if (tradeViewModel.sideData.value == "BUY") tradeViewModel.quoteAmount
                    else tradeViewModel.baseAvailable
                binding.tradeSubmit.setTopMargin(ImageUtils.dp2pxGlobal(16f))
            } else {
                // The heights are read before the rows are hidden, so the button keeps its place
                // by taking their space plus 36 dp.
                binding.tradeSubmit.setTopMargin(
                    binding.intoPriceLv.height + binding.numTextLv.height + ImageUtils.dp2pxGlobal(36f)
                )
                binding.intoPriceLv.setVisibleOrGone(false)
                binding.numTextLv.setVisibleOrGone(false)
                binding.amountPrice.setTextAmountContent(getString(R.string.deal_market_price))
                // Made invisible rather than gone, so this block keeps its height.
                binding.usableDownLv.setVisibleOrInvisible(false)
                binding.amountNum.editText.hint = if (tradeViewModel.sideData.value == "BUY") {
                    "${getString(R.string.market_money)}(${tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()})"
                } else {
                    "${getString(R.string.deal_input_number)}(${tradeViewModel.symbolData.value?.baseCurrency?.uppercase()})"
                }
                binding.amountNum.maxPointDeep =
                    if (tradeViewModel.sideData.value == "BUY") tradeViewModel.amountScale
                    else tradeViewModel.priceScale
                // A market buy is limited by the quote available, as its amount is entered as
                // money.
                tradeViewModel.quoteMaxAmount =
                    if (tradeViewModel.sideData.value == "BUY") tradeViewModel.quoteAvailable
                    else tradeViewModel.baseAvailable
            }
        }

        /**
         * 根据服务器时间显示开盘倒计时
         */
        tradeViewModel.serverTimeDataLiveData.observe(this) { time ->
            if (time?.last != null && isNotEmptyString(time.last)) {
                // An empty symbol list hides the countdown.
                if (MarketDataStore.accessor.getSymbols().isEmpty()) {
                    binding.openTimeView.gone()
                } else {
                    val offset = tradeViewModel.symbolData.value?.let { SymbolUtils.nextStateTimeOf(it) }

                    // The countdown shows only when the symbol is offline, its next state is
                    // ONLINE, and the server time is still before the switch time. For example,
                    // server time 1000 and switch time 1600 give -600, so the countdown runs until
                    // onTimeUp hides it. Parse errors hide it too.
                    val isHaveNext =
                        tradeViewModel.symbolData.value?.let { SymbolUtils.isOffline(it) } == true && tradeViewModel.symbolData.value?.getNextStateType() == SymbolResp.State.ONLINE

                    if (offset != null) {
                        try {
                            if (isHaveNext) {
                                val diff = (time.last?.toLong() ?: 0L) - offset
                                if (diff < 0) {
                                    binding.openTimeView.setOnTimeListener(object : OpenTimeView.TimeListener {
                                        override fun onTimeUp() {
                                            binding.openTimeView.gone()
                                        }
                                    })
                                    binding.openTimeView.updateCountdown(time.last?.toLong() ?: 0L, offset)
                                    binding.openTimeView.visible()
                                } else {
                                    binding.openTimeView.gone()
                                }
                            } else {
                                binding.openTimeView.gone()
                            }
                        } catch (e: Exception) {
                            binding.openTimeView.gone()
                        }
                    } else {
                        binding.openTimeView.gone()
                    }
                }
            } else {
                binding.openTimeView.gone()
            }
        }

        binding.coinShowTv.setClickListenerWithDelay {
            popupMarket
                .showPopupWindow()
        }

        // 订单类型点击
        binding.orderTypeLayout.setClickListenerWithDelay {
            popupWindow.refresh().showPopupWindow(it)
        }

        // Redraws the submit button on every side change: green or red, a greyed variant while
        // trading is paused, and 'buy/sell BASE' text, or the login prompt when logged out. The
        // balance lines are refreshed afterwards.
        tradeViewModel.sideData.observe(this) {
            binding.tradeSubmit.apply {
                setBackgroundResource(when (it) {
                    "BUY" -> if (getIsPauseTrade()) R.drawable.btn_deal_unclick_green else R.drawable.btn_green
                    else -> if (getIsPauseTrade()) R.drawable.btn_deal_unclick_red else R.drawable.btn_red
                })
                setTwoSubmitTextColor(if (it == "BUY") R.color.greenColor else R.color.redColor)
                setTwoSubmitTextBackground(if (it == "BUY") R.drawable.btn_deal_kline_rate_green_bg else R.drawable.btn_deal_kline_rate_red_bg)
                setTexts(if (UserInfoManager.isLoggedIn()) {
                    "${if (it == "BUY") getString(R.string.buy_1) else getString(R.string.sell_1)} ${
                        tradeViewModel.symbolData.value?.baseCurrency?.uppercase()
                    }"
                } else {
                    getString(R.string.login)
                })
                resetSubmitState()
            }
            updateMaxUsableText()
        }


        // Reselecting a tab does nothing, and a new selection recomputes balances; any index
        // change also clears the form.
        binding.tabLayout.configTabLayoutConfig {
            setOnStyleItemView { _, _, reselect ->
                if (reselect) return@setOnStyleItemView
                setUserFunView()
            }

            /**
             * 点击tab清除界面全部内容
             */
            setOnSelectIndexChange { _, _, _, _ ->
                resetTradeInputs()
            }
        }


        /**
         * 设置最新成交value
         */
        tradeViewModel.lastPriceData
            .observe(this) {

                // 设置最新成交价格的值并格式化
                binding.lastPrice.text = it.a.toBigDecimal().toPlainString().formatDecimal()
                // 设置折合的价格
                binding.assetPrice.text = it.b

                // 标记为true时把最新价填入价格输入框
                if (it.c) {
                    // Only emissions flagged c copy the last price into the price box, which then
                    // needs fresh balances.
                    binding.amountPrice.setValue(it.a.toBigDecimal().toPlainString())

                    setUserFunView()
                }

                // 按涨跌状态设置最新成交价的颜色
                binding.lastPrice.setTextColor(
                    when(it.d){
                        // d picks the colour: 0 is primary text, 1 red, 2 green and anything else
                        // black.
                        0 -> ContextCompat.getColor(requireContext(),R.color.textPrimaryColor)
                        1 -> ContextCompat.getColor(requireContext(),R.color.redColor)
                        2 -> ContextCompat.getColor(requireContext(),R.color.greenColor)
                        else -> ContextCompat.getColor(requireContext(),R.color.text_black_color)
                    }
                )

                // priceSymbolData feeds the last-price tap, the deviation check and
                // refreshTradeInputs.
                tradeViewModel.priceSymbolData.value = it.e.c?.toBigDecimal()?.toPlainString()

            }

        binding.ivKline.setClickListenerWithDelay {
            startActivityFromFragment(SpotKLineActivity::class, MarketIntentExtras())
        }

        // 选择深度档位
        binding.depthValue.setClickListenerWithDelay {
            popupDepth
                .setData(tradeViewModel.marketNames, binding.depthValue.text.toString())
                .showPopupWindow()
        }

        // 选择盘口的显示方式
        binding.buySellIcon.setClickListenerWithDelay {
            popupDish
                .setData(arrayListOf(
                    getString(R.string.home_default),
                    getString(R.string.show_sell_order),
                    getString(R.string.show_buy_order)))
                .showPopupWindow()
        }


        // 价格输入
        binding.amountPrice.setOnAmountChangeListener(object : AmountEditTextV2.OnAmountChangeListener {
            // A new price clears the percentage, shows the assist conversion and updates the total
            // when there is an amount. It also recomputes balances, since updateAvailableBalances
            // takes the price.
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                binding.rgPercent.clearCheck()
                binding.tvPriceValue.text = TickerFormatter.formatAssistPrice(MarketDataStore.accessor.getDecimalMap(), tradeViewModel.symbolData.value?.quoteCurrency, amount.toPlainString())
                if(binding.amountNum.value != BigDecimal.ZERO){
                    binding.tvNumberValue.text = "${amount.multiply(binding.amountNum.value).toPlainString().truncateToScale(tradeViewModel.amountScale).formatDecimal()} ${tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()}"
                }
                setUserFunView()
                binding.tradeSubmit.resetSubmitState()
            }
        })

        // 数量输入
        binding.amountNum.setOnAmountChangeListener(object : AmountEditTextV2.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {

                // 数量清空百分比档位数据
                if (tradeViewModel.calculatedAmount != amount && tradeViewModel.scaleData.value != null) {
                    tradeViewModel.scaleData.value = null
                    binding.rgPercent.clearCheck()
                }

                // The total is amount times price, cut to amountScale; a zero amount keeps the
                // previous total.
                if(amount != BigDecimal.ZERO){
                    binding.tvNumberValue.text = "${amount.multiply(binding.amountPrice.value).toPlainString().truncateToScale(tradeViewModel.amountScale).formatDecimal()} ${tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()}"
                }

                binding.tradeSubmit.resetSubmitState()
            }
        })

        // 设置仓位
        binding.rgPercent.setOnCheckedChangeListener { group, checkedId ->
            onScaleCheckedChanged(group, checkedId)
        }

        // Tapping the last price copies the stored current price into the box and clears the
        // amount.
        binding.lastPrice.setClickListenerWithDelay {
            if (!it.text.toString().isEmptyString()) {
                binding.amountPrice.setValue(tradeViewModel.priceSymbolData.value)
                binding.amountNum.setValue("")
            }
        }

        // 进入全部委托界面
        binding.tvClickEntrust.setClickListenerWithDelay {
            if (UserInfoManager.isLoggedIn()){
                startActivityFromFragment(TradeAllEntrustActivity::class, TypeIntentExtras())
            }else{
                WalletsRouters.openReferPage()
            }
        }

        // 跳转充值页
        binding.ivRecharge.setClickListenerWithDelay {
            // Only logs the currency the current side spends; logged-out users are sent to
            // openReferPage.
            if (UserInfoManager.isLoggedIn()) {
                val symbol = tradeViewModel.symbolData.value
                val financialAsset = when (tradeViewModel.sideData.value == "BUY") {
                    true -> symbol?.quoteCurrency?.lowercase()
                    false -> symbol?.baseCurrency?.lowercase()
                }
                financialAsset?.let { AnalyticsLogger().recharge(it) }
            } else {
                WalletsRouters.openReferPage()
            }
        }

        // Explains the current order type in a dialog with only a confirm button.
        binding.remindIv.setClickListenerWithDelay {
            CenterPopupCustom(requireContext())
                .apply {
                    hideCancelButton()
                    updateContent(
                        title = getString(if (tradeViewModel.orderTypeData.value == "LIMIT") R.string.spot_order_type_limit else R.string.spot_order_type_market),
                        content = getString(if (tradeViewModel.orderTypeData.value == "LIMIT") R.string.deal_type_content2 else R.string.deal_type_content),
                        confirmText = getString(R.string.trade_not_number_left))
                }
                .showPopupWindow()
        }

        // 跳转K线界面
        binding.netWorth.setClickListenerWithDelay {
            startActivityFromFragment(SpotKLineActivity::class, SpecialIntentExtras())
        }


        // A new popup is built on each tap and kept in popupPurchase so balance updates can reach
        // it.
        binding.tvClickPurchase.setClickListenerWithDelay {
            if (UserInfoManager.isLoggedIn()){
                popupPurchase = PopupPurchase(requireContext(), this, tradeViewModel)
                    .setSubmitListener(PurchaseCallback())
                popupPurchase?.showPopupWindow()
            }else{
                WalletsRouters.openReferPage()
            }
        }

        // Bus events. Each switching action checks bizType first, so only the matching page
        // reacts. registerInBus ties the subscription to this fragment, and onDestroyView disposes
        // it.
        RxBus.instance.rxBus
            .ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    RxBusData.Action.ETF_CHOOSE_SPOT -> {
                        if(tradeViewModel.bizType != "SPOT"){
                            return@subscribe
                        }
                        val baseCoin = it.data as String
                        resetTradeInputs()
                        tradeViewModel.fetchCurrentSymbol(true, baseCoin)
                        tradeViewModel.updateCurrentSymbol(tradeViewModel.symbolData.value?.symbol, tradeViewModel.bizType)
                    }

                    RxBusData.Action.SPOT_CHOOSE_ETF -> {
                        if(tradeViewModel.bizType != "ETF"){
                            return@subscribe
                        }
                        val baseCoin = it.data as String
                        resetTradeInputs()
                        tradeViewModel.fetchCurrentSymbol(true, baseCoin)
                        tradeViewModel.updateCurrentSymbol(tradeViewModel.symbolData.value?.symbol, tradeViewModel.bizType)
                    }

                    // Re-formats the assist price for the current price value.
                    RxBusData.Action.ASSIST_CHANGE -> {
                        binding.tvPriceValue.text = TickerFormatter.formatAssistPrice(MarketDataStore.accessor.getDecimalMap(), tradeViewModel.symbolData.value?.quoteCurrency, binding.amountPrice.value.toPlainString())
                    }

                    // Switches to the requested side tab (1 unless the side is 'BUY') before
                    // resetting, so resetTradeInputs reads the new side.
                    RxBusData.Action.GO_ETF_PAGE -> {
                        if(tradeViewModel.bizType != "ETF"){
                            return@subscribe
                        }
                        val data = it.data as Pair<String?, String>
                        binding.tabLayout.setCurrentItem(if (data.second != "BUY") 1 else 0)
                        resetTradeInputs()
                        tradeViewModel.fetchCurrentSymbol(true, data.first)
                    }

                    RxBusData.Action.GO_SPOT_PAGE -> {
                        if(tradeViewModel.bizType != "SPOT"){
                            return@subscribe
                        }
                        val data = it.data as Pair<String?, String>
                        binding.tabLayout.setCurrentItem(if (data.second != "BUY") 1 else 0)
                        resetTradeInputs()
                        tradeViewModel.fetchCurrentSymbol(true, data.first)
                    }

                    RxBusData.Action.GO_MARGIN_PAGE -> {
                        if(tradeViewModel.bizType != "LEVER"){
                            return@subscribe
                        }
                        val data = it.data as Pair<String?, String>
                        binding.tabLayout.setCurrentItem(if (data.second != "BUY") 1 else 0)
                        resetTradeInputs()
                        tradeViewModel.fetchCurrentSymbol(true, data.first)
                    }

                    // Trading stays paused only for a logged-in user on a symbol whose trading is
                    // disabled.
                    RxBusData.Action.LOGIN_STATUS -> {
                        val isLoggedIn = it.data as Boolean

                        // 根据用户是否登陆以及交易对的状态 禁用交易按钮
                        binding.tradeSubmit.setIsPauseTrade(isLoggedIn && tradeViewModel.symbolData.value?.let { symbol -> SymbolUtils.isTradingEnabled(symbol) } == false)

                        // Re-emitted so the button text switches between buy/sell and the login
                        // prompt.
                        tradeViewModel.sideData.value = tradeViewModel.sideData.value

                        if (isLoggedIn) {
                            tradeViewModel.getMarketWallet(tradeViewModel.symbolData.value, tradeViewModel.bizType)
                            tradeViewModel.getTradeEntrust(tradeViewModel.symbolData.value?.symbol, tradeViewModel.bizType)
                            if(tradeViewModel.bizType == "LEVER" && UserInfoManager.isLoggedIn()){
                                tradeViewModel.getLeverAccount(tradeViewModel.symbolData.value?.symbol)
                            }
                        } else {
                            // 未登陆情况需要手动处理钱包的信息
                            tradeViewModel.resetBalances()

                            binding.tvTopUsableNumber.text = "0 ${ when (tradeViewModel.sideData.value == "BUY") {
                                    true -> tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()
                                    false -> tradeViewModel.symbolData.value?.baseCurrency?.uppercase()
                                } }"

                            binding.tvDownUsableNumber.text = "0 ${ when (tradeViewModel.sideData.value == "BUY") {
                                    true -> tradeViewModel.symbolData.value?.quoteCurrency?.uppercase()
                                    false -> tradeViewModel.symbolData.value?.baseCurrency?.uppercase()
                                } }"

                            tradeViewModel.timerNetWorth.cancel()

                            // An empty list sets the open-order tab count to 0.
                            tradeViewModel.openOrdersData.value = arrayListOf()
                        }
                    }

                    // After this event the risk warning is fetched again and the ETF labels are
                    // rebuilt from the stored multiples.
                    RxBusData.Action.C_LAN -> {

                        tradeViewModel.getTradeRiskWaring(tradeViewModel.symbolData.value?.symbol)

                        binding.dbETFGoLongType.text = getString(R.string.fast_buy_coin)

                        binding.dbETFGoLongType.text = getString(R.string.etf_go_long, depthText)

                        binding.dbETFShortType.text = getString(R.string.etf_go_short, orderType)
                    }

                    else -> {

                    }
                }
            }.registerInBus(this)
    }


    /**
     * DealFragment calls this when it resumes while this page is resumed; the page refreshes as
     * when it is shown again.
     */
    fun onParentResume() {
        onVisible()
    }

    /**
     * Passes null when no symbol data has been loaded yet. It only records the symbol: selecting it
     * again would re-run updateSymbol, which calls refreshSymbol and so this, without end.
     */
    private fun reloadSymbol() {
        tradeViewModel.updateCurrentSymbol(tradeViewModel.symbolData.value?.symbol, tradeViewModel.bizType)
    }

    override fun getLayoutRes() = R.layout.fragment_spot_trade

    override fun getViewModels(): Array<BaseViewModel> =
        arrayOf(tradeViewModel, quoteViewModel, miniKlineViewModel)
}
