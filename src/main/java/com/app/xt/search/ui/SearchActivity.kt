/*
 * Screen for searching markets by keyword, with hot and newest lists, a search history and spot,
 * margin and futures result tabs. Each edit of the search field stores the trimmed text in
 * searchKeyword, switches between the default panel and the result panel, and calls loadSymbols(1)
 * and updateCollectedCount. These filter searchViewModel.symbolList and write counts into the tab
 * labels. initData starts the loads and the LiveData observers, and while a keyword is set each
 * ticker update calls loadSymbols(2) to refresh prices. Ticker subscriptions open in onResume and
 * close in onPause, and the ticker listener added in initData is removed in onDestroy.
 */
package com.app.xt.search.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lang.registerInBus
import app.spot.market2.SymbolUtils
import app.spot.market2.isNotDelisted
import app.spot.market2.isVisibleInList
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import app.util.go
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.data.SearchHistoryBean
import com.app.xt.databinding.ActivitySearchBinding
import com.app.xt.search.adapter.SearchHistoryAdapter
import com.app.xt.search.viewmodel.SearchViewModel
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.ui.act.contract.ContractKLineActivity
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.futures.zalmevik2th.setting.popup.LinesFlexBoxLayoutManager
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseVMActivity<ActivitySearchBinding>() {
    override
    fun getLayoutId2(
    ) =
        R.layout.activity_search

    /**
     * Starts the screen with no extras; nothing in this class reads intent data.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Tapping a history chip saves that entry again through the view model, then opens a K-line
     * screen chosen by bean.type.
     */
    private val historyAdapter by lazy {
        SearchHistoryAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as SearchHistoryBean
                searchViewModel.saveHistorySearch(
                    bean,
                    0,
                    null,
                    this@SearchActivity,
                    bean.type.toString()
                )
                // U_CONTRACT sends contract_type 0 and B_CONTRACT sends 1, both to the contract
                // K-line screen; every other type goes to the spot K-line screen.
                when (bean.type) {
                    "U_CONTRACT" -> this@SearchActivity.go(ContractKLineActivity::class) {
                        putExtra("isFrom", 1)
                        putExtra("market", bean.market)
                        putExtra("contract_type", 0)
                        putExtra("all_coin_from", "Search")
                    }

                    "B_CONTRACT" -> this@SearchActivity.go(ContractKLineActivity::class) {
                        putExtra("isFrom", 1)
                        putExtra("market", bean.market)
                        putExtra("contract_type", 1)
                        putExtra("all_coin_from", "Search")
                    }

                    else -> this@SearchActivity.go(SpotKLineActivity::class) {
                        putExtra("market", bean.market)
                        putExtra(
                            "had_col_market",
                            isNotEmptyObject(searchViewModel.collectedTickers.value?.find { ticker ->
                                ticker.s == bean.market
                            })
                        )
                        // Open time and both precisions are read from searchViewModel.symbolList
                        // at tap time, so they depend on what that list holds then.
                        putExtra("openTime", SymbolUtils.stateTimeOf(searchViewModel.symbolList, bean.market))
                        putExtra("price_accuracy", SymbolUtils.quoteCurrencyPrecisionBySymbol(searchViewModel.symbolList, bean.market))
                        putExtra("num_accuracy", SymbolUtils.baseCurrencyPrecisionBySymbol(searchViewModel.symbolList, bean.market))
                        // ETF sets is_etf plus type SPOT, MARGIN maps to type LEVER, and all other
                        // types send SPOT.
                        when (bean.type) {
                            "ETF" -> {
                                putExtra("is_etf", true)
                                putExtra("type", "SPOT")
                            }

                            "MARGIN" -> putExtra("type", "LEVER")
                            else -> putExtra("type", "SPOT")
                        }
                    }
                }
            }
        }
    }
    /**
     * Pages of vpDefault, in tab order: hot, then newest; createFragment hands out these prebuilt
     * instances instead of new ones.
     */
    private val hotFragments = mutableListOf<Fragment>()
    /**
     * Pages of vpSearch, in tab order: spot, margin, futures.
     */
    private val spotFragments = mutableListOf<Fragment>()
    /**
     * Layout manager for the history chips, with vertical scrolling turned off.
     */
    private val flexboxLayoutManager by lazy {
        object : LinesFlexBoxLayoutManager(this) {
            override fun canScrollVertically() = false
        }
    }

    private val searchViewModel: SearchViewModel by viewModel()

    override fun getViewModel(): SearchViewModel {
        return searchViewModel
    }

    /**
     * Trimmed text of the search field, set in onTextChanged; the observers only refresh search
     * results while it is non-empty.
     */
    private var searchKeyword = ""

    /**
     * 搜索
     */
    private fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the IME search action is handled, by hiding the keyboard and recomputing results
        // and counts; any other action returns false and keeps default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //点击搜索的时候隐藏软键盘
            hideKeyboard(
                mBinding.etSearchContent2
            )
            loadSymbols(1)
            updateCollectedCount()
            return true
        }
        return false
    }

    /**
     * Starts all list loads before the observers below are attached; optional contracts are loaded
     * only for a logged-in user.
     */
    override fun initData() {
        searchViewModel.loadSymbolStar()
        searchViewModel.loadLocalHotSearch()
        searchViewModel.loadMarketList()
        searchViewModel.loadContractList()
        searchViewModel.loadDefaultHotMarkets()
        searchViewModel.loadDefaultNewestMarkets()
        if (App.userInfo.isLogin) {
            searchViewModel.loadOptionalContracts()
            DataState(Unit)
        } else {
            EmptyState
        }

        // A null or empty history hides the history block; otherwise entries are sorted newest
        // saveTime first, so times 100, 300, 200 show as 300, 200, 100.
        searchViewModel.historyItems.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                mBinding.llHistory.isVisible = false
            } else {
                // Sorting works on a copy, so the list held by the LiveData is left in its order.
                val searchHistory = mutableListOf<SearchHistoryBean>()
                searchHistory.addAll(list)
                if (searchHistory.size > 1) {
                    searchHistory.sortWith { o1, o2 ->
                        compareValues(o2.saveTime, o1.saveTime)
                    }
                }
                historyAdapter.setList(searchHistory)
                mBinding.llHistory.isVisible = true
            }

        }

        // Runs on each ticker update: hot and newest lists are reloaded from defaults when empty
        // and refreshed otherwise, and with a keyword set the margin results take the new prices.
        searchViewModel.tickerList.observe(
            this
        ) {
            if (isEmptyObject(searchViewModel.hotSearchResps)) {
                searchViewModel.loadDefaultHotMarkets()
            } else {
                searchViewModel.refreshMarkets()
            }
            if (isEmptyObject(searchViewModel.newestResp)) {
                searchViewModel.loadDefaultNewestMarkets()
            } else {
                searchViewModel.refreshNewestMarkets()
            }
            if (searchKeyword.isNotEmptyString()) {
                loadSymbols(2)
            }
        }

        // Each new search result updates the collected count (only with a keyword) and refreshes
        // or reloads the hot list.
        searchViewModel.searchResults.observe(this) {

            if (searchKeyword.isNotEmptyString()) {
                updateCollectedCount()
            }

            if (isEmptyObject(searchViewModel.hotSearchResps)) {
                searchViewModel.loadDefaultHotMarkets()
            } else {
                searchViewModel.refreshMarkets()
            }

        }

        // Collection flags are updated first, then the margin and collected lists are given the
        // new tickers.
        searchViewModel.collectedTickers.observe(this) { list ->
            list.let {
                searchViewModel.updateCollectionFlags()
                searchViewModel.updateMarginCollection(it)
                searchViewModel.updateCollectedTickers(it)
            }
        }


        // Reruns the flag update, then marks symbols that appear in the optional groups.
        searchViewModel.optionalGroups.observe(this) { names ->
            names.let {
                searchViewModel.updateCollectionFlags()
                searchViewModel.markCollectedSymbols(it)
            }
        }

        // Paired with removeTickerListener in onDestroy.
        searchViewModel.addTickerListener()
    }

    /**
     * 更新搜索结果数量
     */
    fun updateCollectedCount() {
        val totalSize = searchViewModel.searchAllMarkets(searchKeyword)
        mBinding.tvCollectedCount.setText(
            getString(R.string.str_collected_groups, totalSize.toString())
        )
    }

    /**
     * Matching ignores "/" in the keyword, "_" in symbols and letter case, so "BTC/USDT" becomes
     * "btcusdt" and matches symbol "btc_usdt"; only symbols that are visible in lists and not
     * delisted are kept.
     */
    fun loadSymbols(
        type: Int
    ) {
        var trimmedKeyword = searchKeyword
        if (trimmedKeyword.contains("/"))
            trimmedKeyword = searchKeyword.replace(
                "/",
                ""
            )
        val resultList = searchViewModel.symbolList.filter {
            it.symbol.orEmpty().replace(
                "_",
                ""
            ).contains(
                trimmedKeyword.lowercase(),
                true
            ) && it.isVisibleInList() && it.isNotDelisted()
        }.let {
            // Each match takes the live ticker with the same symbol, or a bare TickerResp(symbol)
            // when no ticker has arrived yet, so matches still show before prices load.
            it.map {
                searchViewModel.tickerList.value?.find { target ->
                    target.s == it.symbol
                } ?: TickerResp(it.symbol)
            }
        }

        // Type 1 (typing, IME search) rebuilds the spot and margin results and their tab counts;
        // any other type, as from the ticker observer, only pushes new prices and tickers into the
        // margin data.
        if (type == 1) {
//            现货
            val spotCount = searchViewModel.searchSpotMarkets(
                resultList,
                trimmedKeyword.lowercase()
            )
            mBinding.tvSpotCount.setText(
                getString(R.string.str_search_spot_coin, spotCount.toString())
            )
//            杠杆
            val marginCount = searchViewModel.searchMarginMarkets(
                resultList,
                trimmedKeyword.lowercase()
            )
            mBinding.tvMarginCount.setText(
                getString(R.string.str_search_margin_coin, marginCount.toString())
            )
        } else {
            searchViewModel.updateMarginPrices(resultList)
            searchViewModel.updateMarginTickers(resultList)
        }

    }


    override fun initView() {
        mBinding.tabDefault.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@SearchActivity, R.color.main_color))
            setTabSelectColor(ContextCompat.getColor(this@SearchActivity, R.color.drawable_tag_bg))
        }
        mBinding.tabDefault.setBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
        hotFragments.add(SearchHotFragment())
        hotFragments.add(SearchNewestFragment())
        // The limit equals the page count, so every page stays alive beside the shown one.
        mBinding.vpDefault.offscreenPageLimit = hotFragments.size
        mBinding.vpDefault.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return hotFragments[position]
            }

            override fun getItemCount(): Int = hotFragments.size

        }
        // Ties tab selection and page swipes of the default pager together; the result pager below
        // is linked the same way.
        ViewPager2Delegate.attach(mBinding.vpDefault, mBinding.tabDefault)

        mBinding.tabSearch.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@SearchActivity, R.color.main_color))
            setTabSelectColor(ContextCompat.getColor(this@SearchActivity, R.color.drawable_tag_bg))
        }
        mBinding.tabSearch.setBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
        spotFragments.add(SpotFragment())
        spotFragments.add(MarginFragment())
        spotFragments.add(FuturesFragment())
        mBinding.vpSearch.offscreenPageLimit = spotFragments.size
        mBinding.vpSearch.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return spotFragments[position]
            }

            override fun getItemCount(): Int = spotFragments.size

        }
        ViewPager2Delegate.attach(mBinding.vpSearch, mBinding.tabSearch)


        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        flexboxLayoutManager.setAlignItems(4)
        mBinding.rvHistory.layoutManager = flexboxLayoutManager
        PagerSnapHelper().attachToRecyclerView(
            mBinding.rvHistory
        )
        mBinding.rvHistory.adapter = historyAdapter

    }


    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        // Errors from URLs containing "collection/list" are dropped without any message; every
        // other error, including one with a null URL, goes to the base handler.
        if (url == null || !url.contains(
                "collection/list"
            )
        )
            super.handleError(
                code,
                message,
                url,
                context
            )
    }

    fun hideKeyboard(
        view: View
    ) {
        val imm =
            view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        // Uses the window token of the given view, so that view must be attached to a window for
        // the keyboard to close.
        imm.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Also ends the RxBus subscription that initEvents registered under this activity.
        searchViewModel.removeTickerListener()
        RxBus.dispose(this)
    }

    override fun onPause() {
        super.onPause()
        // Ticker pushes stop while the screen is hidden and restart in onResume.
        searchViewModel.subscribeSpotTickers(false)
        searchViewModel.subscribeContractTickers(false)
    }

    override fun onResume() {
        super.onResume()
        searchViewModel.subscribeContractTickers(true)
        searchViewModel.subscribeSpotTickers(true)
        // History is reloaded each time the screen comes to the front, including on return from a
        // K-line screen opened from here.
        searchViewModel.loadHistorySearch()

    }

    override fun initEvents() {
        mBinding.tvSearchCancel.setClickListenerWithDelay {
            finish()
        }

        // Clearing the text fires onTextChanged with a blank keyword, which restores the default
        // panel.
        mBinding.imgClean.setClickListenerWithDelay {
            mBinding.etSearchContent2.setText("")
            mBinding.etSearchContent2.clearFocus()
        }

        //设置TextWatcher
        mBinding.etSearchContent2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A blank keyword hides the clear icon, shows the default panel and resets the
                // result pager to its first tab, returning before any search runs.
                searchKeyword = mBinding.etSearchContent2.text.toString().trim()
                if (searchKeyword.isBlank()) {
                    mBinding.imgClean.visibility = View.GONE
                    mBinding.llDefault.visibility = View.VISIBLE
                    mBinding.llSearch.visibility = View.GONE
                    mBinding.vpSearch.currentItem = 0
                    return
                }
                mBinding.imgClean.visibility = View.VISIBLE
                mBinding.llDefault.visibility = View.GONE
                mBinding.llSearch.visibility = View.VISIBLE
                // Counts and result lists are recomputed on every keystroke, not only on the IME
                // search action.
                loadSymbols(1)
                updateCollectedCount()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        mBinding.imgCleanHistory.setClickListenerWithDelay {
            // The history block is hidden at once instead of waiting for the history observer.
            searchViewModel.clearHistorySearch()
            mBinding.llHistory.isVisible = false
        }

        mBinding.etSearchContent2.setOnEditorActionListener { v, actionId, event ->
            (onEditorAction(
                v,
                actionId,
                event
            ))
        }

        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                // Events are skipped while firstLoad is set.
                if (firstLoad) return@subscribe
                val action = it.action
                when (action) {
                    // A login change or spot collection change reloads the optional group markets,
                    // and a contract collection change reloads the optional contracts, both only
                    // for a logged-in user.
                    RxBusData.Action.LOGIN_STATUS,
                    RxBusData.Action.C_COL_MARKET -> {
                        if (App.userInfo.isLogin) {
                            searchViewModel.loadOptionalGroupMarket()
                        }
                    }

                    RxBusData.Action.C_COL_MARKET_CONTRACT -> {
                        if (App.userInfo.isLogin) {
                            searchViewModel.loadOptionalContracts()
                        }
                    }


                    // A request to open the spot, margin or ETF page closes this screen.
                    RxBusData.Action.GO_SPOT_PAGE,
                    RxBusData.Action.GO_MARGIN_PAGE,
                    RxBusData.Action.GO_ETF_PAGE -> {
                        finish()
                    }

                    else -> {}
                }
            }
            .registerInBus(
                this
            )

    }

}
