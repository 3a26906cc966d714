package com.app.xt.spot.quote.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lang.bind
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.system.HostLineListener
import app.system.HostLineServiceProxy
import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.util.go
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.system.data.HostLineConfiguration
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.databinding.FrgSpotTabQuoteBinding
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.spot.quote.popup.SpotPopupSymbol
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import java.util.concurrent.CopyOnWriteArrayList
import callback.QuoteCallback
import quote.QuoteListener

/**
 * Shows one tab of spot tickers, loaded through the parent's shared SpotQuoteViewModel and kept up
 * to date from its ticker stream. In main mode a row click opens the K-line screen; in popup mode
 * it notifies the companion's listeners. loadTickers replaces the list on each filter, tab or
 * refresh change, and the tickers observer in initData patches rows in place. Both paths re-sort
 * with the current tabSort.
 */
class SpotTabQuoteFragment : BaseFragment<FrgSpotTabQuoteBinding>() {

    /**
     * Null when arguments are missing. In initTabs, 5 builds quote-currency tabs and 6 builds
     * plate tabs; in loadTickers, 0 drops buyCoin from the query.
     */
    private val pageIndex: Int? by lazy { arguments?.getInt(ARG_PARAM1) }
    private val buyCoin: String? by lazy { arguments?.getString(ARG_PARAM2) }
    private val marketId: String? by lazy { arguments?.getString(ARG_PARAM3) }
    /**
     * Missing arguments fall back to false, which selects the popup layout, the popup header and
     * disabled pull-to-refresh.
     */
    private val isMainQuote: Boolean by lazy { arguments?.getBoolean(ARG_PARAM4) ?: false }
    private val isMainPlateIndex: Boolean by lazy { arguments?.getBoolean(ARG_PARAM5) ?: false }
    /**
     * Current sort state, replaced by nextSort on each header click and reused by loadTickers and
     * refreshSortedList so new data keeps the chosen order.
     */
    private var tabSort = SpotQuoteViewModel.TabSort.NO


    /**
     * Falls back to "LEVER" when the argument is absent; it is passed to the list query, the
     * search-text lookup and popup click listeners.
     */
    private val bizType by lazy { arguments?.getString(ARG_PARAM6) ?: "LEVER" }

    companion object {

        private const val ARG_PARAM1 = "pageIndex"
        private const val ARG_PARAM2 = "mBuyCoin"
        private const val ARG_PARAM3 = "marketId"
        private const val ARG_PARAM4 = "isMainQuote"
        private const val ARG_PARAM5 = "isMainPlateIndex"
        private const val ARG_PARAM6 = "bizType"

        /**
         * The Bundle is set inside apply before the instance is returned, so the lazy argument
         * properties above read these values on first access.
         */
        fun newInstance(
            pageIndex: Int,
            mBuyCoin: String,
            marketId: String,
            isMainQuote: Boolean,
            isMainPlateIndex: Boolean, @OrderReq.BizType mBizType: String
        ) =
            SpotTabQuoteFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, pageIndex)
                    putString(ARG_PARAM2, mBuyCoin)
                    putString(ARG_PARAM3, marketId)
                    putBoolean(ARG_PARAM4, isMainQuote)
                    putBoolean(ARG_PARAM5, isMainPlateIndex)
                    putString(ARG_PARAM6, mBizType)
                }
            }


        /**
         * Held in the companion, so every instance of this fragment shares one list and a listener
         * stays registered until removeQuoteListener is called. CopyOnWriteArrayList lets the
         * click handler iterate while other code adds or removes listeners.
         */
        private var listeners = CopyOnWriteArrayList<QuoteListener>()

        fun addQuoteListener(listener: QuoteListener) {
            listeners.add(listener)
        }

        fun removeQuoteListener(listener: QuoteListener) {
            listeners.remove(listener)
        }
    }

    override fun getLayoutRes(): Int = R.layout.frg_spot_tab_quote

    /**
     * Scoped to the parent SpotQuoteFragment, so sibling tabs under the same parent share one view
     * model. The cast throws if the parent is null or of another type.
     */
    private val quoteViewModel by lazy { ViewModelProvider(parentFragment as SpotQuoteFragment, ViewModelProvider.NewInstanceFactory())[SpotQuoteViewModel::class.java] }

    private val quoteAdapter by lazy {
        // Built on first use; the row layout depends on the mode, and symbol configs are read once
        // at creation, not on later changes.
        SpotQuoteAdapter(
            if (isMainQuote) R.layout.item_spot_quote else R.layout.item_popup_spot_quote,
            quoteViewModel.getSymbolConfigs().value
        ).also {
            it.setOnItemClickListener { adapter, _, position ->
                val resp = adapter.getItem(position) as TickerResp
                if (isMainQuote) {
                    go(SpotKLineActivity::class) {
                        putExtra(
                            "market",
                            resp.s
                        )
                        // True when MarketDataStore holds a contract ticker with the same symbol;
                        // find yields null when none matches.
                        putExtra(
                            "had_col_market", isNotEmptyObject(
                                MarketDataStore.accessor.contractTickers
                                    .find { sym-> sym.s ==  resp.s }

                            )
                        )
                        putExtra(
                            "openTime",
                            SymbolUtils.stateTimeOf(MarketDataStore.accessor.symbols,resp.s)
                        )
                        putExtra(
                            "price_accuracy",
                            SymbolUtils.quoteCurrencyPrecisionBySymbol(MarketDataStore.accessor.symbols,resp.s)
                        )
                        putExtra(
                            "num_accuracy",
                            SymbolUtils.baseCurrencyPrecisionBySymbol(MarketDataStore.accessor.symbols,resp.s)
                        )
                        putExtra(
                            "type",
                            "SPOT"
                        )
                        putExtra(
                            "is_etf",
                            SymbolUtils.containsSymbolInPlate145(MarketDataStore.accessor.symbols,resp.s)
                        )
                    }
                } else {
                    // Popup mode: each registered listener gets the symbol, the plate-membership
                    // flag and this tab's bizType.
                    listeners.forEach {
                        it.onQuoteClick(resp.s,SymbolUtils.containsSymbolInPlate145(MarketDataStore.accessor.symbols,resp.s), bizType )
                    }
                }
            }
        }
    }

    /**
     * Latest full list from loadTickers; the search callback filters this list, not
     * filteredTickers.
     */
    var tickers: List<TickerResp> = emptyList()
    /**
     * The subset of tickers for which SymbolUtils.isFullDisplayed is true; this is what the list
     * shows when no search text is set.
     */
    var filteredTickers: List<TickerResp> = emptyList()
    /**
     * The LiveData from the last getSymbolListByPairEmit call, kept so the next load can detach it
     * first; otherwise older sources would keep overwriting the adapter.
     */
    private var tickerListSource: LiveData<*>? = null

    private val hostLineListener = object : HostLineListener {
        override fun updateHost(newHost: String) {

        }

        override fun resetHost(newHost: String) {}

        // A host-line configuration change reloads the list through the same path as a filter
        // change.
        override fun updateConfiguration(newConfiguration: HostLineConfiguration) {
            applyFilter()
        }
    }

    /**
     * Search callback, registered with SpotPopupSymbol only between onResume and onPause. Non-null
     * text keeps the tickers whose symbol contains it; for example, "btc" matches "btc_usdt", and
     * rows with a null symbol are dropped. Null text restores filteredTickers. The result is set
     * as-is, without applying tabSort.
     */
    private val listener by lazy {
        QuoteCallback {
            val data = if (it != null) {
                tickers.filter { ticker ->
                    ticker.s?.contains(it) ?: false
                }
            } else {
                filteredTickers
            }
            quoteAdapter.setList(data)
            mBinding.layoutNoData.setVisibleOrGone(quoteAdapter.itemCount == 0)
            mBinding.revMarketQuote.setVisibleOrGone(quoteAdapter.itemCount != 0)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the tab becomes visible, the view model refreshes market config and tickers.
        quoteViewModel.refreshMarketConfigTickers()
    }

    override fun initView3() {
        quoteViewModel.setSortIcons(
            arrayListOf(
                mBinding.NameIv,
                mBinding.volIv,
                mBinding.priceIv,
                mBinding.rateIv,
                mBinding.ivSonName,
                mBinding.ivSonPrice,
                mBinding.ivSonVolume
            )
        )

        initTabs()
        initRecycler()
        initRefresh()
        // The sort header shows only in main mode and the popup header only in popup mode;
        // pull-to-refresh is enabled only in main mode.
        mBinding.sortLayout.setVisibleOrGone(isMainQuote)
        mBinding.spotPopupHeadLayout.setVisibleOrGone(!isMainQuote)
        mBinding.smartRefreshMarket.setEnableRefresh(isMainQuote)
    }

    override fun initEvents() {

        // Main and popup headers map to the same sort columns, so the name, price and volume icons
        // of both layouts share one column each.
        mBinding.nameLayout.setClickListenerWithDelay { onSortIconClicked(mBinding.NameIv) }
        mBinding.llClickName.setClickListenerWithDelay { onSortIconClicked(mBinding.ivSonName) }
        mBinding.volLayout.setClickListenerWithDelay { onSortIconClicked(mBinding.volIv) }
        mBinding.priceLayout.setClickListenerWithDelay { onSortIconClicked(mBinding.priceIv) }
        mBinding.llClickPrice.setClickListenerWithDelay { onSortIconClicked(mBinding.ivSonPrice) }
        mBinding.rateLayout.setClickListenerWithDelay { onSortIconClicked(mBinding.rateIv) }
        mBinding.llClickVolume.setClickListenerWithDelay { onSortIconClicked(mBinding.ivSonVolume) }
    }

    override fun initData() {
        // Events are ignored while isFirstLoad() is true; ASSIST_CHANGE reloads the list. The
        // subscription is bound to this fragment, and onDestroy calls
        // RxBus.instance.dispose(this).
        RxBus.instance.subject.ofType(RxBusData::class.java)
            .subscribe {
                if (isFirstLoad()) return@subscribe
                when (it.action) {
                    RxBusData.Action.ASSIST_CHANGE -> {
                        applyFilter()
                    }

                    else -> {}
                }

            }.bind(this)

        // Lets configuration updates trigger applyFilter; the listener is removed in onDestroy.
        HostLineServiceProxy().addListener(hostLineListener)


        // Initial load; it runs before the stream observer below, so the adapter has rows to
        // patch.
        applyFilter()

        // Updates apply only while the tab is shown and resumed. Each incoming ticker is matched
        // to an adapter row by symbol; a ticker with no matching row gives -1 and is skipped.
        quoteViewModel.getTickers().observe(this) { data ->
            if (!isHidden && isResumed) {
                data?.forEach {

                    quoteAdapter.getItemPosition(quoteAdapter.data.find { ticker ->
                        ticker.s == it.s
                    }).let { pos ->
                        if (pos == -1) return@forEach
                        val ticker = quoteAdapter.data[pos]
                        // The second element of the returned pair reports whether the row changed,
                        // so only changed rows are redrawn. The whole list is re-sorted once after
                        // the batch.
                        val isUpdated = ticker.update(
                            it,
                            MarketDataStore.accessor.decimalMap,
                            SymbolUtils.findSymbol(MarketDataStore.accessor.symbols,it.s)?.quoteCurrency
                        ).second
                        if (isUpdated)
                            quoteAdapter.notifyItemChanged(pos)
                    }
                }
                refreshSortedList()
            }
        }

    }

    private fun initTabs() {
        // The radio group is shown only for pages 5 and 6.
        mBinding.rgLayout.setVisibleOrGone(pageIndex == 5 || pageIndex == 6)
        if (pageIndex == 5) {
            mBinding.rg.apply {
                if (childCount >= 0) {
                    // One button per quote currency. The first button is checked before the change
                    // listener is attached, so that initial check does not call onTabRadioChecked.
                    quoteViewModel.getQuoteCurrencies()
                        .forEach {
                            val sortBtn = quoteViewModel.createSortButton(it, requireContext())
                            addView(sortBtn.first, sortBtn.second)
                        }
                    if (childCount > 0) (this[0] as RadioButton).isChecked = true

                    setOnCheckedChangeListener { radioGroup, i ->
                        onTabRadioChecked(radioGroup, i)
                    }
                }
            }
        }
        if (pageIndex == 6) {
            mBinding.rg.apply {
                // One button per plate. The first plate's id becomes the default market id, and
                // the listener is attached afterwards, so the initial check does not trigger a
                // reload.
                MarketDataStore.accessor.filterPlates()
                    .forEach {
                        val sortBtn = quoteViewModel.createSortButton(it.plate, requireContext())
                        addView(sortBtn.first, sortBtn.second)
                    }
                if (this.childCount > 0) {
                    (this[0] as RadioButton).isChecked = true
                    quoteViewModel.setDefaultMarketId(MarketDataStore.accessor.filterPlates().get(0).id)

                    setOnCheckedChangeListener { radioGroup, i ->
                        onPlateRadioChecked(radioGroup, i)
                    }
                }
            }
        }
    }

    private fun onTabRadioChecked(radioGroup: RadioGroup, i: Int) {
        // The group key is the button label in lower case; for example, "USDT" becomes "usdt".
        quoteViewModel.setQuoteGroup(radioGroup.findViewById<RadioButton>(i).text.toString().lowercase())
        applyFilter()
    }

    private fun onPlateRadioChecked(radioGroup: RadioGroup, i: Int) {
        // The plate is matched by its label text; if no label matches, a null id is passed.
        quoteViewModel.setDefaultMarketId(
            MarketDataStore.accessor.filterPlates()
                .find { it.plate == radioGroup.findViewById<RadioButton>(i).text.toString() }?.id
        )
        applyFilter()
    }

    private fun onSortIconClicked(imageView: ImageView) {
        // sort column: 0 name, 1 volume, 2 price, 3 anything else
        val sortColumn = when (imageView) {
            // Column 0 is name, 1 is volume and 2 is price; the rate icon falls through to 3.
            mBinding.NameIv, mBinding.ivSonName -> 0
            mBinding.volIv, mBinding.ivSonVolume -> 1
            mBinding.priceIv, mBinding.ivSonPrice -> 2
            else -> 3
        }
        // nextSort derives the next state from the clicked icon and its column; the icon is then
        // redrawn and the current rows re-sorted without reloading.
        tabSort = quoteViewModel.nextSort(imageView, sortColumn)
        quoteViewModel.applySortIcon(imageView, tabSort)
        refreshSortedList()
    }

    private fun applyFilter() {
        // Reloads with the current symbols and index tickers; the search text comes from the
        // default parameter.
        loadTickers(
            isMainQuote,
            MarketDataStore.accessor.symbols,
            quoteViewModel.getIndexTickers().value,
            bizType
        )
    }

    private fun loadTickers(
        isMainQuote: Boolean,
        marketConfig: List<SymbolResp.Symbols>,
        tickers: List<TickerResp>?,
        @OrderReq.BizType bizType: String,
        searchInputContent: String? = if (isMainQuote) null else SpotPopupSymbol.getSearchText(
            bizType
        )
    ) {
        // The old source is detached before a new one is observed, so only the latest query
        // updates the list.
        tickerListSource?.removeObservers(this)
        quoteViewModel.getSymbolListByPairEmit(
            isMainQuote,
            bizType,
            if (pageIndex == null || pageIndex != 0) buyCoin else null,
            marketConfig,
            tickers,
            if (buyCoin == "alts") quoteViewModel.getQuoteGroup() else null,
            marketId == "bk.svg",
            isMainPlateIndex,
            if (isMainPlateIndex && marketId != null) marketId!!.toInt() else null,
            searchInputContent
        ).also { tickerListSource = it }.observe(this) {
            // A null emission keeps the previous lists but still re-sorts, redraws, ends refresh
            // and hides loading.
            it?.let {
                this.tickers = it
                this.filteredTickers = this.tickers.filter { SymbolUtils.isFullDisplayed(marketConfig, it.s) }
            }
            val sorted = quoteViewModel.sortTickers(filteredTickers, tabSort)
            quoteAdapter.setList(sorted)
            mBinding.layoutNoData.setVisibleOrGone(quoteAdapter.itemCount == 0)
            mBinding.revMarketQuote.setVisibleOrGone(quoteAdapter.itemCount != 0)
            mBinding.smartRefreshMarket.finishRefresh()
            dismissLoading()
        }
    }

    private fun initRefresh() {
        // A pull calls the view model refresh; the pair observer below then reloads, treating a
        // null symbol list as empty.
        mBinding.smartRefreshMarket.setOnRefreshListener { quoteViewModel.refreshMarketConfigTickers() }
        quoteViewModel.getSymbolTickerPairs().observe(this) { pair ->
            mBinding.smartRefreshMarket.finishRefresh()
            loadTickers(isMainQuote, pair.first.orEmpty(), pair.second, bizType)
        }
    }

    private fun initRecycler() {
        mBinding.revMarketQuote.apply{
            layoutManager = LinearLayoutManager(requireContext())
            // Item animations are off, so frequent notifyItemChanged calls from the ticker stream
            // redraw rows without change animations.
            itemAnimator = null
            adapter = quoteAdapter
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.instance.dispose(this)
        HostLineServiceProxy().removeListener(hostLineListener)
    }

    override fun onPause() {
        super.onPause()
        // The search callback is detached while paused, so a hidden tab does not react to search
        // input.
        SpotPopupSymbol.removeListener(listener)
    }

    override fun onResume() {
        super.onResume()
        SpotPopupSymbol.addListener(listener)
    }

    override fun getViewModel(): SpotQuoteViewModel {
        return quoteViewModel
    }

    private fun refreshSortedList() {
        // Skipped when the adapter is empty; otherwise the current rows are re-sorted by tabSort
        // without reloading data.
        if (quoteAdapter.data.isNotEmpty()) {
            val sorted = quoteViewModel.sortTickers(quoteAdapter.data, tabSort)
            quoteAdapter.setList(sorted)
        }
    }
}
