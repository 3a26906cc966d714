/*
 * Shows the candlestick chart screen for one trading pair. It reads the pair, several flags and an
 * open-time value from the Intent, sets up the chart view, a header of period buttons, two popups
 * and a pager of detail fragments, then redraws as SpotKLineViewModel's LiveData changes. Every
 * period change follows one sequence: write the interval, clear the adapter, restart the chart
 * animation and subscribe again through the view model. onResume adds the socket listener and
 * reapplies the stored period through onRxBusEvent, and onPause cancels the timer and calls the
 * view model's refresh and reload methods. RxBus carries incoming chart-setting events and
 * outgoing navigation requests, and the activity finishes itself after each request it sends.
 */
package com.app.xt.spot.kline.ui.activity

import app.adapter.DatedListAdapter
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.kline.draw.Status
import com.app.xt.spot.R
import com.app.xt.spot.databinding.ActivitySpotKlineBinding
import com.app.xt.spot.kline.ui.fragment.DealKlineFragment
import com.app.xt.spot.kline.ui.fragment.KlineDepthFragment
import com.app.xt.spot.kline.ui.fragment.LeverageTokensFragment
import com.app.xt.spot.kline.ui.fragment.ReferralFragment
import com.app.xt.spot.kline.ui.fragment.WarehouseRecordFragment
import com.app.xt.spot.kline.ui.popup.PopupKShare
import com.app.xt.spot.kline.ui.popup.PopupRbIndex
import com.app.xt.spot.kline.ui.popup.PopupRbMore
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xt.uikit.opentime.OpenTimeView
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.util.captureBitmap
import app.contract.format.formatNumber
import app.util.gone
import app.util.isNotEmptyString
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible
import app.format.DecimalUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.marketdata.MarketDataStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import quote.contractSymbolOf
import app.spot.market.formatVolume
import app.account.AccountNavigator
import app.spot.market2.isOffline
import app.spot.market2.nextStateTimeOf
import app.spot.market2.pricePrecisionBySymbol
import app.spot.market2.quantityPrecisionBySymbol
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal
import java.util.Locale

/**
 * The activity is its own CoroutineScope through MainScope. Plain launch calls here start on the
 * main dispatcher, and all of them stop when onDestroy calls cancel().
 */
class SpotKLineActivity : BaseVMActivity<ActivitySpotKlineBinding>(), CoroutineScope by MainScope() {

    /**
     * initFragments always creates the depth and deal fragments but only one of the other groups.
     * Non-ETF pairs get only mReferralFragment, and ETF pairs get only the leverage-token and
     * warehouse fragments. Reading a field from the group that was not created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDepthKlineFragment: KlineDepthFragment

    lateinit var mDealKlineFragment: DealKlineFragment

    lateinit var mReferralFragment: ReferralFragment

    lateinit var mLeverageTokensFragment: LeverageTokensFragment

    lateinit var mWarehouseRecordFragment: WarehouseRecordFragment

    /**
     * Only the value "LEVER" is checked. It changes the buy and sell labels, the other-market link
     * and the page goTradePage targets.
     */
    private val bizType: String? by lazy { intent.getStringExtra("type") }
    /**
     * getBooleanExtra returns false when the extra is absent, so these values are never null in
     * practice. Callers still compare them with == true.
     */
    private val isETF: Boolean? by lazy { intent.getBooleanExtra("is_etf", false) }
    private val isSpecial: Boolean? by lazy { intent.getBooleanExtra("is_special", false) }

    /**
     * The order of this list is the page order, so index 2 is the page that isSpecial opens.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Popup positions 0 to 9 map to 1min, 3min, 5min, 30min, 2hour, 6hour, 12hour, 3day, 1week and
     * 1month. Unlike the fixed buttons, these branches also store the period in AppSettings. For
     * example, position 4 stores "2hour", which updateKlineTimeSelection maps back to the 2-hour
     * label. A position outside 0 to 9 matches no branch and leaves the popup open.
     */
    private val popupRbMore: PopupRbMore by lazy {
        PopupRbMore(this) { position: Int, _, _ ->
            when (position) {
                0 -> {
                    // 1m
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_1_min))
                    klineViewModel.interval.value = "1min"
                    AppSettings.kLineType = "1min"
                    // Candles of the previous period are removed before the new subscription so
                    // that the two series never mix in the adapter.
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                1 -> {
                    // 3m
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_3_min))
                    klineViewModel.interval.value = "3min"
                    AppSettings.kLineType = "3min"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                2 -> {
                    // 5m
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_5_min))
                    klineViewModel.interval.value = "5min"
                    AppSettings.kLineType = "5min"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                3 -> {
                    // 30m
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_30_min))
                    klineViewModel.interval.value = "30min"
                    AppSettings.kLineType = "30min"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                4 -> {
                    // 2h
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_2_hour))
                    klineViewModel.interval.value = "2hour"
                    AppSettings.kLineType = "2hour"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                5 -> {
                    // 6h
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_6_hour))
                    klineViewModel.interval.value = "6hour"
                    AppSettings.kLineType = "6hour"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                6 -> {
                    // 12h
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_12_hour))
                    klineViewModel.interval.value = "12hour"
                    AppSettings.kLineType = "12hour"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                7 -> {
                    // 3d
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_3_day))
                    klineViewModel.interval.value = "3day"
                    AppSettings.kLineType = "3day"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                8 -> {
                    // 1w
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_1_week))
                    klineViewModel.interval.value = "1week"
                    AppSettings.kLineType = "1week"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }

                9 -> {
                    // 1M
                    mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    setMoreText(true, getString(R.string.txt_kline_1_month))
                    klineViewModel.interval.value = "1month"
                    AppSettings.kLineType = "1month"
                    mAdapter.clearItems(false)
                    mBinding.klineView.startAnimation()
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    popupRbMore.dismiss()
                }
            }
        }.apply {
            // Both popups are configured the same way: their background is aligned to the top of
            // the anchor view they are shown from.
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.TOP)
        }
    }

    /**
     * The first callback picks the main-chart indicator and the second picks the child-chart
     * indicator. Each stores its index in AppSettings so that initKLine and the C_MAIN_FU_KLINE
     * event can apply it again later. For the main chart, 0 is MA, 1 is EMA, 2 is BOLL and 4 is
     * NONE.
     */
    private val popupRbIndex: PopupRbIndex by lazy {
        PopupRbIndex(this, { position: Int ->
            // 主图指标
            when (position) {
                0 -> {
                    AppSettings.kLineMainType = 0
                    mBinding.klineView.setMainDraw(Status.MA)
                }

                1 -> {
                    AppSettings.kLineMainType = 1
                    mBinding.klineView.setMainDraw(Status.EMA)
                }

                2 -> {
                    AppSettings.kLineMainType = 2
                    mBinding.klineView.setMainDraw(Status.BOLL)
                }

                3 -> {
                    AppSettings.kLineMainType = 3
                }

                4 -> {
                    AppSettings.kLineMainType = 4
                    mBinding.klineView.setMainDraw(Status.NONE)   // 不显示主图
                }
            }
            // The popup's checked state is refreshed after the new index is stored, and then the
            // popup closes.
            popupRbIndex.updateCheckedState()
            popupRbIndex.dismiss()
        }, { position: Int ->
            // 副图指标
            when (position) {
                // Child indices 0 to 3 pass straight through to setChildDraw, and 4 hides the
                // child area instead.
                0 -> {
                    AppSettings.kLineFuType = 0
                    mBinding.klineView.setChildDraw(0)         // MACD
                }

                1 -> {
                    AppSettings.kLineFuType = 1
                    mBinding.klineView.setChildDraw(1)         // KDJ
                }

                2 -> {
                    AppSettings.kLineFuType = 2
                    mBinding.klineView.setChildDraw(2)         // RSI
                }

                3 -> {
                    AppSettings.kLineFuType = 3
                    mBinding.klineView.setChildDraw(3)         // WR
                }

                4 -> {
                    AppSettings.kLineFuType = 4
                    mBinding.klineView.hideChildDraw()         // 不显示副图
                }
            }
            popupRbIndex.updateCheckedState()
            popupRbIndex.dismiss()
        }).apply {
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.TOP)
        }
    }

    /**
     * The chart view reads from this adapter. Live updates, history loading and period switches
     * all write to the same instance.
     */
    internal val mAdapter: DatedListAdapter by lazy {
        DatedListAdapter()
    }

    private val klineViewModel: SpotKLineViewModel by viewModel()
    /**
     * vm and klineViewModel are the same Koin-provided instance under a second, module-visible
     * name.
     */
    internal val vm: SpotKLineViewModel get() = klineViewModel

    /**
     * This flag is read by onRxBusEvent. On the first resume, a stored period that belongs to a
     * fixed button is subscribed through that button's listener rather than directly.
     */
    private var firstLoad3 = true

    /**
     * The base activity gets its view model from here, which is the instance Koin supplies through
     * viewModel().
     */
    override fun getViewModel(): SpotKLineViewModel {
        return klineViewModel
    }

    override fun getLayoutId2(): Int = R.layout.activity_spot_kline

    /**
     * The pair must be read from the Intent before the precision lookup, the title and the
     * fragments, because all of them use it. The isSpecial jump runs last, so the pager already
     * has its adapter when currentItem is set.
     */
    override fun initView2() {
        // The status bar is styled only in night mode. Otherwise the system default is left as it
        // is.
        if (AppSettings.defaultNightMode) {
            // 设置状态栏背景色，状态栏使用浅色字体
            ImmersionBar.with(this, false)
                .statusBarColor(R.color.backgroundPrimaryColor)
                .apply {
                    // Devices that can't switch the status-bar font color get a 0.2 alpha on the
                    // bar instead.
                    if (ImmersionBar.isSupportStatusBarDarkFont()) {
                        statusBarDarkFont(false)
                    } else {
                        statusBarDarkFont(false, 0.2f)    // 不支持字体变色时加透明度
                    }
                }
                .init()
        }

        // 获取传入的交易对
        intent.getStringExtra("market")?.let { klineViewModel.pair.value = it }
        // 获取精度
        MarketDataStore.getSymbols().pricePrecisionBySymbol(klineViewModel.pair.value)?.let { klineViewModel.pricePrecision = it }
        // The precision lookups return null when the symbol list has no entry for the pair. In
        // that case the view model keeps its previous precision. These two values drive the
        // chart's value and number formatters.
        MarketDataStore.getSymbols().quantityPrecisionBySymbol(klineViewModel.pair.value)?.let { klineViewModel.amountPrecision = it }
        // 是否收藏
        klineViewModel.pending = intent.getBooleanExtra("had_col_market", false)
        // 获取 开盘时间
        klineViewModel.currentSymbol = intent.getStringExtra("openTime")

        // For example, "btc_usdt" becomes "BTC/USDT". Locale.ROOT keeps the uppercase conversion
        // independent of the device language. A null pair leaves the title null.
        mBinding.coinTitle.text = klineViewModel.pair.value?.replace("_", "/")?.uppercase(
            Locale.ROOT)
        // This is only the starting state. initData later shows or hides the same link again once
        // the margin market list arrives.
        if (isETF !=true){
            mBinding.llGoOtherMarket.visibility =View.VISIBLE
        }else{
            mBinding.llGoOtherMarket.visibility =View.GONE
        }

        // For "LEVER", the link points back to spot trading, with the matching label and icon.
        if (bizType=="LEVER"){
            mBinding.btnKlineBuy.text = getString(R.string.buy_in)
            mBinding.btnKlineSell.text = getString(R.string.sell_out)
            mBinding.tvGoOtherMarket.text = getString(R.string.deal_cash)
            mBinding.imgGoOtherMarket.setImageResource(R.drawable.k_line_spot)
        }

        // 设置收藏图标
        setColImg()
        // 初始化K线图
        initKLine()
        initFragments()
        // 设置Tab切换
        setTabLayout()

        // 设置开盘时间
        setOpenView()
        // Index 2 is LeverageTokensFragment for ETF pairs and ReferralFragment otherwise,
        // following the order in initFragments. The app bar is collapsed so that the pager gets
        // the space.
        if (isSpecial==true){
            mBinding.tabDeal.setCurrentItem(2)
            mBinding.vpKlinePager.currentItem = 2
            mBinding.appBarKline.setExpanded(false)
        }
    }


    /**
     * 初始化K线图
     */
    private fun initKLine() {
        // This sets up the chart: data source, grid, scroll offset, history paging, label
        // formatters, colors and the stored indicators.
        mBinding.klineView.apply {
            adapter = mAdapter

            // The grid has 5 rows and 5 columns.
            setGridRows(5)
            setGridColumns(5)
            // 开启右边过度拖动
            overScrollRange = 200F
            // The same -400 offset is applied again whenever a fixed period button is picked.
            scrollX = -400
            // 加载历史K线
            setRefreshListener {
                // Pulling past the oldest candle loads earlier history. The request ends one unit
                // before the date at index 0. For example, if getDate(0) is 1000, the request ends
                // at 999, so the oldest loaded candle is not fetched twice. With an empty adapter,
                // no request is made.
                if (mAdapter.getCount() != 0) {
                    klineViewModel.getKLine(klineViewModel.interval.value,
                        mAdapter.getDate(0)
                            .toLong() - 1
                    ).observe(this@SpotKLineActivity) { resp ->
                        mAdapter.updateItems(resp.records?.filterNotNull())
                        // The adapter is notified before refreshComplete, so the chart ends its
                        // refresh state with the merged data already visible.
                        mAdapter.notifyDataChanged()
                        mBinding.klineView.refreshComplete()
                    }
                }
            }

            // The pattern "%,.Nf" groups thousands and rounds to N decimals. With a precision of
            // 2, 12345.678 shows as "12,345.68". The separators follow the device's default
            // locale.
            setValueFormatter { value ->
                String.format("%,.${klineViewModel.pricePrecision}f", value)
            }

            // The volume axis uses the same pattern with amountPrecision.
            setNumFormatter { value ->
                String.format("%,.${klineViewModel.amountPrecision}f", value)
            }

            // 设置主题颜色（拖拽框背景色与网格线颜色）
            setSelectorBackgroundColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.white))
            setGridLineColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.kline_divider_color)) // 网格线颜色

            // The stored main indicator is applied again. A value with no branch here leaves the
            // view's current main drawing unchanged.
            when (AppSettings.kLineMainType) {
                0 -> setMainDraw(Status.MA)     // 主图MA
                1 -> setMainDraw(Status.EMA)    // 主图EMA
                2 -> setMainDraw(Status.BOLL)   // 主图BOLL
                4 -> setMainDraw(Status.NONE)   // 主图无
            }
            // The stored child indicator is applied again. Values 0 to 3 pick a child drawing, and
            // 4 hides the child area.
            when (AppSettings.kLineFuType) {        // 副图
                0 -> setChildDraw(0)
                1 -> setChildDraw(1)
                2 -> setChildDraw(2)
                3 -> setChildDraw(3)
                4 -> hideChildDraw()
            }
            // 初始化刷新
            startAnimation()
        }

    }

    /**
     * initEvents
     */
    override fun initEvents() {

        // Which page is requested depends on bizType: "LEVER" asks for the spot page and anything
        // else asks for the margin page. Both requests use the BUY side. The screen closes right
        // after posting, and whatever receives the RxBus event opens the target page.
        mBinding.llGoOtherMarket.setClickListenerWithDelay {
            if (bizType=="LEVER"){ // 币币
                RxBus.post(
                    RxBusData.Action.GO_SPOT_PAGE.createRxBusData(
                        Pair(klineViewModel.pair.value,"BUY")
                    )
                )
            }else{ // 杠杆
                RxBus.post(
                    RxBusData.Action.GO_MARGIN_PAGE.createRxBusData(
                        Pair(klineViewModel.pair.value,"BUY")
                    )
                )
            }
            finish()
        }
        mBinding.llGoOtherContract.setClickListenerWithDelay {
            // A null pair becomes the text "null" after toString. The "0" sent with it is passed
            // through unchanged.
            val text = klineViewModel.pair.value?.lowercase(Locale.ROOT)
            val contract = text.toString()
            RxBus.post(
                RxBusData.Action.J_C_AllCOIN.createRxBusData(
                    Pair(contract,"0")
                )
            )

            finish()
        }
        // The subscription is bound to this activity's lifecycle. Of all the actions it receives,
        // it only handles C_MAIN_FU_KLINE, which reapplies both indicator settings from
        // AppSettings and syncs the popup's checks.
        RxBus.subject.ofType(RxBusData::class.java)
            .subscribe { res ->
                when (res.action) {
                    /** 主k图 副k图   */
                    RxBusData.Action.C_MAIN_FU_KLINE -> {
                        val view = mBinding.klineView

                        when (AppSettings.kLineMainType) {
                            0 -> view.setMainDraw(Status.MA)
                            1 -> view.setMainDraw(Status.EMA)
                            2 -> view.setMainDraw(Status.BOLL)
                            4 -> view.setMainDraw(Status.NONE)
                        }
                        // 副图
                        when (AppSettings.kLineFuType) {
                            // Child values 0 to 3 are passed straight through, so the stored
                            // number is the view's index.
                            0, 1, 2, 3 -> view.setChildDraw(AppSettings.kLineFuType)
                            4 -> view.hideChildDraw()
                        }
                        popupRbIndex.updateCheckedState()
                    }

                    else -> {}
                }
            }
            .bindLifecycle(this)



        // 触发刷新
        mBinding.smartRefreshKline.setOnRefreshListener {
            // The refresh header closes after 2000 ms whether or not the requests have finished.
            // Then data is requested again and the stored period is subscribed again.
            mBinding.smartRefreshKline.finishRefresh(2000)
            initData()
            onRxBusEvent()
        }


        // Click handlers and the radio group listener are set before the LiveData observers below.
        initClickEvent()

        // Any exception from updateTicker is caught here, so a ticker that fails to format leaves
        // the header as it was.
        klineViewModel.ticker.observe(this) {
            try {
                updateTicker(it)
            }catch (e:Exception){

            }
        }

        // A full response replaces the chart data on the main thread from a coroutine. If the
        // scope is cancelled in onDestroy first, that update is dropped. Any other response
        // updates the data right away and then restarts the animation.
        klineViewModel.kLine.observe(this) { resp ->
            if (resp.isFull != null && resp.isFull == true) {
                // Both withContext(Main) blocks run after this observer returns, not inside it.
                launch(Dispatchers.IO) {
                    val records = resp.records
                    withContext(Dispatchers.Main) {
                        mAdapter.updateItems(records?.filterNotNull())
                        mAdapter.notifyDataChanged()
                        mBinding.klineView.refreshComplete()
                    }
                }
            } else {
                // A non-full response is applied in this callback. Only the animation restart is
                // deferred to a coroutine.
                mAdapter.updateItems(resp.records?.filterNotNull())
                mAdapter.notifyDataChanged()
                mBinding.klineView.refreshComplete()
                launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        mBinding.klineView.startAnimation()
                    }
                }
            }
        }

        // Field a is parsed as a BigDecimal, and toPlainString avoids scientific notation, so 1E-7
        // prints as "0.0000001". A value that is not numeric throws NumberFormatException here.
        // Field b is shown as it is. Field d picks the color: 1 is red, 2 is green and anything
        // else is the default text color. e.c is copied into the view model's market.
        klineViewModel.lastPriceData.observe(this) {
            mBinding.headLayout.findViewById<TextView>(R.id.last_price_tv).text =
                BigDecimal(it.a).toPlainString().formatNumber()
            mBinding.headLayout.findViewById<TextView>(R.id.set_price_tv).text =
                it.b
            mBinding.headLayout.findViewById<TextView>(R.id.last_price_tv).setTextColor(
                when (it.d) {
                    0 -> ContextCompat.getColor(this, R.color.text_black_color)
                    1 -> ContextCompat.getColor(this, R.color.redColor)
                    2 -> ContextCompat.getColor(this, R.color.greenColor)
                    else -> ContextCompat.getColor(this, R.color.text_black_color)
                }
            )
            klineViewModel.market.value = it.e.c


        }
        // Both header controls open their popup anchored to the clicked view.
        mBinding.headLayout.findViewById<RelativeLayout>(R.id.rlKlineClickMore).setClickListenerWithDelay {
            popupRbMore.showPopupWindow(it)
        }
        mBinding.headLayout.findViewById<RelativeLayout>(R.id.rlKlineClickIndex).setClickListenerWithDelay {
            popupRbIndex.showPopupWindow(it)
        }
    }

    /**
     * initClickEvent
     */
    private fun initClickEvent() {
        // 返回
        mBinding.backIv.setClickListenerWithDelay {
            // Closing the screen goes through onPause and onDestroy, which stop the timer, dispose
            // RxBus and cancel the coroutine scope.
            finish()
        }
        //收藏
        mBinding.collectIv.setClickListenerWithDelay {
            // The current pending value is sent to doStar. It is flipped only after a result is
            // observed, so the toast reports the new state: starting from false, the flag becomes
            // true and the add message shows. Signed-out users are sent to login instead.
            if (UserInfoManager.isLoggedIn()) {
                klineViewModel.doStar(
                    klineViewModel.pending,
                    klineViewModel.pair.value
                ).observe(this) {
                    klineViewModel.pending = !klineViewModel.pending
                    showToast(
                        getString(
                            if (klineViewModel.pending) R.string.add_collection_success
                            else R.string.delete_collection_success
                        )
                    )
                    RxBus.post(RxBusData.Action.C_COL_MARKET.createRxBusData()) // 更新首页收藏
                }

            } else {
                AccountNavigator.openLogin()
            }
        }
        // 全屏
        mBinding.fullIv.setClickListenerWithDelay {
            // The full-screen chart gets only the pair. The period and indicators come from
            // AppSettings.
            go(SpotFullScreenKlineActivity::class) {
                putExtra("market", klineViewModel.pair.value)
            }
        }
        // 分享
        mBinding.shareIv.setClickListenerWithDelay {
            // The shared image is a bitmap of the collapsing toolbar area, with the current title
            // as text.
            PopupKShare(this)
                .setTitleText(mBinding.coinTitle.text.toString())
                .setKShareBitmap(captureBitmap(mBinding.collToolBarKline))
                .showPopupWindow()
        }

        // K线周期选择
        val rbtnGroup = mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime)
        // The five fixed buttons map to 1min_fs, 15min, 1hour, 4hour and 1day. Their order must
        // match indices 0 to 4 in updateKlineTimeSelection, which selects them with getChildAt.
        // Each branch acts only if its button is actually checked.
        rbtnGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbtnM1 -> if (mBinding.root.findViewById<RadioButton>(R.id.rbtnM1).isChecked) {
                    klineViewModel.interval.value = "1min_fs"
                    mAdapter.clearItems(false)
                    mBinding.klineView.run {
                        scrollX = -400
                        startAnimation()
                    }
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    // The more label goes back to its default and the popup's selection is
                    // cleared, so a fixed button and a popup entry are never both shown as
                    // selected.
                    setMoreText(false, getString(R.string.transaction_kline_button_more))
                    popupRbMore.clearSelection()
                }
                R.id.rbtnM15 -> if (mBinding.root.findViewById<RadioButton>(R.id.rbtnM15).isChecked) {
                    klineViewModel.interval.value = "15min"
                    mAdapter.clearItems(false)
                    mBinding.klineView.run {
                        scrollX = -400
                        startAnimation()
                    }
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    setMoreText(false, getString(R.string.transaction_kline_button_more))
                    popupRbMore.clearSelection()
                }
                R.id.rbtnH1 -> if (mBinding.root.findViewById<RadioButton>(R.id.rbtnH1).isChecked) {
                    klineViewModel.interval.value = "1hour"
                    mAdapter.clearItems(false)
                    mBinding.klineView.run {
                        scrollX = -400
                        startAnimation()
                    }
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    setMoreText(false, getString(R.string.transaction_kline_button_more))
                    popupRbMore.clearSelection()
                }
                R.id.rbtnH4 -> if (mBinding.root.findViewById<RadioButton>(R.id.rbtnH4).isChecked) {
                    klineViewModel.interval.value = "4hour"
                    mAdapter.clearItems(false)
                    mBinding.klineView.run {
                        scrollX = -400
                        startAnimation()
                    }
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    setMoreText(false, getString(R.string.transaction_kline_button_more))
                    popupRbMore.clearSelection()
                }
                R.id.rbtnD1 -> if (mBinding.root.findViewById<RadioButton>(R.id.rbtnD1).isChecked) {
                    klineViewModel.interval.value = "1day"
                    mAdapter.clearItems(false)
                    mBinding.klineView.run {
                        scrollX = -400
                        startAnimation()
                    }
                    klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)
                    setMoreText(false, getString(R.string.transaction_kline_button_more))
                    popupRbMore.clearSelection()
                }
            }
        }

        // 买入
        mBinding.btnKlineBuy.setClickListenerWithDelay {
            // Buy and sell differ only in the side string passed to goTradePage.
            goTradePage("BUY")
        }
        // 卖出
        mBinding.btnKlineSell.setClickListenerWithDelay {
            goTradePage("SELL")
        }
    }

    /**
     * 创建FragmentAdapter
     */
    fun initFragments() {
        // ETF pairs get four pages: depth, deal, leverage tokens and position records. Other pairs
        // get three: depth, deal and referral. These pages must line up with the tab labels set in
        // setTabLayout.
        mDepthKlineFragment = KlineDepthFragment()
        mDealKlineFragment = DealKlineFragment()
        if (isETF==true){
            mLeverageTokensFragment = LeverageTokensFragment()
            mWarehouseRecordFragment = WarehouseRecordFragment()
        }else{
            mReferralFragment = ReferralFragment()
        }
        fragments.add(mDepthKlineFragment)
        fragments.add(mDealKlineFragment)
        if (isETF==true){
            fragments.add(mLeverageTokensFragment)
            fragments.add(mWarehouseRecordFragment)
        }else{
            fragments.add(mReferralFragment)
        }
        mBinding.vpKlinePager.run {
            // The off-screen limit equals the page count (3 or 4), so every page stays alive when
            // tabs switch.
            offscreenPageLimit = fragments.size
            this.adapter = object : FragmentStateAdapter(this@SpotKLineActivity) {
                // The adapter returns the prebuilt instances from the list by index rather than
                // creating new ones.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
        }
        // The delegate keeps the tab layout and the pager in sync in both directions.
        ViewPager2Delegate.attach(mBinding.vpKlinePager, mBinding.tabDeal)
    }

    /**
     * The parameter named context is the label text, and it is set in both cases. When isShow is
     * true, the underline appears and the text uses the primary color. When it is false, the
     * underline is hidden and the text uses the secondary color.
     */
    internal fun setMoreText(isShow: Boolean, context: String) {
        if (isShow) {
            mBinding.headLayout.findViewById<View>(R.id.more_sel_line).visible()
            mBinding.headLayout.findViewById<TextView>(R.id.tvKlineMore).apply {
                text = context
                setTextColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.textPrimaryColor))
            }
        } else {
            mBinding.headLayout.findViewById<View>(R.id.more_sel_line).gone()
            mBinding.headLayout.findViewById<TextView>(R.id.tvKlineMore).apply {
                text = context
                setTextColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.textSecondaryColor))
            }
        }
    }

    // 跳转交易
    private fun goTradePage(transactionType: String) {
        // The checks run in order: "LEVER" first, then ETF, then spot. So a leverage pair that is
        // also flagged as ETF still goes to the margin page. The screen finishes after posting.
        if (bizType=="LEVER"){
            RxBus.post(
                RxBusData.Action.GO_MARGIN_PAGE.createRxBusData(
                    Pair(klineViewModel.pair.value,transactionType)
                )
            )
        }else if (isETF==true){
            RxBus.post(
                RxBusData.Action.GO_ETF_PAGE.createRxBusData(
                    Pair(klineViewModel.pair.value,transactionType)
                )
            )

        }else{
            RxBus.post(
                RxBusData.Action.GO_SPOT_PAGE.createRxBusData(
                    Pair(klineViewModel.pair.value,transactionType)
                )
            )

        }

        finish()
    }

    private fun updateTicker(bean: TickerResp) {
        // A null rate is treated as "0" and formatted to 2 decimals. The sign is found by looking
        // for "-" in the text. For example, -1.2345 shows in red with its own minus sign, while
        // zero or a positive value gets a "+" prefix and shows in green.
        val rate = DecimalUtils.formatScale(bean.getCrValue() ?: "0", 2)
        if (rate.contains("-")) {
            mBinding.headLayout.findViewById<TextView>(R.id.rate).apply {
                text = "${rate?.formatNumber()}%"
                setTextColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.redColor))
            }
        } else {
            mBinding.headLayout.findViewById<TextView>(R.id.rate).apply {
                text = "+${rate?.formatNumber()}%"
                setTextColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.greenColor))
            }

        }
        // If h or l can't be parsed as a BigDecimal, the fields after it are left as they were and
        // dealLastPrice is skipped for this ticker.
        try {
            // 24H 成交量
            mBinding.headLayout.findViewById<TextView>(R.id.vol_num).text =
                formatVolume(this, bean.q)
            // 24H 最高
            mBinding.headLayout.findViewById<TextView>(R.id.high_price).text =
                BigDecimal(bean.h).toPlainString().formatNumber()
            // 24H 最低
            mBinding.headLayout.findViewById<TextView>(R.id.low_price).text =
                BigDecimal(bean.l).toPlainString().formatNumber()
            // The view model receives the full ticker only after the header fields have been
            // written without error.
            klineViewModel.dealLastPrice(bean)
        }catch (e:Exception){

        }

    }

    /**
     * 设置开盘
     */
    private fun setOpenView() {

        // A countdown is shown only when the pair is offline, its next state is ONLINE, and the
        // server time in last is still before nextStateTime. For example, last 1000 and next 1500
        // gives a negative difference, so the countdown appears and full-screen and share are
        // hidden. When time runs out, the server time and the snapshot are fetched again, and the
        // new result comes back through this observer. A null nextStateTime changes nothing, and a
        // parse failure hides the countdown.
        klineViewModel.serverTimeDataLiveData.observe(this) { seTimeResp ->
            if (seTimeResp?.last != null && seTimeResp.last.isNotEmptyString()) {
                val tick =
                    MarketDataStore.getSymbols().firstOrNull { it.symbol == klineViewModel.pair.value }

                val nextStateTime: Long? = tick?.nextStateTimeOf()
                // 当前未开盘且下一状态为上线
                val isOffline =
                    (tick != null) && tick.isOffline() && (tick.getNextStateType() == SymbolResp.State.ONLINE)

                if (nextStateTime != null) {
                    try {
                        if (isOffline) {
                            if ((seTimeResp.last!!.toLong() - nextStateTime) < 0) {
                                mBinding.openTimeView.run {
                                    setOnTimeListener(object : OpenTimeView.TimeListener {
                                        override fun onTimeUp() {
                                            klineViewModel.fetchServerTime()
                                            klineViewModel.fetchPairSnapshot()
                                        }
                                    })
                                    updateCountdown(seTimeResp.last!!.toLong(), nextStateTime)
                                    visible()
                                }
                                setFullShareVisible(false)
                            } else {
                                mBinding.openTimeView.gone()
                                setFullShareVisible(true)
                            }
                        } else {
                            mBinding.openTimeView.gone()
                            setFullShareVisible(true)
                        }
                    } catch (e: Exception) {
                        mBinding.openTimeView.gone()
                        setFullShareVisible(true)
                    }
                }
            } else {
                mBinding.openTimeView.gone()
                setFullShareVisible(true)
            }

        }

        // The server time is fetched after the observer is registered, so the first result is
        // handled.
        klineViewModel.fetchServerTime()
    }


    /**
     * 维护tabLayout
     */
    private fun setTabLayout() {
        // 是ETF 币种，显示杠杆代币,持仓记录
        mBinding.leverageTokensTv.setVisibleOrGone(isETF == true)
        // The tab labels must follow the fragment order in initFragments. ETF pairs show the
        // leverage-token and position-record labels, and other pairs show the transaction label.
        mBinding.warehouseRecordTv.setVisibleOrGone(isETF == true)
        mBinding.transactionTv.setVisibleOrGone(isETF == false)

        // Only the text colors for selected and unselected tabs are configured here.
        mBinding.tabDeal.configTabLayoutConfig {
            // 未选中与选中时的文字颜色
            setTabDeselectColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.text_666_color))
            setTabSelectColor(ContextCompat.getColor(this@SpotKLineActivity, R.color.text_black_color))
        }
        // 设置背景颜色
        mBinding.tabDeal.setBackgroundColor(ContextCompat.getColor(this, R.color.backgroundPrimaryColor))
    }

    /**
     * 设置收藏按钮
     */
    private fun setColImg() {
        // The star is filled when any ticker's s equals the pair. It follows tickerList, not the
        // pending flag that the collect button toggles.
        klineViewModel.tickerList.observe(this) { resp ->
            mBinding.collectIv.setImageResource(
                if (resp.any { it.s == klineViewModel.pair.value })
                    R.drawable.icon_home_head_star_select
                else
                    R.drawable.icon_home_head_star_unselect
            )

        }
    }

    /**
     * 设置全屏/分享的显示状态
     */
    internal fun setFullShareVisible(isShow: Boolean) {
        // Full-screen and share are shown or hidden together. setOpenView hides them while the
        // countdown is visible.
        mBinding.fullIv.setVisibleOrGone(isShow)
        mBinding.shareIv.setVisibleOrGone(isShow)
    }

    /**
     * 根据 AppSettings.kLineType 更新 K 线时间选择器的选中状态
     */
    private fun updateKlineTimeSelection() {
        // An empty stored type changes nothing, and an unknown non-empty type falls back to index
        // 1, the 15min button. For example, "4hour" gives index 3 and checks the fourth button,
        // which triggers the radio listener and its subscription if that button wasn't already
        // checked. "2hour" gives index 9, which only sets the more label.
        val klineType = AppSettings.kLineType
        if (klineType.isNotEmptyString()) {
            val idx = when (klineType) {
                "1min_fs" -> 0
                "15min" -> 1
                "1hour" -> 2
                "4hour" -> 3
                "1day" -> 4
                "1min" -> 5
                "3min" -> 6
                "5min" -> 7
                "30min" -> 8
                "2hour" -> 9
                "6hour" -> 10
                "12hour" -> 11
                "3day" -> 12
                "1week" -> 13
                "1month" -> 14
                else -> 1
            }

            // 处理前5个固定按钮（0-4）
            if (idx in 0..4) {
                // Calling setChecked on a button that is already checked does not fire the group
                // listener, so resuming with the same period does not subscribe a second time.
                val btn = mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime)
                    .getChildAt(idx) as RadioButton
                btn.isChecked = true
            } else {
                // 处理更多菜单选项（5-14）
                val textRes = when (idx) {
                    5 -> R.string.txt_kline_1_min
                    6 -> R.string.txt_kline_3_min
                    7 -> R.string.txt_kline_5_min
                    8 -> R.string.txt_kline_30_min
                    9 -> R.string.txt_kline_2_hour
                    10 -> R.string.txt_kline_6_hour
                    11 -> R.string.txt_kline_12_hour
                    12 -> R.string.txt_kline_3_day
                    13 -> R.string.txt_kline_1_week
                    14 -> R.string.txt_kline_1_month
                    else -> R.string.txt_kline_1_min
                }

                // Indices 5 to 14 only set the more label. The radio group is not cleared on this
                // path.
                setMoreText(true, getString(textRes))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearItems(true) is passed a different flag from the clearItems(false) calls used on
        // period switches. The RxBus disposal and cancel() stop any late events or coroutines from
        // touching the destroyed views.
        mAdapter.clearItems(true)
        RxBus.dispose(this)
        cancel()
    }


    /**
     * 退出页面，停止刷新
     */
    override fun onPause() {
        super.onPause()
        // The timer is cancelled first, then the view model's refresh and reload methods run in
        // that order.
        klineViewModel.timerNetWorth.cancelTimer()
        klineViewModel.refreshKLine()
        klineViewModel.reloadKLine()
    }


    /**
     * 进入页面，开始刷新
     */
    override fun onResume() {
        super.onResume()
        // The socket listener is added before onRxBusEvent subscribes the stored period.
        klineViewModel.addSocketListener()
        onRxBusEvent()

    }

    private fun onRxBusEvent() {

        // On the first call with a fixed-button period, the direct subscription is skipped.
        // updateKlineTimeSelection then checks that button, and its listener clears the adapter
        // and subscribes with false. For any popup period, and on every later call, the
        // subscription happens directly here with true.
        if (firstLoad3) {
            if (AppSettings.kLineType == "1min_fs" || AppSettings.kLineType == "15min" || AppSettings.kLineType == "1hour" || AppSettings.kLineType == "4hour" || AppSettings.kLineType == "1day") {
                firstLoad3 = false
            } else {
                mAdapter.clearItems(false)
                mBinding.klineView.startAnimation()
                klineViewModel.addKLineSubscription(AppSettings.kLineType, true)

            }
        } else {
            mAdapter.clearItems(false)
            mBinding.klineView.startAnimation()
            klineViewModel.addKLineSubscription(AppSettings.kLineType, true)

        }
        // The snapshot is requested on every resume and every pull-to-refresh. The interval is
        // then set from AppSettings so that it matches the stored period.
        klineViewModel.fetchPairSnapshot()
        klineViewModel.interval.value = AppSettings.kLineType

        // This call runs after the subscription logic above, because on the first resume it is the
        // step that triggers the button listener.
        updateKlineTimeSelection()

        // Product information is requested only for ETF pairs.
        if (isETF ==true){
            klineViewModel.getMarketProductInfo(klineViewModel.pair.value)

        }

    }

    /**
     * initData
     */
    override fun initData() {
        // If the margin market list contains the pair, both the market link and its container are
        // shown. Otherwise only the market link is hidden. This result overrides the ETF-based
        // visibility set in initView2.
        klineViewModel.getSymbolStar()
        klineViewModel.getLeverMarketList()
        klineViewModel.leverMarkets.observe(this) { resp ->
            if (resp.any { it.marketName == klineViewModel.pair.value }) {
                mBinding.llGoOtherMarket.visibility = View.VISIBLE
                mBinding.llGoOther.visibility = View.VISIBLE

            }else{
                mBinding.llGoOtherMarket.visibility = View.GONE

            }

        }
        klineViewModel.getSingleSymbolPrice(klineViewModel.pair.value)
        // Contract symbols are cached in MarketDataStore. When the cache is empty, they are
        // fetched, and the observer below stores the result and checks it again. The contract link
        // is shown whenever contractSymbolOf finds a match for the pair.
        if (MarketDataStore.contractSymbols.isNotEmpty()){
            if (klineViewModel.pair.value?.let { contractSymbolOf(it) } != null){
                mBinding.llGoOtherContract.visibility = View.VISIBLE
                mBinding.llGoOther.visibility = View.VISIBLE
            }else
                mBinding.llGoOtherContract.visibility = View.GONE

        }else{
            klineViewModel.getContractData()
        }
        klineViewModel.contractSymbols.observe(this) { resp ->
            MarketDataStore.contractSymbols = resp
            if (MarketDataStore.contractSymbols.isNotEmpty()){
                if (klineViewModel.pair.value?.let { contractSymbolOf(it) } != null){
                    mBinding.llGoOtherContract.visibility = View.VISIBLE
                    mBinding.llGoOther.visibility = View.VISIBLE
                }else
                    mBinding.llGoOtherContract.visibility = View.GONE

            }else
                mBinding.llGoOtherContract.visibility = View.GONE

        }

    }

}
