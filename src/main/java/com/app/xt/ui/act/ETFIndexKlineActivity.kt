/*
 * Drives an ETF index detail screen: a header with the index name, latest net worth, high, low and
 * change rate, a candlestick chart fed from a DatedListAdapter, two fragment pages, and buttons
 * for purchase and redemption popups. The screen asks for the product list and assist price. The
 * product observer picks the selected deal pair, and writing selectedId makes its observer reset
 * the header and request product info, favourites, redemption info and candles. Later list updates
 * refresh the header and can reload the chart, and kline responses fill the adapter only while
 * their pair is still selected. The companion object hands private state to the external handler
 * and action classes used by the popups.
 */
package com.app.xt.ui.act

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapter.DatedListAdapter
import app.format.DateUtils
import app.format.DecimalUtils
import app.lang.AppSettings
import app.locale.LocaleHelper
import app.marketdata.MarketDataStore
import timeutil.adjustTimestamp
import app.util.formatDecimal
import app.util.gone
import app.util.invisible
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.priceInReferCoin
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromActivity
import app.util.go
import app.util.stripTrailingZeros
import app.util.visible
import com.angcyo.widget.DslButton
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.ActivityEtfIndexKlineBinding
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.etf.IndexAbstractFragment
import com.app.xt.ui.frg.etf.IngredientsFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ETFIndexViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.vm.TradeViewModel
import com.app.xt.weight.pagecontrol.EtfOpenTimeView
import com.app.xt.weight.popup.PopupETFIndexTypeMarket
import com.app.xt.weight.popup.PopupPurchaseETF
import com.app.xtlib.base.act.BaseVMActivity
import java.math.BigDecimal.ZERO
import org.koin.androidx.viewmodel.ext.android.viewModel
import razerdp.basepopup.BasePopupWindow

/**
 * Holds three Koin view models and one chart adapter for its whole life; most screen state lives
 * in ETFIndexViewModel's LiveData, and this class mostly wires observers to views.
 */
class ETFIndexKlineActivity : BaseVMActivity<ActivityEtfIndexKlineBinding>() {
    private lateinit var  mIndexAbstractFragment: IndexAbstractFragment
    private lateinit var  ingredientsFragment: IngredientsFragment

    private var purchasePopup: PopupPurchaseETF? = null
    /**
     * 0 means open on the first product in the list; any other value means look up the pair given
     * in the "code" extra.
     */
    private val isFromLazy = lazy { intent.getIntExtra("isFrom", 0) }
    /**
     * Read only when isFrom is not 0; if it matches no product, the header name and selectedId are
     * both set to null.
     */
    private val fromDealPairLazy = lazy {  intent.getStringExtra("code")}

    private val viewModelLazy = viewModel<ETFIndexViewModel>()
    private val tradeViewModelLazy = viewModel<TradeViewModel>()
    private val mainViewModelLazy = viewModel<MainViewModel>()
    /**
     * Built once on first use and reused; opening it sets subscribed to true (in the name click
     * handler) and dismissing it sets it back to false.
     */
    private val popupEtfIndexMarketLazy = lazy {
        PopupETFIndexTypeMarket(this, etfIndexViewModel, this, this).apply {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            setItemClickListener(object : PopupETFIndexTypeMarket.ItemClickListener {
                override fun onItemClick(bean: ETFIndexBean) {
                    // Setting selectedId lets its observer reload everything for that pair.
                    etfIndexViewModel.selectedId.value = bean.dealPair
                    this@apply.dismiss()
                }
            })
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    etfIndexViewModel.subscribed = false
                }
            })
        }
    }

    /**
     * Page order is ingredients first, then the abstract page; the pager adapter returns these
     * same instances rather than creating new ones.
     */
    private val fragmentList = ArrayList<Fragment>()


    private val etfIndexViewModel get() = viewModelLazy.value
    private val tradeViewModel get() = tradeViewModelLazy.value
    private val mainViewModel get() = mainViewModelLazy.value
    val popupEtfIndexMarket: PopupETFIndexTypeMarket get() = popupEtfIndexMarketLazy.value

    private val fromDealPair get() = fromDealPairLazy.value
    private val isFrom get() = isFromLazy.value

    /**
     * The same instance backs the chart, and the companion object also hands it to the purchase
     * handler classes.
     */
    private val mAdapterLazy = lazy { DatedListAdapter() }
    private val mAdapter get() = mAdapterLazy.value
    /**
     * True until the first kline response for the selected pair arrives; that response clears the
     * adapter once before filling it, and later responses are merged.
     */
    private var firstLoad4: Boolean = true
    /**
     * productInfoData can fire many times, so this keeps setOpenView from adding a second observer
     * to getOtcLastTime.
     */
    private var openViewObserved = false

    override fun getLayoutId2(): Int = R.layout.activity_etf_index_kline

    /**
     * Requests are started first and observers registered after them; every observer reads the
     * current selection from selectedId rather than holding it.
     */
    override fun initData() {

        getTips()
        etfIndexViewModel.icons()

        etfIndexViewModel.getAssistPrice()
        etfIndexViewModel.getAllProduct()

        // An empty list is ignored. The display name is the entry whose mapped language equals the
        // app locale, falling back to the "en" entry, or null if neither exists.
        etfIndexViewModel.productList.observe(this) { products ->
            if(products.isNotEmpty()){
                if (isFrom == 0){
                    val name = products[0].names.find { etfIndexViewModel.mapLanguage(it.lan) == LocaleHelper.getLanguage() }
                    mBinding.indexHeadLayout.marketNameText.text = name?.lanValue
                        ?: products[0].names.find { etfIndexViewModel.mapLanguage(it.lan) == "en" }?.lanValue
                    // Writing selectedId runs the selectedId observer below, which does the real
                    // loading.
                    etfIndexViewModel.selectedId.value = products[0].dealPair
                }else{
                    val product = products.find { it.dealPair == fromDealPair }
                    val name = product?.names?.find { etfIndexViewModel.mapLanguage(it.lan) == LocaleHelper.getLanguage() }
                    mBinding.indexHeadLayout.marketNameText.text = name?.lanValue ?: product?.names?.find { etfIndexViewModel.mapLanguage(it.lan) == "en" }?.lanValue
                    etfIndexViewModel.selectedId.value = product?.dealPair
                }
            }
        }
        // Reloads candles only when the incoming net worth differs from the text shown. For
        // example, shown "1.23" and new "1.24" triggers getKline, while "1.23" again only
        // refreshes the header. Right after a selection the text is "--", so any value differs; a
        // missing item (null) also differs.
        etfIndexViewModel.sortedList.observe(this){ sortedList ->
            val item = sortedList?.find {
                it.dealPair == etfIndexViewModel.selectedId.value
            }
            if(item?.netWorth != mBinding.indexHeadLayout.lastPriceTv.text.toString() && etfIndexViewModel.selectedId.value != null){
                etfIndexViewModel.getKline(etfIndexViewModel.selectedId.value, adjustTimestamp(DateUtils.currentMillis(), etfIndexViewModel.klineInterval.value),
                    DateUtils.currentMillis(), etfIndexViewModel.toKlineType(etfIndexViewModel.klineInterval.value), etfIndexViewModel.klineInterval.value)
            }
            updateHeader(item)
        }
        // Shows the filled icon only when the user's selection list contains the current pair.
        etfIndexViewModel.selectList.observe(this) { list ->
            mBinding.indexHeadLayout.favoriteImage.setImageResource(
                list.find { it.dealPair == etfIndexViewModel.selectedId.value }?.let {  R.drawable.ic_favorite_selected}
                    ?: R.drawable.ic_favorite
            )
        }
        // Runs on every selection, including a refresh that re-assigns the same value. It resets
        // the price to "--" so updateHeader colours it neutrally and the next sortedList update is
        // seen as a change.
        etfIndexViewModel.selectedId.observe(this) { selectedId ->
            var titleByCurrentLan = etfIndexViewModel.productList.value?.find { it.dealPair == selectedId }?.names?.find { name -> etfIndexViewModel.mapLanguage(name.lan) == LocaleHelper.getLanguage() }?.lanValue
                ?: etfIndexViewModel.productList.value?.find { it.dealPair == selectedId }?.names?.find { name -> etfIndexViewModel.mapLanguage(name.lan) == "en" }?.lanValue
            mBinding.indexHeadLayout.marketNameText.text = titleByCurrentLan
            mBinding.indexHeadLayout.lastPriceTv.text = "--"
            // Prefers the live sorted list once it exists and falls back to the product list
            // before that.
            val item = if (etfIndexViewModel.sortedList.value != null) etfIndexViewModel.sortedList.value?.find { it.dealPair == selectedId } else etfIndexViewModel.productList.value?.find { it.dealPair == selectedId }

            updateHeader(item)
            // Product info is loaded for guests too; favourites and redemption info need a
            // logged-in user.
            etfIndexViewModel.productInfo(selectedId)
            if(App.userInfo.isLogin){
                etfIndexViewModel.getSelect()
                etfIndexViewModel.redemptionInfo(selectedId)
            }
            // Guards against a null selection, which happens when the "code" extra matched no
            // product.
            if(etfIndexViewModel.selectedId.value != null){
                etfIndexViewModel.getKline(selectedId, adjustTimestamp(DateUtils.currentMillis(), etfIndexViewModel.klineInterval.value),
                    DateUtils.currentMillis(), etfIndexViewModel.toKlineType(etfIndexViewModel.klineInterval.value), etfIndexViewModel.klineInterval.value)
            }
        }
        // The fee is formatted with three decimals, trailing zeros are then stripped and "%" is
        // added before it fills the notice string.
        etfIndexViewModel.productInfoData.observe(this) {
            setOpenView()
            mBinding.indexHeadLayout.manageFeeTv.text = getString(R.string.general_etf_purchase_notice,
                DecimalUtils.formatFixed(it.feeMangeExpect.toDouble(), 3).stripTrailingZeros() + "%")
        }
        // Skipped while the price shows "--", that is, before any item has filled the header. The
        // net worth comes from the sorted list if loaded, else the product list, else "0".
        etfIndexViewModel.assistPriceData.observe(this){
            if(mBinding.indexHeadLayout.lastPriceTv.text.toString() != "--"){
                val netWorth = if(etfIndexViewModel.sortedList.value != null) etfIndexViewModel.sortedList.value?.find { it.dealPair == etfIndexViewModel.selectedId.value }?.netWorth  else if(etfIndexViewModel.productList.value != null) etfIndexViewModel.productList.value?.find { it.dealPair == etfIndexViewModel.selectedId.value }?.netWorth else "0"
                updateNetWorth(netWorth)
            }

        }
        // Responses for a pair that is no longer selected are dropped, so a late reply after
        // switching cannot mix candles. refreshComplete runs in every case to end the chart's
        // loading state.
        etfIndexViewModel.klineData.observe(this) { res ->

            if (res.dealPair == etfIndexViewModel.selectedId.value) {
                if(firstLoad4) {
                    mAdapter.clearItems(false)
                    firstLoad4 = false
                }
                // An adapter that already has candles merges the new ones through updateItems; an
                // empty one is filled with setItems.
                if (mAdapter.items.isNotEmpty()) {
                    mAdapter.updateItems(res.entity)
                } else {
                    mAdapter.setItems(res.entity)
                }
                mAdapter.notifyDataChanged()
            }
            mBinding.klineChartView.refreshComplete()
        }
        // The pair is split on "_": the part after it names the currency for priceLimit and the
        // part before it names the currency for amountLimit. For "ABC_USDT", the USDT balance
        // becomes priceLimit and the ABC balance becomes amountLimit. A missing asset or a null
        // availableAmount gives ZERO.
        tradeViewModel.assetsLiveData.observe(this) {
            etfIndexViewModel.priceLimit = (
                if (it.find {  item ->
                        item.currency == etfIndexViewModel.selectedId.value?.split("_")?.get(1)
                    }?.availableAmount?.toBigDecimal() != null)
            it.find {  item ->
                item.currency == etfIndexViewModel.selectedId.value?.split("_")?.get(1)
            }?.availableAmount!!.toBigDecimal() else ZERO)

            etfIndexViewModel.amountLimit = (
                if (it.find {  item ->
                    item.currency == etfIndexViewModel.selectedId.value?.split("_")?.get(0)
                }?.availableAmount?.toBigDecimal() != null)
                    it.find {  item ->
                        item.currency == etfIndexViewModel.selectedId.value?.split("_")?.get(0)
                    }?.availableAmount!!.toBigDecimal() else ZERO
            )
        }
    }

    /**
     * Each call observes a new LiveData for tip type 4. It runs once in initData and again on
     * every pull-to-refresh. The banner shows when either title or content is non-empty, and the
     * close button hides it until the next result.
     */
    private fun getTips() {
        etfIndexViewModel.getMaintainTips(4).observe(this) {
            if (isNotEmptyString(it?.content) || isNotEmptyString(it?.title)) {
                mBinding.tipsWarningLayout.warningLayout.visibility = View.VISIBLE
                mBinding.tipsWarningLayout.titleText.setText(it?.title)
                mBinding.tipsWarningLayout.contentText.setText(it?.content)
                mBinding.tipsWarningLayout.closeButton.setOnClickListener {
                    mBinding.tipsWarningLayout.warningLayout.visibility = View.GONE
                }

            } else {
                mBinding.tipsWarningLayout.warningLayout.visibility = View.GONE
            }
        }

    }

    /**
     * The listener registered here is unregistered in onDestroy; subscribe is also toggled in
     * onPause and onResume.
     */
    override fun initView() {
        etfIndexViewModel.subscribe()
        etfIndexViewModel.registerListener()

        mBinding.tabLayout.configTabLayoutConfig {
            this.setTabDeselectColor(ContextCompat.getColor(this@ETFIndexKlineActivity, R.color.text_primary_1))
            this.setTabSelectColor(
                ContextCompat.getColor(this@ETFIndexKlineActivity, R.color.market_text_title)
            )
        }
        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.md_theme_background))
        setupFragments()
        initKLine()
    }

    /**
     * Sets up a 5 by 5 grid, an overscroll range of 200, a starting scroll of -400 and half
     * horizontal scale. Pulling past the edge calls loadMoreKLine to fetch older candles.
     */
    private fun initKLine() {
        mBinding.klineChartView.run {
            setAdapter(mAdapter)
            setGridRows(5)
            setGridColumns(5)
            setOverScrollRange(200f)
            scrollX = -400
            setMScaleX(0.5f)
            setMainDrawLine(true)
            setValueFormatter { formatPrice(it) }
            setNumFormatter { formatVolume(it) }
            setRefreshListener {
                loadMoreKLine()
            }
            setSelectorBackgroundColor(ContextCompat.getColor(this@ETFIndexKlineActivity, R.color.white))
            setGridLineColor(ContextCompat.getColor(this@ETFIndexKlineActivity, R.color.kline_grid))
            refreshChart()
        }
    }

    /**
     * offscreenPageLimit equals the page count (2), so both pages stay created while the user
     * swipes. ViewPager2Delegate links the pager to the tab layout.
     */
    private fun setupFragments() {
        mIndexAbstractFragment = IndexAbstractFragment()
        ingredientsFragment = IngredientsFragment()
        fragmentList.add(ingredientsFragment)
        fragmentList.add(mIndexAbstractFragment)
        mBinding.viewPager.apply {
            offscreenPageLimit = fragmentList.size
            adapter =
                object : FragmentStateAdapter(this@ETFIndexKlineActivity) {
                    override fun createFragment(position: Int): Fragment {
                        return fragmentList[position]
                    }

                    override fun getItemCount(): Int {
                        return fragmentList.size
                    }

                }
        }
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
    }


    /**
     * The net worth is quoted in the currency after "_" in the deal pair. It is converted into
     * AppSettings.assist and shown as "≈" plus the value plus that symbol.
     */
    private fun updateNetWorth(netWorth: String?) {
        mBinding.indexHeadLayout.netWorthText.text = "≈${MarketDataStore.getDecimalMap().priceInReferCoin(netWorth,
            etfIndexViewModel.selectedId.value?.split("_")?.get(1),AppSettings.assist,true).formatDecimal().stripTrailingZeros()}${AppSettings.assist}"
    }

    /**
     * A null item leaves the header as it is. The price turns the buy colour only when the new net
     * worth is strictly greater than the shown value, and the sell colour when it is equal or
     * lower. For example, shown "1.20" and new "1.25" gives buy, and "1.25" again gives sell.
     * After "--" it turns neutral.
     */
    private fun updateHeader(item: ETFIndexBean?) {
        val lastPriceTextView: TextView = mBinding.indexHeadLayout.lastPriceTv
        val rateButton: DslButton = mBinding.indexHeadLayout.rate
        item?.let { data ->
            lastPriceTextView.setTextColor( ContextCompat.getColor(this@ETFIndexKlineActivity,if (lastPriceTextView.text == "--") R.color.market_text else if( data.netWorth.toFloat()> lastPriceTextView.text.toString().toFloat()) R.color.text_trade_buy_1 else R.color.text_trade_sell_1))
            lastPriceTextView.text = data.netWorth
            mBinding.indexHeadLayout.highText.text = data.max
            mBinding.indexHeadLayout.lowText.text = data.min
            // A change rate of zero or more counts as a rise for both text colour and background,
            // and it is shown with two decimals and "%".
            rateButton.setTextColor( ContextCompat.getColor(this,if (data.quoteChangeRate.toFloat() >= 0)R.color.market_rise else R.color.market_fall))
            rateButton.setBackgroundResource(
                if (data.quoteChangeRate.toFloat()  >= 0)
                    R.drawable.market_rise_2
                else
                    R.drawable.market_fall_2
            )
            rateButton.text =  DecimalUtils.formatFixed(data.quoteChangeRate.toDouble(),2)+"%"
            // The converted net worth line waits until an assist price has arrived; the
            // assistPriceData observer fills it in then.
            if (etfIndexViewModel.assistPriceData.value != null) updateNetWorth(data.netWorth)
        }
    }

    /**
     * The observer is added only once, but server time is requested on every call. When the last
     * time minus klineTimestamp is negative, a countdown view replaces the chart. When it times
     * out, the chart is shown again and subscribe is called. A missing or empty value, or a
     * non-negative difference, simply shows the chart.
     */
    private fun setOpenView() {
        if (!openViewObserved) {
        openViewObserved = true
        mainViewModel.getOtcLastTime().observe(this) { date ->
            if (date?.last != null && !isEmptyString(date.last)) {
                val timestamp = etfIndexViewModel.klineTimestamp
                if (date.last!!.toLong() - timestamp < 0) {
                    mBinding.openTimeView.apply {
                        setOnTimeListener(object : EtfOpenTimeView.OnTimeListener {
                            override fun onTimeout() {
                                mBinding.openTimeView.gone()
                                setKLineVisible(true)
                                etfIndexViewModel.subscribe()
                            }
                        })
                        updateTime(date.last!!.toLong(), timestamp)
                        visible()
                        setKLineVisible(false)
                    }
                } else {
                    mBinding.openTimeView.gone()
                    setKLineVisible(true)
                }
            } else {
                mBinding.openTimeView.gone()
                setKLineVisible(true)
            }
        }
        }
        mainViewModel.getServerTime()
    }
    /**
     * Hiding removes the chart and index layout entirely (gone) but only makes the fee views
     * invisible, so the header keeps its height. The companion object also exposes this to the
     * handler classes.
     */
    private fun setKLineVisible(isShow: Boolean){
        if (isShow) {
            mBinding.klineChartView.visible()
            mBinding.indexHeadLayout.etfIndexLayout.visible()
            mBinding.indexHeadLayout.manageFee.visible()
            mBinding.indexHeadLayout.manageFeeTv.visible()
        } else {
            mBinding.klineChartView.gone()
            mBinding.indexHeadLayout.etfIndexLayout.gone()
            mBinding.indexHeadLayout.manageFee.invisible()
            mBinding.indexHeadLayout.manageFeeTv.invisible()
        }
    }

    /**
     * "%," adds grouping separators and ".4f" gives four decimals in the default locale; in an
     * English locale 12345.6 becomes "12,345.6000". formatVolume below uses the same pattern.
     */
    private fun formatPrice(price: Float): String {
        return String.format("%,.4f", price)
    }

    private fun formatVolume(volume: Float): String {
        return String.format("%,.4f", volume)
    }



    /**
     * Older candles end 1 ms before the earliest loaded candle, so that candle is not fetched
     * again. For example, a first Date of 5000 gives an end of 4999 and a start adjusted from 4999
     * for the interval. The results are prepended. With no candles loaded there is no reference
     * point, so the refresh just ends.
     */
    private fun loadMoreKLine() {
        if (mAdapter.getCount() != 0) {
            etfIndexViewModel.getMoreKLine(etfIndexViewModel.selectedId.value,
                adjustTimestamp(mAdapter.items[0].Date.toLong() - 1, etfIndexViewModel.klineInterval.value),
                mAdapter.items[0].Date.toLong() - 1, etfIndexViewModel.toKlineType(etfIndexViewModel.klineInterval.value), etfIndexViewModel.klineInterval.value).observe(this
            ) { kLineDatas ->
                kLineDatas?.let {
                    mAdapter.prependItems(it.entity)
                }
                mBinding.klineChartView.refreshComplete()
            }
        } else {
            mBinding.klineChartView.refreshComplete()
        }
    }

    override fun initEvents() {
        mBinding.indexHeadLayout.pendingButton.setClickListenerWithDelay { }

        // Type 0 buys and type 1 redeems; the popup submits through the handlers, and the balances
        // that arrive fill its available amounts.
        mBinding.firstButton.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                // A new popup is created on each click and stored in purchasePopup, which the
                // handler classes read back through getPurchasePopupOf.
                purchasePopup = PopupPurchaseETF(
                    this,
                    this,
                    etfIndexViewModel,
                    0
                ).setBtnClickListener(PurchaseSubmitResetHandler(this))

                // The funds observer is registered with this activity as owner, so it stays active
                // for the activity's lifetime.
                tradeViewModel.getUserFundEmit().observe(this, Observer(PurchaseBalanceUpdateAction(this)))

                purchasePopup?.showPopupWindow()
            } else {
                startActivityFromActivity(LoginActivity::class)
            }
        }
        // Same flow as the first button but with type 1, and with PurchaseSubmitHandler and
        // PurchaseBalanceRefreshAction in place of the reset and update variants.
        mBinding.secondButton.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                purchasePopup = PopupPurchaseETF(
                    this,
                    this,
                    etfIndexViewModel,
                    1
                ).setBtnClickListener(PurchaseSubmitHandler(this))
                tradeViewModel.getUserFundEmit().observe(this, Observer(PurchaseBalanceRefreshAction(this)))
                purchasePopup?.showPopupWindow()
            } else {
                startActivityFromActivity(LoginActivity::class)
            }
        }
        // Passes the entry mode, a fixed onClick of 1 and the selected pair as "market" to the
        // purchase/redemption screen.
        mBinding.imageView.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                go(PurchaseRedemptionETFActivity::class) {
                    putExtra("isFrom", isFrom)
                    putExtra("onClick", 1)
                    putExtra("market", etfIndexViewModel.selectedId.value)
                }
            } else {
                startActivityFromActivity(LoginActivity::class)
            }
        }

        // The indicator closes after a 2000 ms delay regardless of results. With no selection yet
        // the product list is fetched again; otherwise the same pair is written back, and LiveData
        // still notifies the observers, so the full selectedId reload runs.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.finishRefresh(2000)
            getTips()
            if (etfIndexViewModel.selectedId.value == null) {
                etfIndexViewModel.getAssistPrice()
                etfIndexViewModel.getAllProduct()
            } else {
                etfIndexViewModel.selectedId.value = etfIndexViewModel.selectedId.value
            }
        }

        mBinding.indexHeadLayout.marketNameText.setClickListenerWithDelay {
            popupEtfIndexMarket.setTexts()
                .setTabLayout().showPopupWindow()
            etfIndexViewModel.subscribed = true
        }

        // Toggles the favourite: an existing entry is deleted by its id, otherwise the current
        // pair is added. Both paths fetch the list again, so the icon updates through the
        // selectList observer.
        mBinding.indexHeadLayout.favoriteImage.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                etfIndexViewModel.selectList.value?.find { it.dealPair == etfIndexViewModel.selectedId.value }?.let { item ->
                    etfIndexViewModel.deleteSelect(item.id).observe(this) {
                        showToast(getString(R.string.delete_collection_success))
                        etfIndexViewModel.getSelect()
                    }
                } ?: etfIndexViewModel.setSelect().observe(this) {
                    showToast(getString(R.string.add_collection_success))
                    etfIndexViewModel.getSelect()
                }
            } else {
                startActivityFromActivity(LoginActivity::class)
            }
        }

        mBinding.backButton.setClickListenerWithDelay {
            finish()
        }
        // Restores the saved interval, with "1day" as the default. "1min", "1hour" and "4hour" map
        // to children 0, 1 and 2, and any other value checks child 3. This runs before the change
        // listener is attached, so restoring the radio does not trigger a fetch.
        etfIndexViewModel.klineInterval.value = if (AppSettings.indexKLineType.isEmpty()) "1day" else AppSettings.indexKLineType
        (mBinding.indexHeadLayout.intervalGroup.getChildAt(
            when (etfIndexViewModel.klineInterval.value) {
                "1min" -> 0
                "1hour" -> 1
                "4hour" -> 2
                else -> 3
            }
        ) as RadioButton).isChecked = true

        // Each branch acts only when its own radio is now checked. It then sets and saves the
        // interval, clears the adapter, resets the scroll to -400, redraws and requests candles
        // from an adjusted start to now. The kline type is passed as a literal string here ("day",
        // "minute", "hour", "hour_4") rather than through toKlineType.
        mBinding.indexHeadLayout.intervalGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {

                R.id.dayRadio -> {
                    if (mBinding.indexHeadLayout.dayRadio.isChecked) {
                        etfIndexViewModel.klineInterval.value = "1day"
                        etfIndexViewModel.klineInterval.value?.let { AppSettings.indexKLineType = it }

                        mAdapter.clearItems(false)
                        mBinding.klineChartView.apply {
                            scrollX = -400

                            refreshChart()
                        }
                        etfIndexViewModel.getKline(etfIndexViewModel.selectedId.value,
                            adjustTimestamp(DateUtils.currentMillis(), etfIndexViewModel.klineInterval.value),
                            DateUtils.currentMillis(), "day", etfIndexViewModel.klineInterval.value)
                    }
                }
                R.id.minuteRadio ->  {
                    if (mBinding.indexHeadLayout.minuteRadio.isChecked) {
                        etfIndexViewModel.klineInterval.value = "1min"
                        etfIndexViewModel.klineInterval.value?.let { AppSettings.indexKLineType = it }

                        mAdapter.clearItems(false)

                        mBinding.klineChartView.apply {
                            scrollX = -400

                            refreshChart()
                        }
                        etfIndexViewModel.getKline(etfIndexViewModel.selectedId.value,
                            adjustTimestamp(DateUtils.currentMillis(), etfIndexViewModel.klineInterval.value),
                            DateUtils.currentMillis(), "minute", etfIndexViewModel.klineInterval.value)
                    }
                }
                R.id.hourRadio -> {
                    if (mBinding.indexHeadLayout.hourRadio.isChecked) {
                        etfIndexViewModel.klineInterval.value = "1hour"
                        etfIndexViewModel.klineInterval.value?.let { AppSettings.indexKLineType = it }

                        mAdapter.clearItems(false)

                        mBinding.klineChartView.apply {
                            scrollX = -400

                            refreshChart()
                        }
                        etfIndexViewModel.getKline(etfIndexViewModel.selectedId.value,
                            adjustTimestamp(DateUtils.currentMillis(), etfIndexViewModel.klineInterval.value),
                            DateUtils.currentMillis(), "hour", etfIndexViewModel.klineInterval.value)
                    }
                }
                R.id.hour4Radio -> {
                    if (mBinding.indexHeadLayout.hour4Radio.isChecked) {
                        etfIndexViewModel.klineInterval.value = "4hour"
                        etfIndexViewModel.klineInterval.value?.let { AppSettings.indexKLineType = it }

                        mAdapter.clearItems(false)

                        mBinding.klineChartView.apply {
                            scrollX = -400

                            refreshChart()
                        }
                        etfIndexViewModel.getKline(etfIndexViewModel.selectedId.value,
                            adjustTimestamp(DateUtils.currentMillis(), etfIndexViewModel.klineInterval.value),
                            DateUtils.currentMillis(), "hour_4", etfIndexViewModel.klineInterval.value)
                    }
                }
            }
        }




    }





    /**
     * Supplies the base activity with the main view model.
     */
    override fun getViewModel(): ETFIndexViewModel = etfIndexViewModel



    /**
     * Live updates are paused while the screen is not in the foreground and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        etfIndexViewModel.subscribe(false)
    }

    /**
     * Favourites are refreshed only after the sorted list has loaded; user funds are requested on
     * every resume for logged-in users, which feeds the balance limits.
     */
    override fun onResume() {
        super.onResume()
        etfIndexViewModel.subscribe(true)
        if (App.userInfo.isLogin){
            if (etfIndexViewModel.sortedList.value != null) etfIndexViewModel.getSelect()
            tradeViewModel.getUserFund()
        }
    }

    /**
     * Pairs with registerListener in initView. clearItems(true) drops the chart data when the
     * screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        etfIndexViewModel.unregisterListener()
        mAdapter.clearItems(true)

    }

    /**
     * Gives the separate handler and action classes, which receive this activity, access to its
     * private view models, adapter, popup and chart visibility.
     */
    companion object {
        fun getViewModelOf(activity: ETFIndexKlineActivity): ETFIndexViewModel = activity.etfIndexViewModel
        fun getTradeViewModelOf(activity: ETFIndexKlineActivity): TradeViewModel = activity.tradeViewModel
        fun getKLineAdapterOf(activity: ETFIndexKlineActivity): DatedListAdapter = activity.mAdapter
        fun getPurchasePopupOf(activity: ETFIndexKlineActivity): PopupPurchaseETF? = activity.purchasePopup
        fun setKLineVisibleOf(activity: ETFIndexKlineActivity, isShow: Boolean) = activity.setKLineVisible(isShow)
    }
}
