/*
 * Shows a tabbed ranking of spot tickers, where tab 0 lists hotLiveData, tab 1 newestLiveData, and
 * tabs 2 and 3 list the rising and falling lists. On tabs 2 and 3 a spot/ETF radio group picks the
 * list, and spot lists are further filtered by homeViewModel.selectedCoin. HomeViewModel is the
 * shared state: tabIndexLiveData records the current tab, and every refresh path (tab change,
 * radio change, coin picker, LiveData observers) reads it together with the radio state to decide
 * what goes into the one MainMarketAdapter. Data loading and socket subscriptions follow
 * onResume/onPause, and tapping a row opens SpotKLineActivity with that symbol's metadata.
 */
package com.app.xt.home.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.collection.copyList
import app.lang.registerInBus
import app.marketdata.MarketDataStore
import app.spot.market2.baseCurrencyPrecisionBySymbol
import app.spot.market2.containsSymbolInPlate145
import app.spot.market2.quoteCurrencyPrecisionBySymbol
import app.spot.market2.stateTimeOf
import app.ui.extensions.setVisibleOrGone
import app.util.DataState
import app.util.EmptyState
import app.util.go
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.databinding.ActivityMainMarketListBinding
import com.app.xt.home.adapter.MainMarketAdapter
import com.app.xt.home.viewmodel.HomeViewModel
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.EventParams

class MainMarketListActivity : BaseVMActivity<ActivityMainMarketListBinding>() {

    /**
     * Tab to open at start, read once from the launch intent; it defaults to 0 when absent.
     */
    private val index by lazy { intent.getIntExtra("index", 0) }
    /**
     * A value of 0 selects the spot radio in refreshList and any other value selects ETF.
     */
    private val spotIndex by lazy { intent.getIntExtra("spotIndex", 0) }
    /**
     * Optional coin to preselect; when null, refreshList leaves selectedCoin unchanged.
     */
    private val symbol by lazy { intent.getStringExtra("symbol") }
    /**
     * Lazy, so it is built on first use in initRecyclerView; the click handler reads homeViewModel
     * lazily too, so its order of declaration does not matter.
     */
    private val mainMarketAdapter by lazy {
        MainMarketAdapter(homeViewModel).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as TickerResp

                // The event name is chosen from the current tab: 0 gives "ce_gainers_item", 1
                // gives "ce_losers_item", and 2, 3 or null give "ce_24h-vol_item".
                AnalyticsTracker.logEvent(
                    when {
                        homeViewModel.tabIndexLiveData.value == 0 -> {
                            "ce_gainers_item"
                        }

                        homeViewModel.tabIndexLiveData.value == 1 -> {
                            "ce_losers_item"
                        }

                        else -> {
                            "ce_24h-vol_item"
                        }
                    }, EventParams().apply { put("market", item.s) }
                )
                go(this@MainMarketListActivity, SpotKLineActivity::class) {
                    putExtra("market", item.s)
                    // True when MarketDataStore also has a contract ticker with the same symbol
                    // string.
                    putExtra(
                        "had_col_market", MarketDataStore.contractTickers.firstOrNull {
                            it.s == item.s
                        } != null
                    )
                    // Open time and the two precisions are looked up by symbol in the spot symbol
                    // list, so the K-line screen need not load them again.
                    putExtra( "openTime", MarketDataStore.symbols.stateTimeOf( item.s))
                    putExtra("price_accuracy", MarketDataStore.symbols.quoteCurrencyPrecisionBySymbol(item.s))
                    putExtra("num_accuracy", MarketDataStore.symbols.baseCurrencyPrecisionBySymbol(item.s))
                    putExtra("type", "SPOT")
                    putExtra("is_etf", MarketDataStore.symbols.containsSymbolInPlate145(item.s))
                }
            }
        }
    }
    private val homeViewModel: HomeViewModel by viewModel()

    override fun getLayoutId2(): Int {
        return R.layout.activity_main_market_list
    }

    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun initEvents() {
        mBinding.titleBar.ivBack.setClickListenerWithDelay {
            finish()
        }
        mBinding.llItemCoin.setClickListenerWithDelay {
            // The coin picker is only offered on the rising / falling tabs
            if (homeViewModel.tabIndexLiveData.value != 2 && homeViewModel.tabIndexLiveData.value != 3) {
                return@setClickListenerWithDelay
            }
            // With ETF checked the picker does nothing, because ETF lists are not filtered by
            // coin.
            if (mBinding.rbSpot.isChecked) {
                PopupCoinSelect(this@MainMarketListActivity, true)
                    .setShowSelectedMark(true)
                    .setShow(false)
                    .showWithSelection(
                        homeViewModel.coinTabs.map {
                            getString(R.string.home_xx_market, it.uppercase())
                        },
                        mBinding.tvItemCoin.text.toString()
                    )
                    .setClickListener { position ->
                        homeViewModel.selectedCoin = homeViewModel.coinTabs[position]
                        // Example: choosing "usdt" stores "usdt" and shows the home_xx_market text
                        // with "USDT"; the list below is then refiltered for that coin on tab 2
                        // (rising) or otherwise tab 3 (falling).
                        mBinding.tvItemCoin.text = getString(R.string.home_xx_market, homeViewModel.selectedCoin.uppercase())
                        mainMarketAdapter.setList(
                            when {
                                homeViewModel.tabIndexLiveData.value == 2 -> homeViewModel.upSpotLiveData.value?.filter {
                                    homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                                }?.copyList(30)

                                else -> homeViewModel.downSpotLiveData.value?.filter {
                                    homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                                }?.copyList(30)
                            }
                        )
                    }
                    .showPopupWindow()
            }
        }
    }

    /**
     * Switches the header between coin mode (icon shown, selected coin) and plain mode (icon gone,
     * turnover text); callers pass true only for spot on tabs 2 and 3.
     */
    fun updateCoinLabel(isShowIv: Boolean) {
        mBinding.tvItemCoinIv.setVisibleOrGone(isShowIv)
        mBinding.tvItemCoin.text = if (isShowIv) getString(
            R.string.home_xx_market,
            homeViewModel.selectedCoin.uppercase()
        ) else getString(R.string.turnover)
    }

    /**
     * Applies the launch extras. It must run after initTab, because checking rb_etf here fires the
     * radio listener registered there, which reloads the list.
     */
    fun refreshList() {
        mBinding.tabLayout.setCurrentItem(index, true, true)
        mBinding.rg.check(if (spotIndex == 0) R.id.rb_spot else R.id.rb_etf)
        symbol?.run {
            homeViewModel.selectedCoin = this
            // The label is set from the launch index and radio state, while the list reload below
            // depends on tabIndexLiveData, which only changes when the tab callback runs.
            if ((index == 2 || index == 3) && mBinding.rg.checkedRadioButtonId == R.id.rb_spot) {
                mBinding.tvItemCoin.text = getString(
                    R.string.home_xx_market,
                    homeViewModel.selectedCoin.uppercase()
                )
            }
            if ((homeViewModel.tabIndexLiveData.value == 2 || homeViewModel.tabIndexLiveData.value == 3) && mBinding.rbSpot.isChecked) {
            mainMarketAdapter.setList(
                when {
                    homeViewModel.tabIndexLiveData.value == 2 -> homeViewModel.upSpotLiveData.value?.filter {
                        homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                    }?.copyList(30)

                    else -> homeViewModel.downSpotLiveData.value?.filter {
                        homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                    }?.copyList(30)
                }
            )
            }
        }
    }
    override fun initView() {
        // Page name text for the layout's binding variable
        mBinding.setVariable(4, getString(R.string.top_rank))
        // After the first load, a bus request to go to the spot, margin or ETF page closes this
        // screen; other actions are ignored.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (!firstLoad) {
                when (it.action) {
                    RxBusData.Action.GO_SPOT_PAGE, RxBusData.Action.GO_MARGIN_PAGE, RxBusData.Action.GO_ETF_PAGE -> {
                        finish()
                    }

                    else -> {}
                }
            }
        }.registerInBus(this)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MainMarketListActivity)
            adapter = mainMarketAdapter
            // Nested scrolling is turned off for the list.
            isNestedScrollingEnabled = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Reverses onResume: the listener and socket subscription exist only while the screen is
        // in the foreground.
        homeViewModel.unregisterSocketListener()
        homeViewModel.unsubscribeSocket()
    }

    override fun onResume() {
        super.onResume()
        // Fetches the rankings each time the screen resumes, passing firstLoad, then starts live
        // socket updates, which arrive through the LiveData observers in initData.
        homeViewModel.getTop(firstLoad)
        homeViewModel.registerSocketListener()
        homeViewModel.subscribeSocket()
    }

    private fun initTab() {
        mBinding.tabLayout.apply {
            configTabLayoutConfig {
                setTabDeselectColor(ContextCompat.getColor(context, R.color.color_xt_B1B5C3))
                setTabSelectColor(ContextCompat.getColor(context, R.color.color_xt_2775FF))
                // Only user selections reload the list, log, update the label and write
                // tabIndexLiveData. Programmatic selections return EmptyState and change nothing
                // here.
                setOnSelectIndexChange { _, selectIndexList, _, fromUser ->
                    if (fromUser) {
                        // Each tab takes its list from the current LiveData value; a null value
                        // gives setList(null).
                        when (selectIndexList.first()) {
                            0 -> mainMarketAdapter.setList(homeViewModel.hotLiveData.value?.copyList(30))
                            1 -> mainMarketAdapter.setList(homeViewModel.newestLiveData.value?.copyList(30))
                            2 -> {
                                mainMarketAdapter.setList(
                                    (if (mBinding.rbSpot.isChecked) {
                                        homeViewModel.upSpotLiveData.value?.filter {
                                            homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                                        }
                                    } else {
                                        homeViewModel.upEtfLiveData.value
                                    })?.copyList(30)
                                )
                            }

                            3 -> {
                                mainMarketAdapter.setList(
                                    (if (mBinding.rbSpot.isChecked) {
                                        homeViewModel.downSpotLiveData.value?.filter {
                                            homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                                        }
                                    } else {
                                        homeViewModel.downEtfLiveData.value
                                    })?.copyList(30)
                                )
                            }
                        }
                        // Logs "ce_gainers" for tab 0, "ce_losers" for tab 1 and "ce_24h-vol" for
                        // tabs 2 and 3.
                        AnalyticsTracker.logEvent(
                            when (selectIndexList.first()) {
                                0 -> "ce_gainers"
                                1 -> "ce_losers"
                                else -> "ce_24h-vol"
                            }
                        )
                        updateCoinLabel(
                            mBinding.rbSpot.isChecked && (selectIndexList.first() == 2 || selectIndexList.first() == 3)
                        )
                        // The spot/ETF group is shown only on tabs 2 and 3, since the other tabs
                        // have one list each.
                        mBinding.rg.setVisibleOrGone(selectIndexList.first() == 2 || selectIndexList.first() == 3)
                        // Written last, so the branches above read the previous tab index from
                        // tabIndexLiveData while selectIndexList gives the new one.
                        homeViewModel.tabIndexLiveData.value = selectIndexList.first()
                        DataState(Unit)
                    } else {
                        EmptyState
                    }
                }
            }
        }
        // Checked before the listener is attached, so this default does not trigger a reload.
        mBinding.rg.check(R.id.rb_spot)
        mBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_spot -> {
                    updateCoinLabel(true)
                    // Any tab index other than 2, including 0, 1 or null, loads the falling spot
                    // list; the group is only visible on tabs 2 and 3.
                    mainMarketAdapter.setList(
                        when {
                            homeViewModel.tabIndexLiveData.value == 2 -> homeViewModel.upSpotLiveData.value?.filter {
                                homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                            }?.copyList(30)

                            else -> homeViewModel.downSpotLiveData.value?.filter {
                                homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                            }?.copyList(30)
                        }
                    )
                }

                R.id.rb_etf -> {
                    updateCoinLabel(false)
                    mainMarketAdapter.setList(
                        when {
                            // ETF lists take no coin filter, matching updateCoinLabel(false)
                            // above.
                            homeViewModel.tabIndexLiveData.value == 2 -> homeViewModel.upEtfLiveData.value
                            else -> homeViewModel.downEtfLiveData.value
                        }?.copyList(30)
                    )
                }
            }
        }
    }

    /**
     * The order matters: the adapter must be attached and the listeners set before refreshList
     * applies the extras, and the observers below then keep the list live.
     */
    override fun initData() {
        initRecyclerView()
        initTab()
        refreshList()
        // Each observer ignores empty emissions, so the shown list is kept, and refreshes only
        // when its tab and radio mode are the ones on screen. For example, a rising-spot update
        // while ETF is checked is dropped.
        homeViewModel.upSpotLiveData.observe(this) {
            if (it.isNotEmpty() && homeViewModel.tabIndexLiveData.value == 2 && mBinding.rbSpot.isChecked) {
                mainMarketAdapter.setList(it.filter { ticker ->
                    homeViewModel.isMarketForCoin(ticker.s, homeViewModel.selectedCoin)
                }.copyList(30))
            }
        }
        homeViewModel.downSpotLiveData.observe(this) {
            if (it.isNotEmpty() && (homeViewModel.tabIndexLiveData.value == 3) && mBinding.rbSpot.isChecked) {
                mainMarketAdapter.setList(it.filter { ticker ->
                    homeViewModel.isMarketForCoin(ticker.s, homeViewModel.selectedCoin)
                }.copyList(30))
            }
        }
        homeViewModel.upEtfLiveData.observe(this) {
            if (it.isNotEmpty() && homeViewModel.tabIndexLiveData.value == 2 && mBinding.rbEtf.isChecked) {
                mainMarketAdapter.setList(it.copyList(30))
            }
        }
        homeViewModel.downEtfLiveData.observe(this) {
            if (it.isNotEmpty() && (homeViewModel.tabIndexLiveData.value == 3) && mBinding.rbEtf.isChecked) {
                mainMarketAdapter.setList(it.copyList(30))
            }
        }
        homeViewModel.newestLiveData.observe(this) {
            if (it.isNotEmpty() && homeViewModel.tabIndexLiveData.value == 1) {
                mainMarketAdapter.setList(it.copyList(30))
            }
        }
        homeViewModel.hotLiveData.observe(this) {
            if (it.isNotEmpty() && homeViewModel.tabIndexLiveData.value == 0) {
                mainMarketAdapter.setList(it.copyList(30))
            }
        }
    }

    /**
     * Launches the screen. index selects the tab (0 to 3), spotIndex selects spot (0) or ETF, and
     * symbol preselects a coin for the spot lists on tabs 2 and 3.
     */
    companion object {
        fun start(context: Context, index: Int, spotIndex: Int?, symbol: String?) {
            val intent = Intent(context, MainMarketListActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("spotIndex", spotIndex)
            intent.putExtra("symbol", symbol)
            context.startActivity(intent)
        }
    }
}
