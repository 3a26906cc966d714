/*
 * Shows one contract's candlestick chart and depth chart with live price, 24-hour figures and mark
 * price, and hands buy or sell requests back to the trading screens over RxBus. initView restores
 * the saved interval and builds the depth view, tabs and pager, and initData registers the
 * ContractViewModel observers. Each symbolList2 value re-titles the header, reinstalls the chart
 * settings and calls getOriginKLine, which fills mAdapter with 500 candles; the chart draws from
 * mAdapter. Live pushes then append candles (contractInfo), recolour the last price (latestDeal),
 * update the ticker (tickerMap) and redraw the depth chart (depth, via loadDepth). onResume
 * subscribes and reloads, onPause unsubscribes, and onDestroy cancels the MainScope coroutines.
 */
package com.app.xt.ui.act.contract

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapter.DatedListAdapter
import app.adapter.KLineCache
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.contract.format.DecimalFormatter
import app.format.DecimalUtils
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.lang.bind
import app.marketdata.MarketDataStore
import app.ui.extensions.setVisibleOrGone
import app.util.captureBitmap
import app.util.formatDecimal
import app.util.gone
import app.util.isNotEmptyString
import app.util.priceInReferCoin
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromActivity
import app.spot.market.formatVolume
import app.util.visible
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.databinding.ActivityContractKlineBinding
import com.app.xt.kline.draw.Status
import com.app.xt.data.MarketDepth
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.contract.ContractDealRecordFragment
import com.app.xt.ui.frg.contract.ContractDepthFragment
import com.app.xt.ui.frg.contract.ContractInfo2Fragment
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.pagecontrol.DepthView
import com.app.xt.weight.pagecontrol.OpenTimeView
import com.app.xt.weight.popup.PopupContractTypeMarket
import com.app.xt.weight.popup.PopupKShare
import com.app.xt.weight.popup.PopupRbIndex
import com.app.xt.weight.popup.PopupRbMoreContract
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers
import razerdp.basepopup.BasePopupWindow
import java.math.BigDecimal

/**
 * Coroutine scope comes from MainScope, so launch without a dispatcher runs on the main thread;
 * the IO launches here name Dispatchers.IO explicitly.
 */
class ContractKLineActivity : BaseVMActivity<ActivityContractKlineBinding>(), CoroutineScope by MainScope() {

    /**
     * Symbol from the launching intent, or "" when absent. onCreate points the market stream at it
     * and initData passes it to loadSymbolInfo.
     */
    private val mMarket by lazy { intent.getStringExtra("market") ?: "" }
    /**
     * Defaults to 0 when the extra is missing. It goes to setContractType and is forwarded
     * unchanged to FullContractKLineActivity.
     */
    private val mContractType by lazy { intent.getIntExtra("contract_type", 0) }
    /**
     * When 1, the buy and sell buttons also post J_C_AllCOIN before CONTRACT_K_BTN.
     */
    private val isFrom by lazy { intent.getIntExtra("isFrom", 0) } //1全部币种，0其他
    private val viewModel: ContractViewModel by viewModel()
    /**
     * Holds the candles the chart draws; initKLine attaches it with setAdapter, and every load,
     * prepend and live append goes through it.
     */
    private val mAdapter by lazy { DatedListAdapter() }

    // 深度图刷新节流，间隔不足 500ms 的推送直接丢弃
    private var lastDepthUpdateTime: Long = 0

    /**
     * Created on the first tap of priceText, which happens only once symbolList is non-empty.
     * Picking a symbol asks the view model to select it; closing the popup rewrites the title from
     * symbolList2.
     */
    private val popupAllCoinMarket: PopupContractTypeMarket by lazy {
        PopupContractTypeMarket(this, viewModel).apply {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            setSymbolClickListener(object : PopupContractTypeMarket.SymbolClickListener {
                override fun onSymbolClick(symbolName: String) {
                    // An unknown symbol is ignored. The dismiss listener still rewrites the title
                    // from whatever symbolList2 holds.
                    viewModel.selectMarketBySymbol(symbolName)
                    dismiss()
                }
            })

            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    mBinding.priceText.text = ContractFormatter.getContractTitle(viewModel.symbolList2.value, true, this@ContractKLineActivity)
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_contract_kline

    override fun initEvents() {
        mBinding.priceText.setClickListenerWithDelay {
            // Opening waits until the symbol list has loaded, and clearSearchText runs first so
            // every opening starts with no filter.
            if (!viewModel.symbolList.value.isNullOrEmpty()) {
                popupAllCoinMarket.clearSearchText()
                popupAllCoinMarket.updateAllCoinContractText().showPopupWindow()
            }
        }
        //买入
        mBinding.buyButton.setClickListenerWithDelay {
            // Tabs 0 and 2 are sent as "0" and any other tab as "1"; for example, tab 1 on symbol
            // S posts the pair (S, "1").
            if (isFrom == 1) {
                RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(viewModel.symbolList2.value?.symbol to viewModel.getSelectedTab().let { if (it != 0 && it != 2) "1" else "0" }))
            }
            // The payload is "symbol&tab&side" with side 0 for buy. With no symbol loaded, Kotlin
            // writes the text "null" in its place.
            RxBus.post(RxBusData.Action.CONTRACT_K_BTN.createRxBusData("${viewModel.symbolList2.value?.symbol}&${viewModel.getSelectedTab()}&0"))
            // From "Search" or "Grid" the activity calls MainActivity.finishAllInstance instead of
            // finishing only itself.
            if (intent.getStringExtra("all_coin_from") != "Search" && intent.getStringExtra("all_coin_from") != "Grid") {
                finish()
            }
            else {
                MainActivity.finishAllInstance()
            }
        }
        //卖出
        mBinding.sellButton.setClickListenerWithDelay {
            if (isFrom == 1) {
                RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(viewModel.symbolList2.value?.symbol to viewModel.getSelectedTab().let { if (it != 0 && it != 2) "1" else "0" }))
            }
            // Same payload as the buy button, but the side is 1 for sell.
            RxBus.post(RxBusData.Action.CONTRACT_K_BTN.createRxBusData("${viewModel.symbolList2.value?.symbol}&${viewModel.getSelectedTab()}&1"))
            if (intent.getStringExtra("all_coin_from") != "Search" && intent.getStringExtra("all_coin_from") != "Grid") {
                finish()
            }
            else {
                MainActivity.finishAllInstance()
            }
        }

        //返回点击
        mBinding.backButton.setClickListenerWithDelay {
            onBackPressed()
        }

        // The checked button's position picks the matching entry from the comma-separated
        // contractKLineCycle2 list, and getKlineIntervalCode turns that entry into the interval
        // stored in getSymbol(). The third button, for example, reads entry [2].
        mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).setOnCheckedChangeListener { group, checkedId ->

            val rb = group.findViewById<RadioButton>(checkedId)
            // clearCheck calls this listener with checkedId -1, and findViewById then returns
            // null. The null check means clearing the group from the "more" popup or showDepthView
            // never starts a reload.
            if (rb != null && rb.isChecked) {

                val temp = ContractSettings.contractKLineCycle2.split(",")
                viewModel.getSymbol().value = ContractFormatter.getKlineIntervalCode(temp[group.indexOfChild(rb)])
                // The old candles and scroll position are dropped before the fetch so the new
                // interval's data is not drawn onto the previous one. Passing false to
                // getOriginKLine saves the interval as the new default.
                mAdapter.clearItems(false)
                mBinding.klineChart.setScrollX(-400)
                mBinding.klineChart.resetData()
                getOriginKLine(false)
                // A fixed interval was chosen, so the "more" button goes back to its default label
                // and colour, and its popup selection is cleared.
                setMoreButton(false, getString(R.string.transaction_kline_button_more))

                popupRbMore.clearSelection()
                showKLineView()
            }
        }

        //更多
        mBinding.headLayout.findViewById<RelativeLayout>(R.id.rlKlineClickMore).setClickListenerWithDelay {
            popupRbMore.loadTypes()
            popupRbMore.showPopupWindow(it)
        }

        //指标
        mBinding.headLayout.findViewById<RelativeLayout>(R.id.rlKlineClickIndex).setClickListenerWithDelay {
            popupRbIndex.showPopupWindow(it)
        }

        // The refresh spinner is closed after 2 seconds whatever the load does. The reload passes
        // true, so the saved interval stays as it is.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.finishRefresh(2000)
            viewModel.switchSymbol(viewModel.symbolList2.value?.symbol)
            viewModel.setMarketSubscription(viewModel.symbolList2.value?.symbol, true)
            getOriginKLine(true)
        }

        //净值
        mBinding.headLayout.findViewById<TextView>(R.id.net_worth).setClickListenerWithDelay {
            CenterPopupCustom(this).apply {
                hideCancelButton()
                // The tip text depends on contractType: "PREDICT" and "PERPETUAL" each have their
                // own text, and any other type gets the generic net-worth tip.
                val s = when {
                    viewModel.symbolList2.value?.contractType == "PREDICT" -> getString(R.string.tips_other_money2)
                    viewModel.symbolList2.value?.contractType == "PERPETUAL" -> getString(R.string.tips_other_money)
                    else -> getString(R.string.kline_net_tips)
                }
                updateContent(content = s, confirmText = getString(R.string.alert_i_know))
            }.showPopupWindow()
        }

        //分享
        mBinding.shareIv.setClickListenerWithDelay {
            // The share image is a bitmap of collToolBarKline taken at the moment of the click,
            // with the current contract title.
            PopupKShare(this)
                .setTitle(ContractFormatter.getContractTitle(viewModel.symbolList2.value, true, this@ContractKLineActivity))
                .setKShareBitmap(captureBitmap(mBinding.collToolBarKline))
                .showPopupWindow()
        }

        //收藏
        mBinding.fullscreenButton.setClickListenerWithDelay {
            // This button toggles the favourite star, not full screen. A logged-out user is sent
            // to login; a user whose futures account is not open is offered to open it.
            if (!App.userInfo.isLogin) {
                startActivityFromActivity(LoginActivity::class)
                return@setClickListenerWithDelay
            }

            if (ContractSettings.isUFutureOpened) {
                checkCollectStatus()
            } else {
                showOpenContract()
            }
        }
    }

    /**
     * If the symbol is already in symbolNames it is removed, otherwise it is added. With no
     * current symbol the tap does nothing. Each tap observes a fresh LiveData and reports the new
     * state to onCollectChanged whatever value comes back.
     */
    private fun checkCollectStatus() {
        val item = viewModel.symbolList2.value ?: return
        val symbol = item.symbol ?: return
        if (viewModel.symbolNames.value?.contains(symbol) == true) {
            viewModel.cancelSymbol(symbol).observe(this) { onCollectChanged(false) }
        } else {
            viewModel.collectSymbol(symbol).observe(this) { onCollectChanged(true) }
        }
    }

    /**
     * The dialog's confirm action calls observeAccountOpen. When that emits, isUFutureOpened is
     * set, and later star taps go to checkCollectStatus.
     */
    private fun showOpenContract() {
        CenterPopupCustom(this).apply {
            updateContent(
                getString(R.string.trading_t2),
                getString(R.string.contract_97),
                getString(R.string.com_ext_23),
                getString(R.string.contract_95)
            )
            setFinishListener {
                viewModel.observeAccountOpen().observe(this@ContractKLineActivity) {
                    ContractSettings.isUFutureOpened = true
                    showToast(getString(R.string.open_success))
                }
            }
        }.showPopupWindow()
    }

    /**
     * The icon changes at once; userCollectionList then refreshes symbolNames, whose observer sets
     * the icon again from the server list. The RxBus event informs other screens of the change.
     */
    private fun onCollectChanged(hadCollect: Boolean) {
        updateCollectIcon(hadCollect)
        viewModel.userCollectionList()
        showToast(getString(if (hadCollect) R.string.futures_je5 else R.string.delete_collection_success))
        RxBus.post(RxBusData.Action.C_COL_MARKET_CONTRACT.createRxBusData())
    }

    private fun getOriginKLine(isFirst: Boolean) {
        // Only interval switches (isFirst == false) save the interval to
        // AppSettings.kLineTypeFutures2. Refreshes, resumes and symbol changes keep the saved choice.
        if (!isFirst) {
            viewModel.getSymbol().value?.also { AppSettings.kLineTypeFutures2 = it }
        }
        // Nothing is fetched until a symbol is loaded. The symbolList2 observer calls this method
        // again when one arrives.
        viewModel.symbolList2.value ?: return
        viewModel.coinText.value?.also {
            // The market subscription is renewed only when coinText holds a value.
            viewModel.subscribeMarket(viewModel.symbolList2.value?.symbol, viewModel.coinText.value, false)
        }
        // getSymbol() holds the stored interval, and mapContractType converts it to the code the
        // request needs; 500 is the page size that initKLine's refresh listener also checks.
        val code = viewModel.mapContractType(viewModel.getSymbol().value)
        viewModel.fetchOriginKLine(code, viewModel.symbolList2.value?.symbol!!, 500).observe(this) { list ->
            launch(Dispatchers.IO) {
                // KLineCache.calculate runs on the IO dispatcher, and only then is the list passed
                // to the UI thread.
                KLineCache.calculate(list)
                runOnUiThread {
                    // The adapter is cleared again and given a copy of the list, so the result
                    // replaces everything it holds, including candles the contractInfo observer
                    // added while the request was running.
                    mAdapter.clearItems(false)
                    mAdapter.addItems(ArrayList(list))
                    mAdapter.notifyDataChanged()
                    mBinding.klineChart.refreshChart()
                }
            }
        }
    }

    /**
     * The depth view is set up once here. Each symbol change reloads depth data, sets the decimal
     * places from getUnitScale for the selected tab, and points the market stream at the new
     * symbol.
     */
    private fun initDepthChart() {
        mBinding.dividerTop.findViewById<DepthView>(R.id.depthKlineView).apply {
            setGear(20.0)
            setBgColor(ContextCompat.getColor(this@ContractKLineActivity, R.color.color_1c1c1c))
            setTextColor(ContextCompat.getColor(this@ContractKLineActivity, R.color.color_a7a7a7))
        }
        viewModel.symbolList2.observe(this) { item ->
            if (item == null) {
                return@observe
            }
            viewModel.loadSymbolDepth(item.symbol)
            mBinding.dividerTop.findViewById<DepthView>(R.id.depthKlineView).decimalPlaces = item.getUnitScale(viewModel.getSelectedTab(), viewModel.totalCount.value)
            viewModel.marketStream.changeSymbol(item.symbol)
        }
        viewModel.depth.observe(this) { resp ->
            if (System.currentTimeMillis() - lastDepthUpdateTime > 500) {
                // The timestamp is taken when a push is accepted, not when it has been drawn.
                // After a push accepted at time t, a push at t+300 ms is dropped and one at t+600
                // ms is drawn.
                lastDepthUpdateTime = System.currentTimeMillis()
                launch(Dispatchers.IO) {
                    // A null depth value is skipped; b is passed as the bid list and a as the ask
                    // list.
                    resp?.let { loadDepth(it.b, it.a) }
                }
            }
        }
    }

    /**
     * Runs on every symbolList2 value, so the adapter, grid, scroll position, refresh listener and
     * indicator choices are installed again for each symbol, and resetData runs last.
     */
    private fun initKLine() {
        mBinding.klineChart.run {
            setAdapter(mAdapter)
            setGridRows(5)
            setGridColumns(5)
            //设置回弹距离
            setOverScrollRange(200f)
            setScrollX(-400)
            setRefreshListener {
                // Older candles are requested only after a full first page of 500 has loaded. With
                // 320 candles, for example, the pull does nothing.
                if (mAdapter.getCount() >= 500) {
                    val code = viewModel.mapContractType(viewModel.getSymbol().value)
                    val symbol = viewModel.symbolList2.value?.symbol!!
                    // endTime is the date of the item at index 0. The returned page is placed
                    // before the existing items.
                    viewModel.fetchOriginKLineBefore(code, symbol, 500, mAdapter.getDate(0).toLong()).observe(this@ContractKLineActivity) { list ->
                        val merged = ArrayList(list)
                        // The older page comes first and the existing items follow, so the adapter
                        // stays oldest-first and index 0 is the next endTime.
                        merged.addAll(mAdapter.items)
                        mAdapter.clearItems(false)
                        mAdapter.addItems(merged)
                        mAdapter.notifyDataChanged()
                        mBinding.klineChart.refreshChart()
                    }
                }
            }

            this.setSelectorBackgroundColor(ContextCompat.getColor(this@ContractKLineActivity, R.color.white))
            this.setGridLineColor(ContextCompat.getColor(this@ContractKLineActivity, R.color.color_3b3b3b))
            // Stored main types 0, 1, 2 and 4 map to MA, EMA, BOLL and none. Any other value
            // leaves the chart's current main drawing unchanged.
            when (AppSettings.kLineMainType2) {
                0 -> setMainDraw(Status.MA)
                1 -> setMainDraw(Status.EMA)
                2 -> setMainDraw(Status.BOLL)
                4 -> setMainDraw(Status.NONE)
            }
            // Sub-chart values 0 to 3 are passed straight through as the child index, and 4 hides
            // the sub-chart.
            when (AppSettings.kLineFuType2) {
                0, 1, 2, 3 -> setChildDraw(AppSettings.kLineFuType2)
                4 -> hideChildDraw()
            }

            this.resetData()
        }
    }

    // 返回时把当前选中的合约类型通知给上游页面
    override fun onBackPressed() {
        RxBus.post(RxBusData.Action.J_DEF_CONTRACT.createRxBusData(viewModel.getSelectedTab()))
        super.onBackPressed()
    }

    /**
     * Its items carry the interval code as their tag. Choosing one reloads the chart the same way
     * the radio group does.
     */
    private val popupRbMore: PopupRbMoreContract by lazy {
        PopupRbMoreContract(this, 5).apply {
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.TOP)
            setClickListener(object : PopupRbMoreContract.ItemClickListener {
                override fun onItemClick(pos: Int, context: String, tag: String) {

                    // The tag is stored as the interval code without going through
                    // getKlineIntervalCode.
                    val code = tag
                    viewModel.getSymbol().value = code
                    this@ContractKLineActivity.mAdapter.clearItems(false)
                    mBinding.klineChart.setScrollX(-400)
                    mBinding.klineChart.resetData()
                    getOriginKLine(false)
                    val showText = context
                    // The chosen label is shown highlighted on the "more" button, with its
                    // underline visible.
                    setMoreButton(true, showText)

                    // Clearing the group fires its listener with no checked button, which it
                    // skips, so the fetch above is not repeated.
                    mBinding.root.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                    showKLineView()
                }
            })
        }
    }

    /**
     * Choices are written to AppSettings and drawn on the chart at once, so initKLine and the
     * C_MAIN_FU_KLINE handler restore the same indicators later.
     */
    private val popupRbIndex: PopupRbIndex by lazy {
        PopupRbIndex(this).apply {
            setAlignBackground(true)
            setAlignBackgroundGravity(Gravity.TOP)
            setOnItemClickListener(object : PopupRbIndex.OnIndexClickListener {
                override fun onFirstGroupPicked(pos: Int) {
                    when (pos) {
                        0 -> {
                            AppSettings.kLineMainType2 = 0
                            mBinding.klineChart.setMainDraw(Status.MA)
                        }

                        1 -> {
                            AppSettings.kLineMainType2 = 1
                            mBinding.klineChart.setMainDraw(Status.EMA)
                        }

                        2 -> {
                            AppSettings.kLineMainType2 = 2
                            mBinding.klineChart.setMainDraw(Status.BOLL)
                        }

                        // The popup's fourth button (position 3) is "none", stored as 4.
                        3 -> {
                            AppSettings.kLineMainType2 = 4
                            mBinding.klineChart.setMainDraw(Status.NONE)
                        }
                    }
                }

                // Sub-chart positions 0 to 3 are stored and drawn as they are; position 4 is
                // stored as 4 and hides the sub-chart.
                override fun onSecondGroupPicked(pos: Int) {
                    when (pos) {
                        0, 1, 2, 3 -> {
                            AppSettings.kLineFuType2 = pos
                            mBinding.klineChart.setChildDraw(pos)
                        }

                        4 -> {
                            AppSettings.kLineFuType2 = 4
                            mBinding.klineChart.hideChildDraw()
                        }
                    }
                }
            })
        }
    }

    override fun provideViewModel(): ContractViewModel = viewModel

    /**
     * Starts the push connection and points the market stream at the intent's symbol. The
     * symbolList2 observer in initDepthChart moves it whenever the loaded symbol changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startPush()
        viewModel.marketStream.changeSymbol(mMarket)
    }

    /**
     * cancel() stops every coroutine launched from this activity's scope, including pending candle
     * and depth work. The RxBus subscriptions bound to this activity are then disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
        RxBus.dispose(this)
    }

    /**
     * Removes the socket listeners and market subscriptions that onResume and the symbol observers
     * set up.
     */
    override fun onPause() {
        super.onPause()
        viewModel.removeSocketListeners()
        viewModel.setSubAccountMode(false)
        viewModel.setMarketSubscription(viewModel.symbolList2.value?.symbol, false)
        viewModel.subscribeMarket(viewModel.symbolList2.value?.symbol, viewModel.mapContractType(viewModel.getSymbol().value), false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.registerSocketListeners()
        viewModel.switchSymbol(viewModel.symbolList2.value?.symbol)

        val arr = ContractSettings.contractKLineCycle2.split(",")
        // Only the first five cycle entries are shown as buttons, so contractKLineCycle2 must have
        // at least five comma-separated entries; the others are reached through the "more" popup.
        for (i in 0..< 5) {
            mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).getChildAt(i).apply {
                (this as RadioButton).text = ContractFormatter.getKlineIntervalLabel(this@ContractKLineActivity, arr[i])
            }
        }
        // Restored before the reload below, so the highlighted button matches the interval
        // getOriginKLine uses.
        restoreKlineTimeSelection()

        // Before the first symbol arrives nothing is reloaded here; the symbolList2 observer does
        // the first load.
        if (viewModel.symbolList2.value != null) {
            getOriginKLine(true)
            viewModel.setMarketSubscription(viewModel.symbolList2.value?.symbol, true)
        }
    }

    private fun restoreKlineTimeSelection() {
        // With no saved interval the current button state is kept.
        if (AppSettings.kLineTypeFutures2.isNotEmptyString()) {

            // The index from getKlineIntervalIndex is matched as text against the cycle list. A
            // match at 2, for example, checks the third button.
            val type = ContractFormatter.getKlineIntervalIndex()
            val arr = ContractSettings.contractKLineCycle2.split(",")
            val index = arr.indexOf(type.toString())
            // An index above 4 or a missing index means the saved interval is not on one of the
            // five buttons. It is shown on the "more" button instead, with the radio group cleared.
            if (index < 0 || index > 4) { //更多的情况
                mBinding.root.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
                setMoreButton(true, ContractFormatter.getKlineIntervalLabel(this@ContractKLineActivity, type.toString()))
            } else {
                mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).run {
                    // If the button was not already checked, checking it fires the rgKlineTime
                    // listener, which clears and reloads the chart with that interval.
                    getChildAt(index).apply {
                        (this as RadioButton).isChecked = true
                    }
                }
                setMoreButton(false, getString(R.string.transaction_kline_button_more))
            }
        }
    }

    @SuppressLint("NewApi")
    override fun initData() {
        viewModel.setContractType(mContractType)

        // The subscription lives as long as the activity through bind(this). C_MAIN_FU_KLINE
        // reapplies the saved indicators with the same mapping as initKLine and updates the index
        // popup's selection.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe { data ->
            when (data.action) {
                RxBusData.Action.C_MAIN_FU_KLINE -> {
                    when (AppSettings.kLineMainType2) {
                        0 -> mBinding.klineChart.setMainDraw(Status.MA)
                        1 -> mBinding.klineChart.setMainDraw(Status.EMA)
                        2 -> mBinding.klineChart.setMainDraw(Status.BOLL)
                        4 -> mBinding.klineChart.setMainDraw(Status.NONE)
                    }
                    when (AppSettings.kLineFuType2) {
                        0, 1, 2, 3 -> mBinding.klineChart.setChildDraw(AppSettings.kLineFuType2)
                        4 -> mBinding.klineChart.hideChildDraw()
                    }
                    popupRbIndex.checkDefaultSelection()
                }

                else -> {}
            }
        }.bind(this)

        viewModel.contractInfo.observe(this) {
            // Pushes that arrive before the first page has loaded are dropped rather than drawn as
            // a one-candle chart.
            if (mAdapter.getCount() == 0) return@observe
            mAdapter.addItems(arrayListOf(it))
            mAdapter.notifyDataChanged()
            mBinding.klineChart.refreshChart()
            // Runs on the main thread over every item after each appended push.
            try {
                KLineCache.calculate(mAdapter.items)
            } catch (e: Exception) {
                // 指标计算失败时保留已有数据
            }
        }

        // Any value from enabled renews the subscription and reloads the candles while keeping the
        // saved interval.
        viewModel.enabled.observe(this) {
            viewModel.setMarketSubscription(viewModel.symbolList2.value?.symbol, true)
            viewModel.switchSymbol(viewModel.symbolList2.value?.symbol)
            getOriginKLine(true)
        }

        // Per-symbol setup. "PREDICT" contracts hide the 24-hour amount row, and the volume labels
        // show the unit for kinds 1 and 2.
        viewModel.symbolList2.observe(this) { item ->
            mBinding.headLayout.findViewById<TextView>(R.id.volAmount24H).setVisibleOrGone(item.contractType != "PREDICT")
            mBinding.headLayout.findViewById<TextView>(R.id.volAmount24HValue).setVisibleOrGone(item.contractType != "PREDICT")
            mBinding.priceText.text = ContractFormatter.getContractTitle(item, true, this@ContractKLineActivity)
            mBinding.headLayout.findViewById<TextView>(R.id.vol_tv).text = getString(R.string.futures_fl_38) + "(${ContractFormatter.getUnitLabel(1, item, this)})"
            mBinding.headLayout.findViewById<TextView>(R.id.volAmount24H).text = getString(R.string.news_txt006) + "(${ContractFormatter.getUnitLabel(2, item, this)})"

            if (ContractSettings.isUFutureOpened) {
                viewModel.userCollectionList()
            }

            viewModel.switchSymbol(item.symbol)
            viewModel.fetchFundRate(item.symbol)
            initKLine()
            // onboardDate is stored as text in selectedSymbol; setOpenView compares it with the
            // server's last time.
            viewModel.selectedSymbol.value = item.onboardDate.toString()
            setOpenView()
            viewModel.setMarketSubscription(item.symbol, true)
            // Axis and selector values use the contract's precision. With pricePrecision 2,
            // "%,.2f" turns 12345.678 into 12,345.68 in an English locale.
            mBinding.klineChart.setValueFormatter { value ->
                String.format("%,." + item.pricePrecision + "f", value)
            }
            mBinding.klineChart.setNumFormatter { value ->
                String.format("%,." + item.quantityPrecision + "f", value)
            }

            // Loads candles for the new symbol with the saved interval.
            getOriginKLine(true)
        }

        //合约收藏
        viewModel.symbolNames.observe(this) { list ->
            val item = viewModel.symbolList2.value
            updateCollectIcon(list.contains(item?.symbol))
        }

        viewModel.lastPrice.observe(this) { price ->
            mBinding.headLayout.findViewById<TextView>(R.id.last_price_tv).text = formatDecimal(price.scaleToPlainString(viewModel.symbolList2.value?.pricePrecision ?: 2))
            // Besides the price at pricePrecision (2 when no symbol is loaded), an approximate
            // value in the AppSettings.assist currency is shown, converted from the contract's
            // quote coin.
            mBinding.headLayout.findViewById<TextView>(R.id.set_price_tv).text = "≈ " + AppTextUtil.getCurrencySymbol(AppSettings.assist) + formatDecimal(priceInReferCoin(MarketDataStore.decimalMap, price, viewModel.symbolList2.value?.quoteCoin, AppSettings.assist, true))
        }

        viewModel.latestDeal.observe(this) {
            // For example, after a price of 100 a deal at 101 turns the text green, 99 turns it
            // red, and 100 changes nothing.
            val color: Int
            // An equal price changes neither the colour nor lastPrice. With no previous price the
            // text turns neutral grey. A higher price turns it green, and anything else turns it
            // red.
            if (viewModel.lastPrice.value?.toBigDecimal() == it.p.toBigDecimal()) {
                return@observe
            }
            else if (viewModel.lastPrice.value == null) {
                color = R.color.color_e9e9e9
            }
            else if (it.p.toBigDecimal() > (viewModel.lastPrice.value?.toBigDecimal() ?: BigDecimal.ZERO)) {
                color = R.color.color_1ed935
            }
            else {
                color = R.color.color_ff4040
            }
            mBinding.headLayout.findViewById<TextView>(R.id.last_price_tv).setTextColor(ContextCompat.getColor(this, color))
            // lastPrice is updated after the comparison, so the next deal is compared against this
            // one.
            viewModel.lastPrice.value = it.p
        }

        // loadSymbolInfo is given the intent's market string, which is "" when the extra was
        // missing.
        viewModel.loadAllSymbolList()
        viewModel.getPlateList()
        viewModel.loadSymbolInfo(mMarket)

        viewModel.tickerMap.observe(this) { map ->
            val item = map[viewModel.symbolList2.value?.symbol]
            item?.also {
                // The ticker seeds lastPrice only while it is empty. After that, latestDeal alone
                // moves the last price.
                if (viewModel.lastPrice.value == null) {
                    viewModel.lastPrice.value = it.c
                }
                // A negative rate is shown red with its own minus sign; zero or a positive rate
                // gets "+" and green.
                val rate = DecimalUtils.formatRate(item.r.toDouble())
                val isdown: Boolean
                if (rate.toDouble() < 0.0) {
                    isdown = true
                }
                else {
                    isdown = false
                }
                val test = if (isdown) "" else "+"
                mBinding.headLayout.findViewById<TextView>(R.id.rate).run {
                    this.text = "$test${formatDecimal(rate)}%"
                    this.setTextColor(ContextCompat.getColor(this@ContractKLineActivity, if (isdown) R.color.color_ff4040 else R.color.color_1ed935))
                }

                // The same 24-hour amount and close price are formatted as unit kinds 1 and 2,
                // matching the vol_tv and volAmount24H labels set in the symbolList2 observer.
                val amountString = ContractFormatter.formatTradeAmountText(item.a, item.c, 1, viewModel.symbolList2.value, context = this@ContractKLineActivity)
                val amountString2 = ContractFormatter.formatTradeAmountText(item.a, item.c, 2, viewModel.symbolList2.value, context = this@ContractKLineActivity)

                mBinding.headLayout.findViewById<TextView>(R.id.vol_num).text = formatVolume(this, amountString)
                mBinding.headLayout.findViewById<TextView>(R.id.volAmount24HValue).text = formatVolume(this, amountString2)

                // High and low use pricePrecision, or 2 before a symbol is loaded.
                mBinding.headLayout.findViewById<TextView>(R.id.high_price).text = item.h.scaleToPlainString(viewModel.symbolList2.value?.pricePrecision ?: 2)
                mBinding.headLayout.findViewById<TextView>(R.id.low_price).text = item.l.scaleToPlainString(viewModel.symbolList2.value?.pricePrecision ?: 2)
            }
        }

        viewModel.markPriceMap.observe(this) { map ->
            if (map.isNullOrEmpty()) return@observe
            // An empty map keeps the previous mark price; a map without the current symbol clears
            // the text.
            mBinding.headLayout.findViewById<TextView>(R.id.tv_net_worth).text =
                map[viewModel.symbolList2.value?.symbol]?.p?.scaleToPlainString(viewModel.symbolList2.value?.pricePrecision ?: 2)?.let { formatDecimal(it) }
        }
    }

    private fun setOpenView() {
        // Registers the observer first and then calls getServerTime. With no server last time, the
        // countdown hides and share shows. With an empty selectedSymbol, nothing changes.
        viewModel.getOtcLastTime().observe(this) { time ->
            if (time?.last != null && time.last.isNotEmptyString()) {
                // A non-numeric value on either side makes toLong throw, and the catch hides the
                // countdown.
                val selected = viewModel.selectedSymbol.value
                if (selected != null && selected.isNotEmptyString()) {
                    try {
                        // The countdown appears only when last is earlier than selectedSymbol,
                        // which the symbolList2 observer sets from onboardDate. Share stays hidden
                        // until the countdown finishes.
                        if (time.last!!.toLong() - selected.toLong() < 0L) {
                            mBinding.openTimeView.run {
                                setOnTimeListener(object : OpenTimeView.OnTimeFinishListener {
                                    override fun onTimeFinished() {
                                        mBinding.openTimeView.gone()
                                        setShareVisible(true)
                                    }
                                })
                                // The countdown gets the server's last time and the onboard time,
                                // in that order.
                                updateTime(time.last!!.toLong(), selected.toLong())
                                visible()
                            }
                            setShareVisible(false)
                        } else {
                            mBinding.openTimeView.gone()
                            setShareVisible(true)
                        }
                    } catch (e: Exception) {
                        mBinding.openTimeView.gone()
                        setShareVisible(true)
                    }
                }
            } else {
                mBinding.openTimeView.gone()
                setShareVisible(true)
            }
        }

        // Called on every symbol change, after the observer above is in place.
        viewModel.getServerTime()
    }

    private fun initViewPager() {
        val fragments: ArrayList<Fragment> = arrayListOf(
            ContractDepthFragment.newInstance(),
            ContractDealRecordFragment.create(),
            ContractInfo2Fragment.newInstance()
        )

        mBinding.vpKlinePager.run {
            // The limit equals the page count of three, so the depth, deal-record and info
            // fragments all stay alive off screen.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@ContractKLineActivity) {
                override fun createFragment(position: Int) = fragments[position]

                override fun getItemCount() = fragments.size
            }
        }

        // Ties the tab strip to the pager so tab taps and swipes select the same page.
        ViewPager2Delegate.attach(mBinding.vpKlinePager, mBinding.tabLayout)
    }

    @Synchronized
    private fun loadDepth(buyList: List<List<String>>, sellList: List<List<String>>) {
        // Each level is [price, quantity]; bids run from the highest price down, asks up.
        val marketDepth = MarketDepth(
            bidHighPrice = buyList.firstOrNull()?.get(0), bidLowPrice = buyList.lastOrNull()?.get(0),
            askHighPrice = sellList.lastOrNull()?.get(0), askLowPrice = sellList.firstOrNull()?.get(0),
            bids = buyList.map { it.toTypedArray() }.toTypedArray(),
            asks = sellList.map { it.toTypedArray() }.toTypedArray()
        )
        // The depth view is set and redrawn through runOnUiThread, since loadDepth is called from
        // IO coroutines.
        launch(Dispatchers.IO) {
            runOnUiThread {
                mBinding.dividerTop.findViewById<DepthView>(R.id.depthKlineView).apply {
                    setMarketDepthData(marketDepth)
                    invalidate()
                }
            }
        }
    }

    /**
     * True shows the underline and the highlight colour, false hides the underline and uses the
     * normal colour. The text is set in both cases.
     */
    fun setMoreButton(isShow: Boolean, context: String) {
        if (isShow) {
            mBinding.headLayout.findViewById<View>(R.id.more_sel_line).run { this.visible() }
            mBinding.headLayout.findViewById<TextView>(R.id.tvKlineMore).apply {
                text = context
                setTextColor(ContextCompat.getColor(this@ContractKLineActivity, R.color.color_5289F4))
            }
        } else {
            mBinding.headLayout.findViewById<View>(R.id.more_sel_line).run { this.gone() }
            mBinding.headLayout.findViewById<TextView>(R.id.tvKlineMore).apply {
                text = context
                setTextColor(ContextCompat.getColor(this@ContractKLineActivity, R.color.text_normal))
            }
        }
    }

    /**
     * In night mode the status bar gets the chart's dark background and light icons.
     */
    override fun initView() {

        if (AppSettings.isDefaultNightMode) {
            ImmersionBar.with(this, false).apply {
                statusBarColor(R.color.color_1c1c1c)
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    statusBarDarkFont(false)
                } else {
                    statusBarDarkFont(false, 0.2f)
                }
            }.init()
        }
        // Seeds the interval from the saved setting before any load, so the first
        // getOriginKLine(true) uses it.
        viewModel.getSymbol().value = AppSettings.kLineTypeFutures2
        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_1c1c1c))

        initViewPager()

        // The depth button switches the chart area to the depth chart.
        mBinding.headLayout.findViewById<RadioButton>(R.id.rbtnDepth).setClickListenerWithDelay {
            showDepthView()
        }

        // The candlestick view is shown first, then the depth chart and its observers are set up.
        showKLineView()
        initDepthChart()

        // Full screen opens only once a symbol is loaded, and the new activity gets the same
        // market and contract type.
        mBinding.indicatorImage.setOnClickListener {
            val item = viewModel.symbolList2.value
            if (item != null && item.symbol != null) {
                startActivityFromActivity(FullContractKLineActivity::class) {
                    putExtra("market", item.symbol)
                    putExtra("contract_type", mContractType)
                }
            }
        }
    }

    /**
     * Clears the interval buttons (their listener ignores this), hides the chart and indicator
     * button, shows dividerTop, which holds the depth view, and resets the "more" button.
     */
    private fun showDepthView() {
        mBinding.headLayout.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
        mBinding.klineChart.visibility = View.GONE
        mBinding.indicatorImage.visibility = View.GONE
        mBinding.dividerTop.visibility = View.VISIBLE
        setMoreButton(false, getString(R.string.transaction_kline_button_more))
    }

    /**
     * Reverses showDepthView: the depth button is unchecked and the candlestick chart and
     * indicator button come back.
     */
    fun showKLineView() {
        mBinding.headLayout.findViewById<RadioButton>(R.id.rbtnDepth).isChecked = false
        mBinding.klineChart.visibility = View.VISIBLE
        mBinding.indicatorImage.visibility = View.VISIBLE
        mBinding.dividerTop.visibility = View.GONE
    }

    fun setShareVisible(isShow: Boolean) {
        mBinding.shareIv.run {
            setVisibleOrGone(isShow)
        }
    }

    /**
     * A yellow star when the symbol is a favourite, a plain star when not.
     */
    private fun updateCollectIcon(hadCollect: Boolean) {
        mBinding.fullscreenButton.setImageResource(if (hadCollect) R.mipmap.kline_star_yellow else R.mipmap.kline_star_normal)
    }
}
