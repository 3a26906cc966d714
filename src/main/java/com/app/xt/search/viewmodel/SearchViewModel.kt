/*
 * Backs a market search screen. It holds spot tickers, hot and newest listings, contract lists and
 * search history as LiveData, and filters and ranks them for a typed query. Spot tickers are
 * loaded by loadMarketList and then patched by socket pushes through tickerListener, so live
 * prices need addTickerListener plus a subscribe call. Hot and newest listings are fetched as raw
 * responses, joined with tickerList by market name into SearchItemBean rows, and later updated in
 * place by the refresh methods. Search methods publish ranked rows to marginItems,
 * marginTickerItems or marginCollectionItems. Item clicks save history and then open a K-line
 * screen.
 */
package com.app.xt.search.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.SearchHistoryBean
import com.app.xt.data.SearchItemBean
import com.app.xt.data.req.ContractMarketSocketReqBean
import com.app.xt.data.resp.SearchHotResp
import com.app.xt.data.resp.SearchNewestResp
import com.app.xt.search.repository.SearchRepository
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.data.xt4.PlateResp
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.app.xt.ui.act.contract.ContractKLineActivity
import com.app.xt.websocket.XTWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xtlib.base.vm.BaseViewModel
import app.websocket.push.MarketSocketListener
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import app.api.AppApi
import app.contract.format.MarketComparator
import app.contract.format.SellCoinComparator
import app.marketdata.MarketDataStore
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.startActivityFromContext
import app.futures.contract.ContractServiceProxy
import analytics.AnalyticsLogger
import q5.SpotChannelSubscriber
import java.math.BigDecimal
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The two repositories are injected. The market config repository and the spot socket manager are
 * obtained inside the class.
 */
class SearchViewModel(application: Application, internal val searchRepository: SearchRepository,
                      private val mainRepository: AppApi) : BaseViewModel(application) {

    private val marketConfigRepository = MarketConfigRepository()
    //最新上架行情
    var newestResp: SearchNewestResp? = null
    /**
     * Set to true once loadNewestMarkets has built the newest rows. refreshNewestMarkets uses it
     * to choose between a full rebuild and a price-only refresh.
     */
    var newestMode = false

    // 首推行情热变量
    var hotSearchResps: List<SearchHotResp>? = null
    /**
     * Set to true by loadHotMarkets. refreshMarkets and loadContractList read it, so that after
     * the first build only prices are refreshed.
     */
    var hotLoaded = false
    // 最新行情变量
    val newestItems = MutableLiveData<List<SearchItemBean>>()
    private val newestTickers = ArrayList<TickerResp>()
    //首推行情
    val hotItems = MutableLiveData<List<SearchItemBean>>()
    private val hotTickers = ArrayList<TickerResp>()
    /**
     * Set to true after a hot build and to false after a newest price refresh. Nothing in this
     * class reads it.
     */
    var marketLoaded = false
    //Ticker行情
    val tickerList = MutableLiveData<List<TickerResp>>()
    /**
     * Filled by loadMarketList from AnalyticsLogger.fetchPriceMap and exposed to callers.
     */
    var priceMap = mapOf<String, Map<String, BigDecimal>>()
    //板块列表
    var plateList = listOf<PlateResp>()

    private var futuresSymbols = listOf<SymbolListResp>()
    private var deliverySymbols = listOf<SymbolListResp>()
    private var futuresTickers = listOf<ContractTickerResp>()
    private var deliveryTickers = listOf<ContractTickerResp>()
    //搜索列表
    val searchResults = MutableLiveData<List<SearchItemBean>>()
    /**
     * Contract rows built by buildContractItems, with lowercase markets sorted by market. The hot
     * refreshes copy contract prices from here, and searchAllMarkets filters this list.
     */
    var searchItems = ArrayList<SearchItemBean>()
    //自选合约
    private var optionalContractIds = ArrayList<String>()
    val collectedTickers = MutableLiveData<List<TickerResp>>()
    val optionalGroups = MutableLiveData<List<String>>()
    //历史记录
    val historyItems = MutableLiveData<List<SearchHistoryBean>>()
    //符号列表
    var symbolList = listOf<SymbolResp.Symbols>()
    var marginItems = MutableLiveData<List<SearchItemBean>>()
    //杠杆行情的行情数据状态
    var marginTickerItems = MutableLiveData<List<SearchItemBean>>()
    var marginCollectionItems = MutableLiveData<List<SearchItemBean>>()
    /**
     * Spot tickers merged with symbols. collectUserMarket looks up a symbol's id here before
     * starring it.
     */
    private var symbolStarLive = MutableLiveData<List<TickerResp>>()
    private val socketManager: XT4PublicSpotWebSocketManager = XT4PublicSpotWebSocketManager.getInstance()

    // Latest ticker list built from pushes, which postValue may not have applied yet.
    private var pendingTickers: List<TickerResp>? = null

    // MarketSocketListener，用于监听和处理 websocket 事件
    private val tickerListener = object : MarketSocketListener() {
        // Merges a pushed batch into the current ticker list by symbol. For example, holding [A,
        // B] and receiving [B'] yields [A, B']. Pushed symbols not already listed are dropped. Any
        // exception is swallowed, so one bad push does not break the stream.
        override fun onTickers(event: String?, topic: String?, bean: List<TickerResp>) {
            try {
                // The new list is built from a copy so the LiveData value is never mutated in
                // place. Pushes before tickerList is loaded, and for symbols not already in it, are
                // ignored. postValue is used because socket callbacks may arrive off the main thread.
                val temp = CopyOnWriteArrayList<TickerResp>()
                // Locks on the listener object itself. loadMarketList takes the same lock, so a
                // full reload and a push can never interleave their writes to tickerList and
                // pendingTickers.
                synchronized(this) {
                // Reads pendingTickers before tickerList.value because postValue applies later.
                // Two quick pushes would otherwise both start from the same old value, and the
                // first push's changes would be lost. The return leaves onTickers entirely while
                // no list has been loaded yet.
                val existingTickers = pendingTickers ?: tickerList.value ?: return
                temp.addAll(existingTickers)

                // 更新 tickerList
                existingTickers.forEachIndexed { index, item ->
                    bean.firstOrNull { item.s == it.s }?.let { update ->
                        temp[index] = update
                    }

                }
                pendingTickers = temp
                tickerList.postValue(temp)
                }
                // Runs outside the lock. It reads tickerList.value, which may not yet include the
                // list just posted.
                updateOptionalContracts()
            } catch (e: Exception) {
            }
        }
        override fun onConnected() {
            super.onConnected()
            // Subscribing again on each connect restores the ticker channel after a reconnect.
            // Subscriptions requested while disconnected are skipped.
            subscribeIfConnected()
        }
    }

    fun addTickerListener() {
        // Needed for onTickers to receive anything. Pair it with removeTickerListener so the
        // singleton manager does not keep this ViewModel.
        socketManager.addListener(tickerListener)
    }

    fun removeTickerListener() {
        socketManager.removeListener(tickerListener)
    }

    private fun updateOptionalContracts() {
        val tickersS = ArrayList<TickerResp>()
        // Keeps only tickers that are non-empty, whose symbol is in symbolList, and that
        // SymbolUtils treats as searchable. The filtered list stays local to this method.
        tickerList.value?.let { tickers ->
            tickersS.addAll(tickers.mapNotNull { ticker ->
                if (!ticker.isEmptyObject()) {
                    val symbol = SymbolUtils.findSymbol(symbolList, ticker.s)
                    if (symbol != null) {
                        if (SymbolUtils.isSearchableOrFull(symbolList, ticker.s)) {
                            ticker
                        } else null
                    } else null
                } else null
            })
        }

    }

    /**
     * Only subscribes when the socket is up. Otherwise tickerListener.onConnected subscribes once
     * the connection opens.
     */
    fun subscribeIfConnected() {
        if (isSocketConnected()) {
            SpotChannelSubscriber.subscribeAllTickers(socketManager)
        }
    }


    fun isSocketConnected(): Boolean = socketManager.isConnected()

    fun unsubscribePublicTickers() {
        SpotChannelSubscriber.unsubscribeAllTickers(socketManager)
    }

    fun subscribeSpotTickers(isSub: Boolean) {
        if (isSub) {
            subscribeIfConnected()
        } else {
            unsubscribePublicTickers()
        }
    }

    // 向合约行情推送发送 tickers 订阅或取消订阅请求
    fun sendContractTickersRequest(isSub: Boolean) {
        // The request bean is serialized with fastjson and sent on the futures market push socket.
        // The action is "subscribe" or "unsubscribe", and the only channel is "tickers".
        val requestBean = ContractMarketSocketReqBean(if (isSub) "subscribe" else "unsubscribe", arrayOf("tickers"))
        val instance: XTWebSocketManager = XTFuturesMarketPushWebSocketManager.INSTANCE
        instance.send(JSON.toJSONString(requestBean))
    }

    fun subscribeContractTickers(isSub: Boolean) {
        sendContractTickersRequest(isSub)
    }

    private fun loadMarketConfigs() {
        // Uses the in-memory symbol store first. If that is empty, it falls back to the locally
        // stored config in a separate launch, and callers do not wait for it.
        symbolList = MarketDataStore.getSymbols()
        if (symbolList.isEmptyObject()) {
            launch {
                val symbolsData = marketConfigRepository.getLocalMarketConfigListData()
                if (symbolsData != null) {
                    symbolList = symbolsData
                }
            }
        }
    }

    //获取默认热门行情列表
    fun loadDefaultHotMarkets() {
        // Stores the fetched hot responses and then builds hot rows from them. This relies on
        // tickerList already being loaded for prices.
        launch {
            val resp = searchRepository.fetchHotMarkets()
            hotSearchResps = resp
            loadHotMarkets()
        }
    }

    //获取默认最新上架行情
    fun loadDefaultNewestMarkets() {
        // Only stores the response. No rows appear until loadNewestMarkets or refreshNewestMarkets
        // builds them.
        launch {
            val resp = searchRepository.fetchNewestMarket()
            newestResp = resp
        }
    }

    fun loadNewestMarkets() {
        // Cleared before the launch, so each call rebuilds newestTickers from scratch rather than
        // appending.
        newestTickers.clear()
        launch {
            newestResp?.let { newestResp ->
                newestResp.spots?.forEach { item ->
                    var matchingTicker: TickerResp? =
                        tickerList.value?.find { tick -> tick.s == item.marketName }
                    // A listing with no current ticker gets a placeholder TickerResp that carries
                    // only the market name, so it is still shown, just without a price.
                    if (matchingTicker.isEmptyObject()) {
                        matchingTicker = TickerResp(item.marketName, "", "", "", "", "", "", "", "")
                    }
                    if (matchingTicker != null) {
                        newestTickers.add(matchingTicker)
                    }
                }
            }
            newestMode = true
            val newItems = buildSearchItems(newestTickers)
            // Copies maxLeverage from the lever market backup onto rows with the same market name.
            // Rows with no match keep their default.
            if (MarketDataStore.getLeverMarketsBackup().isNotEmpty()) {
                MarketDataStore.getLeverMarketsBackup().forEach { resp ->
                    val item = newItems.find { item -> resp.marketName == item.market }
                    item?.apply {
                        this.maxLeverage = resp.maxLeverage
                    }
                }
            }
            // Setting value inside launch assumes launch runs on the main thread, because
            // LiveData.setValue requires the main thread.
            newestItems.value = newItems
        }
    }

    fun loadHotMarkets() {
        hotTickers.clear()
        launch {
            hotSearchResps?.forEach { item ->
                var matchingTicker: TickerResp? =
                    tickerList.value?.find { tick -> tick.s == item.marketName }
                // Same placeholder rule as the newest list. The type lookup below reads
                // hotSearchResps at the same index as hotTickers, so both lists are expected to
                // line up entry for entry.
                if (matchingTicker.isEmptyObject()) {
                    matchingTicker = TickerResp(item.marketName, "", "", "", "", "", "", "", "")
                }
                if (matchingTicker != null) {
                    hotTickers.add(matchingTicker)
                }
            }
            val newItems = hotTickers.mapIndexed { index, item ->
                val type = when (hotSearchResps?.get(index)?.type) {
                    1 -> "SPOT"
                    2 -> "ETF"
                    4 -> "MARGIN"
                    8 -> "ALL_COIN"
                    10 -> "B_CONTRACT"
                    else -> "U_CONTRACT"
                }
                // Splits the symbol at "_" into its two coins. For example, btc_usdt gives btc and
                // usdt.
                SearchItemBean(item.s, item.s?.split("_")?.get(0) ?: "", item.s?.split("_")?.get(1) ?: "",
                    item.c, item.cr, type, 0, 0, "", "", "", false)
            }
            //获取所有热门item的杠杆倍数
            if (MarketDataStore.getLeverMarketsBackup().isNotEmpty()) {
                MarketDataStore.getLeverMarketsBackup().forEach { resp ->
                    val item = newItems.find { item -> resp.marketName == item.market }
                    item?.apply {
                        this.maxLeverage = resp.maxLeverage
                    }
                }
            }
            // For contract-type hot rows, copies type, price, rate and marketIndexName from the
            // matching contract row. The contract market is lowercased first to match.
            searchItems.forEach { item ->
                val searchResult = newItems.find { item.market?.lowercase(Locale.ROOT) == it.market && (it.type == "U_CONTRACT" || it.type == "B_CONTRACT" || it.type == "ALL_COIN") }
                if (searchResult.isNotEmptyObject()) {
                    searchResult?.type = item.type
                    searchResult?.price = item.price
                    searchResult?.rate = item.rate
                    searchResult?.marketIndexName = item.marketIndexName
                }
            }
            hotLoaded = true
            marketLoaded = true
            hotItems.value = newItems
        }
    }

    fun refreshMarkets() {
        if (hotLoaded) {
            refreshHotPrices()
        } else {
            // When no responses are held, a fetch is started. That fetch calls loadHotMarkets
            // again when it finishes, while the call below builds right away from whatever is
            // already held.
            if (hotSearchResps.isEmptyObject()) {
                loadDefaultHotMarkets()
            }
            loadHotMarkets()
            // Collected spot tickers are only reloaded for a logged-in user.
            if (App.userInfo.isLogin) {
                loadSpotOptionalChange()
            }
        }
    }

    fun refreshNewestMarkets() {
        if (newestMode) {
            refreshNewestPrices()
        } else {
            loadNewestMarkets()
        }
    }

    fun refreshHotPrices() {
        // hotTickers is cleared here but not refilled. The refresh works on hotItems directly.
        hotTickers.clear()
        launch {
            // Copies the row references into a new list, so assigning it below gives observers a
            // new value while the rows are updated in place.
            val temp = ArrayList<SearchItemBean>()
            hotItems.value?.let { temp.addAll(it) }

            temp.forEach { item ->
                val ticker = tickerList.value?.find { it.s == item.market }
                // Price and rate are only replaced by non-empty strings, so a placeholder ticker
                // does not blank out a known price.
                if (ticker.isNotEmptyObject()) {
                    if (ticker?.c.isNotEmptyString()) {
                        item.price = ticker?.c
                    }
                    if (ticker?.cr.isNotEmptyString()) {
                        item.rate = ticker?.cr
                    }
                }

            }
            // Contract rows take their price and rate from searchItems when those are non-empty.
            // marketIndexName is always copied over.
            searchItems.forEach {
                val item = temp.find { thisItem ->
                    thisItem.market == it.market && (thisItem.type == "U_CONTRACT" || thisItem.type == "B_CONTRACT" || thisItem.type == "ALL_COIN")
                }
                if (item.isNotEmptyObject()) {
                    if (it.price.isNotEmptyString()) {
                        item?.price = it.price
                    }
                    if (it.rate.isNotEmptyString()) {
                        item?.rate = it.rate
                    }
                    item?.marketIndexName = it.marketIndexName
                }
            }

            hotItems.value = temp
        }
    }

    fun refreshNewestPrices() {
        newestTickers.clear()
        launch {
            // Unlike loadNewestMarkets, no placeholders are added, so only listings that have a
            // live ticker get a price update.
            newestResp?.spots?.forEach { item ->
                val matchingTicker =
                    tickerList.value?.find { tick -> tick.s == item.marketName }
                if (matchingTicker != null) {
                    newestTickers.add(matchingTicker)
                }
            }
            val temp = ArrayList<SearchItemBean>()
            newestItems.value?.let { temp.addAll(it) }

            newestTickers.forEach { tick ->
                val item = temp.find { it.market == tick.s }
                if (item.isNotEmptyObject()) {
                    // Here price and rate are overwritten even when the ticker carries empty
                    // strings.
                    item?.price = tick.c
                    item?.rate = tick.cr
                }
            }
            marketLoaded = false
            newestItems.value = temp
        }
    }

    fun loadHistorySearch() {
        launch {
            try {
                // loadMarketConfigs may still be loading symbols asynchronously, so symbolList can
                // be the store's value at the time of this filter.
                loadMarketConfigs()
                val historyItemBeans = searchRepository.getHistorySearchList()
                if (historyItemBeans != null) {
                    val filteredList = ArrayList<SearchHistoryBean>()
                    historyItemBeans.forEach { historyItemBean ->
                        val ticker = MarketDataStore.getTickers().find { it.s == historyItemBean.market }
                        if (ticker.isNotEmptyObject()) {
                            if (SymbolUtils.isSearchableOrFull(symbolList, ticker?.s)) {
                                if (historyItemBean.type == "MARGIN") {
                                    // 杠杆记录仅在杠杆行情中仍存在时保留
                                    if (MarketDataStore.getLeverMarketsBackup().isNotEmpty()) {
                                        val leverMarket = MarketDataStore.getLeverMarketsBackup()
                                            .find { it.marketName == historyItemBean.market }
                                        if (leverMarket.isNotEmptyObject()) {
                                            filteredList.add(historyItemBean)
                                        }
                                    }
                                } else {
                                    filteredList.add(historyItemBean)
                                }
                            }
                        } else {
                            filteredList.add(historyItemBean)
                        }
                    }
                    // Exceptions from loading or filtering leave historyItems unchanged.
                    historyItems.value = filteredList
                }
            } catch (e: Exception) {
            }
        }
    }

    //加载本地首推行情
    fun loadLocalHotSearch() {
        launch {
            try {
                val list = searchRepository.getHotSearchData()
                if (list != null) {
                    // A null result from the store leaves the current hotItems as they are.
                    hotItems.value = list
                }
            } catch (e: Exception) {
            }
        }
    }

    //保存首推行情到本地
    fun putHotSearchData(list: List<SearchItemBean>) {
        launch {
            searchRepository.putHotSearchData(list)
        }
    }

    //保存历史记录
    fun saveHistorySearch(searchHistoryBean: SearchHistoryBean, type: Int, beanItem: SearchItemBean?, context: Context, marketType: String) {
        launch {
            val newHistoryItems = ArrayList<SearchHistoryBean>()
            historyItems.value?.let { newHistoryItems.addAll(it) }
            // Only the first MARGIN entry found is turned into SPOT. Any further MARGIN entries
            // keep their type.
            newHistoryItems.find { it.type == "MARGIN" }?.apply {
                this.type = "SPOT"
            }
            // Type 0 only refreshes saveTime on an existing entry for the same market, and a
            // market not yet listed is not added. Any other type removes the old entry and appends
            // the new one at the end.
            if (type == 0) {
                val time = System.currentTimeMillis()
                newHistoryItems.find { it.market == searchHistoryBean.market }?.apply {
                    this.saveTime = time
                }
            } else {
                newHistoryItems.find { it.market == searchHistoryBean.market }
                    ?.let { newHistoryItems.remove(it) }
                newHistoryItems.add(searchHistoryBean)
            }

            if (MarketDataStore.getLeverMarketsBackup().isNotEmpty()) {
                MarketDataStore.getLeverMarketsBackup().forEach { resp ->
                    val item = newHistoryItems.find { item -> resp.marketName == item.market }
                    item?.apply {
                        this.maxLeverage = resp.maxLeverage
                    }
                }
            }
            // 控制历史记录大小
            val historyItemList =
                if (newHistoryItems.size > 40) {
                    newHistoryItems.subList(newHistoryItems.size - 40, newHistoryItems.size)
                } else {
                    newHistoryItems
                }

            // Only the store is written here. historyItems keeps its previous value until
            // loadHistorySearch runs again.
            searchRepository.putHistorySearchData(historyItemList)
            // Navigation happens after saving, and only for type 1 calls, which come from
            // onItemClick.
            if (type != 0) {
                beanItem?.let { beanItemValue -> navigateToKLine(beanItemValue, context, marketType) }
            }
        }
    }
    //清除历史记录
    fun clearHistorySearch() {
        launch {
            searchRepository.clearHistorySearch()
            // Observers receive null rather than an empty list after a clear.
            historyItems.value = null
        }
    }
    // 加载合约列表和相关数据
    fun loadContractList() {
        launch {
            // The four fetches run one after another. Each symbol list is later paired with the
            // ticker list fetched from the same endpoint: fapi symbols with the first ticker list,
            // dapi symbols with the second.
            futuresSymbols = ContractServiceProxy().fetchSymbols("fapi") ?: emptyList()
            deliveryTickers = ContractServiceProxy().fetchContractTickers("fapi") ?: emptyList()
            deliverySymbols = ContractServiceProxy().fetchSymbols("dapi") ?: emptyList()
            futuresTickers   = ContractServiceProxy().fetchContractTickers("dapi") ?: emptyList()
            buildContractItems()
            // Once hot rows exist, they are refreshed so that contract prices from the new
            // searchItems reach them.
            if (hotLoaded) refreshHotPrices()
        }
    }

    // 构建合约项目列表
    private fun buildContractItems() {
        val items = mutableListOf<SearchItemBean>()
        futuresSymbols.forEach { futuresSymbolItem ->
            val deliveryTickerItem = deliveryTickers.find { it.s == futuresSymbolItem.symbol }

            // fapi symbols become U_CONTRACT rows. The market is the lowercased symbol, and the
            // price and rate come from the ticker's c and r fields.
            val searchItem = SearchItemBean(
                futuresSymbolItem.symbol.lowercase(Locale.ROOT),
                futuresSymbolItem.baseCoin,
                futuresSymbolItem.quoteCoin,
                deliveryTickerItem?.c,
                deliveryTickerItem?.r,
                "U_CONTRACT",
                0, 0, "", "", "", false
            )
            items.add(searchItem)
        }

        deliverySymbols.forEach { deliverySymbolItem ->
            val futuresTickerItem = futuresTickers.find { it.s == deliverySymbolItem.symbol }

            // dapi symbols become B_CONTRACT rows, built the same way from their paired ticker
            // list.
            val searchItem = SearchItemBean(
                deliverySymbolItem.symbol.lowercase(Locale.ROOT),
                deliverySymbolItem.baseCoin,
                deliverySymbolItem.quoteCoin,
                futuresTickerItem?.c,
                futuresTickerItem?.r,
                "B_CONTRACT",
                0, 0, "", "", "", false
            )
            items.add(searchItem)
        }

        if (items.size > 1) {
            val comparator = compareBy<SearchItemBean> { it.market }
            items.sortWith(comparator)
        }
        // mutableListOf returns an ArrayList, so this cast holds.
        searchItems = items as ArrayList<SearchItemBean>
    }

    // 搜索合约市场
    fun searchAllMarkets(content: String): Int {
        // Prices from the previous search results are copied back into searchItems before
        // filtering, so matching rows keep the latest price.
        val contractSearchResults = searchResults.value
        if (contractSearchResults != null && contractSearchResults.isNotEmpty()) {
            contractSearchResults.forEach { item ->
                val localItem = searchItems.find { it.market == item.market }
                localItem?.apply {
                    this.price = item.price
                    this.rate = item.rate
                }
            }
        }
        // The query is lowercased and compared with the market after removing "_", or "." when
        // there is no "_". For example, "BTCu" becomes "btcu", which matches btc_usdt through
        // "btcusdt".
        val filteredItems = searchItems.filter {
            if (it.market?.contains("_") == true) {
                it.market!!.replace("_", "").contains(content.lowercase(Locale.ROOT))
            } else {
                it.market?.replace(".", "")!!.contains(content.lowercase(Locale.ROOT))
            }
        }
        val coinMatch = mutableListOf<SearchItemBean>()
        val othersMatch = mutableListOf<SearchItemBean>()
        filteredItems.forEach { item ->
            if (item.sellCoin.lowercase(Locale.ROOT).contains(content.lowercase(Locale.ROOT))) {
                coinMatch.add(item)
                val startsWith = mutableListOf<SearchItemBean>()
                val others = mutableListOf<SearchItemBean>()
                coinMatch.forEach { matchItem ->
                    if (matchItem.sellCoin.lowercase(Locale.ROOT).startsWith(content.lowercase(Locale.ROOT))) {
                        startsWith.add(matchItem)
                    } else {
                        others.add(matchItem)
                    }
                }
                Collections.sort(others, SellCoinComparator())
                coinMatch.clear()
                coinMatch.addAll(startsWith)
                coinMatch.addAll(others)
            } else {
                othersMatch.add(item)
            }
        }

        Collections.sort(othersMatch, MarketComparator())
        val sortedMatchedItems = mutableListOf<SearchItemBean>()
        sortedMatchedItems.addAll(coinMatch)
        sortedMatchedItems.addAll(othersMatch)

        // 标记搜索出来的item是否是自选
        if (optionalGroups.value.isNotEmptyObject()) {
            optionalGroups.value?.forEach { market ->
                val foundItem = sortedMatchedItems.find { it.market == market }
                foundItem?.apply { ifCollection = this.isNotEmptyObject() }
            }
        }

        // Results go to marginCollectionItems, and the return value is their count, which is 0
        // when nothing matches.
        marginCollectionItems.value = sortedMatchedItems
        return if (sortedMatchedItems.isNotEmpty()) {
            sortedMatchedItems.size
        } else {
            0
        }
    }
    // 加载行情列表、板块和价格数据
    fun loadMarketList() {
        launch {
            val loadedTickers = MarketDataSourceProxy().loadTickers(null, null)
            // Sets tickerList and pendingTickers together under the listener's lock, so later
            // pushes merge into this fresh list rather than an older pending one.
            synchronized(tickerListener) {
                tickerList.value = loadedTickers
                pendingTickers = loadedTickers
            }
            // The plate fetch is awaited before priceMap is loaded, so the two requests run in
            // sequence.
            plateList = searchRepository.fetchPlates(this).await()

            // 设置价格映射
            priceMap = AnalyticsLogger().fetchPriceMap()
        }
    }

    // 收藏合约
    fun collectContract(type: String, symbol: String, collection: Boolean): LiveData<Any> = emit {
        emit(contractCollectionAction(collection, this@SearchViewModel, symbol, type))
    }

    // 收藏或取消收藏现货行情，并刷新收藏行情
    fun collectUserMarket(symbol: String?, doCancel: Boolean): LiveData<Any> = emit(true) {
        // The id of the symbol comes from symbolStarLive, so it is null when that list has not
        // been loaded by loadSymbolStar. Afterwards the merged symbol list is rebuilt to reflect
        // the change.
        searchRepository.starSymbol(doCancel, symbol, symbolStarLive.value?.find { it.s == symbol }?.id)
        symbolStarLive.value = MarketDataSourceProxy().mergeTickers(MarketDataStore.getSymbols(), MarketDataStore.getTickers())
    }

    // 加载自选合约
    fun loadOptionalContracts() {
        // Cleared immediately, before the launch. The two collect lists, ids 4 and 5, are appended
        // in order and then published.
        optionalContractIds.clear()
        launch {
            optionalContractIds.addAll(searchRepository.fetchCollectList(4))
            optionalContractIds.addAll(searchRepository.fetchCollectList(5))
            optionalGroups.value = optionalContractIds
        }
    }

    // 更新市场收藏标记
    fun updateCollectionFlags() {
        val temp = ArrayList<SearchItemBean>()
        hotItems.value?.let { temp.addAll(it) }

        // 标记市场的收藏状态
        temp.forEach { item ->
            if (item.type == "SPOT" || item.type == "ETF" || item.type == "MARGIN"){
                val collectionItem = collectedTickers.value?.find { item.market == it.s }
                item.ifCollection = collectionItem.isNotEmptyObject()
            }
        }

        temp.forEach { item ->
            if (item.type == "U_CONTRACT" || item.type == "B_CONTRACT" || item.type == "ALL_COIN") {
                val collectionMarket = optionalGroups.value?.find { item.market == it }
                item.ifCollection = collectionMarket.isNotEmptyObject()
            }
        }

        hotItems.value = temp

        val newTemp = ArrayList<SearchItemBean>()
        newestItems.value?.let { newTemp.addAll(it) }
        // Newest rows are spot listings, so all of them are flagged only from collectedTickers.
        newTemp.forEach { item ->
            val collectItem = collectedTickers.value?.find { item.market == it.s }
            item.ifCollection = collectItem.isNotEmptyObject()
        }
        newestItems.value = newTemp
    }

    // 加载现货自选行情
    fun loadOptionalGroupMarket() {
        launch {
            // Needs tickerList to be loaded. Otherwise the merge receives null tickers.
            collectedTickers.value = MarketDataSourceProxy().mergeTickers(MarketDataStore.getSymbols(), tickerList.value)
        }
    }
    //根据自选合约标记搜索结果
    fun markCollectedSymbols(it: List<String>) {
        val temp = ArrayList<SearchItemBean>()
        marginCollectionItems.value?.let { temp.addAll(it) }
        // Unlike searchAllMarkets, this sets the flag to both true and false, so rows that are no
        // longer collected are unmarked.
        temp.forEach { item ->
            item.ifCollection = it.find { thisItem-> item.market == thisItem }.isNotEmptyObject()
        }
        marginCollectionItems.value = temp
    }
    //获取现货自选ticker更新数据
    fun loadSpotOptionalChange() {
        launch {
            collectedTickers.value = MarketDataSourceProxy().mergeTickers(MarketDataStore.getSymbols(), tickerList.value)
        }
    }
    // 获取收藏行情
    fun loadSymbolStar() {
        launch {
            symbolStarLive.value = MarketDataSourceProxy().mergeTickers(MarketDataStore.getSymbols(), MarketDataStore.getTickers())
        }
    }
    //更新现货自选ticker数据
    fun updateMarginCollection(it: List<TickerResp>) {
        val temp = ArrayList<SearchItemBean>()
        marginItems.value?.let { temp.addAll(it) }
        // Applies to the spot search results in marginItems. The flag is true when a ticker with
        // the same symbol is in the list passed in.
        temp.forEach { item ->
            item.ifCollection = it.find { item.market == it.s }.isNotEmptyObject()
        }
        marginItems.value = temp
    }
    fun updateCollectedTickers(it: List<TickerResp>) {
        val temp = ArrayList<SearchItemBean>()
        marginTickerItems.value?.let {
            temp.addAll(it)
        }
        // Applies to the margin search results in marginTickerItems, using the same matching rule.
        temp.forEach { item ->
            item.ifCollection = it.find { item.market == it.s }.isNotEmptyObject()
        }
        marginTickerItems.value = temp
    }
    //更新杠杆搜索结果价格
    fun updateMarginTickers(list: List<TickerResp>) {
        // Requires a prior searchMarginMarkets call. The rows are updated in place and the same
        // list is assigned again so observers are notified.
        val items = marginTickerItems.value!!
        list.forEach { ticker ->
            val item = items.find { it.market == ticker.s }
            if (item.isNotEmptyObject()) {
                item?.price = ticker.c
                item?.rate = ticker.cr
            }
        }
        marginTickerItems.value = items
    }
    fun updateMarginPrices(list: List<TickerResp>) {
        // Requires a prior searchSpotMarkets call, and otherwise matches the margin price update
        // above.
        val items = marginItems.value!!
        list.forEach { ticker ->
            val item = items.find { it.market == ticker.s }
            if (item.isNotEmptyObject()) {
                item?.price = ticker.c
                item?.rate = ticker.cr
            }
        }
        marginItems.value = items
    }

    // 构建搜索项目列表
    private fun buildSearchItems(list: List<TickerResp>): List<SearchItemBean> {
        val items = ArrayList<SearchItemBean>()
        items.addAll(buildSpotItems(list))
        // 标记收藏项目
        collectedTickers.value?.forEach { ticker ->
            items.find { ticker.s == it.market }?.apply {
                this.ifCollection = true
            }
        }
        return items
    }

    // 构建杠杆项目列表
    fun buildMarginItems(list: List<TickerResp>): List<SearchItemBean> {
        val items = ArrayList<SearchItemBean>()
        items.addAll(buildSpotItems(list))

        // 添加杠杆相关信息
        if (MarketDataStore.getLeverMarketsBackup().isNotEmpty()) {
            MarketDataStore.getLeverMarketsBackup().forEach { resp ->
                val item = items.find { item -> resp.marketName == item.market }
                item?.apply {
                    this.type = "MARGIN"
                    this.maxLeverage = resp.maxLeverage
                }
            }
        }
        // 标记收藏项目
        collectedTickers.value?.forEach { ticker ->
            items.find { ticker.s == it.market }?.apply {
                this.ifCollection = true
            }
        }
        return items
    }

    // 构建现货项目列表
    fun buildSpotItems(list: List<TickerResp>): List<SearchItemBean> {
        // Every ticker becomes a SPOT row with zero or empty defaults and no collection flag.
        return list.map { ticker ->
            SearchItemBean(
                ticker.s,
                ticker.s?.split("_")?.get(0) ?: "",
                ticker.s?.split("_")?.get(1) ?: "",
                ticker.c,
                ticker.cr, "SPOT",
                0, 0, "", "", "", false
            )
        }.toMutableList()
    }

    // 搜索现货市场
    fun searchSpotMarkets(list: List<TickerResp>, content: String): Int? {
        val items = buildSearchItems(list) // 构建项目列表
        val spotItems = items.filter {
            it.type == "SPOT" || it.type == "ETF"
        }

        val coinMatch = mutableListOf<SearchItemBean>()
        val others = mutableListOf<SearchItemBean>()
        spotItems.forEach { item ->
            if (item.sellCoin.contains(content)) {
                coinMatch.add(item)

                val otherStartWith = mutableListOf<SearchItemBean>()
                val otherNotStartWith = mutableListOf<SearchItemBean>()
                coinMatch.forEach {
                    if (it.sellCoin.startsWith(content)) {
                        otherStartWith.add(it)
                    } else {
                        otherNotStartWith.add(it)
                    }
                }

                Collections.sort(otherNotStartWith, SellCoinComparator()) // 自定义排序

                coinMatch.clear()
                coinMatch.addAll(otherStartWith)
                coinMatch.addAll(otherNotStartWith)
            } else {
                others.add(item)
            }
        }
        Collections.sort(others, MarketComparator()) // 自定义排序逻辑
        val searchList = mutableListOf<SearchItemBean>()
        searchList.addAll(coinMatch)
        searchList.addAll(others)
        // Spot search results go to marginItems, and the return value is their count, which is 0
        // when nothing matches.
        marginItems.value = searchList
        return if (marginItems.value.isNullOrEmpty()) {
            0
        } else {
            marginItems.value?.size
        }
    }

    // 搜索杠杆市场
    fun searchMarginMarkets(list: List<TickerResp>, content: String): Int? {
        val items = buildMarginItems(list)
        val marginItemsList = items.filter {
            it.type == "MARGIN"
        }
        val coinMatch = mutableListOf<SearchItemBean>()
        val others = mutableListOf<SearchItemBean>()
        marginItemsList.forEach { item ->
            if (item.sellCoin.contains(content)) {
                coinMatch.add(item)

                val otherStartWith = mutableListOf<SearchItemBean>()
                val otherNotStartWith = mutableListOf<SearchItemBean>()
                coinMatch.forEach {
                    if (it.sellCoin.startsWith(content)) {
                        otherStartWith.add(it)
                    } else {
                        otherNotStartWith.add(it)
                    }
                }
                Collections.sort(otherNotStartWith, SellCoinComparator()) // 自定义排序逻辑

                coinMatch.clear()
                coinMatch.addAll(otherStartWith)
                coinMatch.addAll(otherNotStartWith)
            } else {
                others.add(item)
            }
        }

        Collections.sort(others, MarketComparator())
        val searchList = mutableListOf<SearchItemBean>()
        searchList.addAll(coinMatch)
        searchList.addAll(others)
        // Margin search results go to marginTickerItems, and the return value is their count,
        // which is 0 when nothing matches.
        marginTickerItems.value = searchList
        return if (marginTickerItems.value.isNullOrEmpty()) {
            0
        } else {
            marginTickerItems.value?.size
        }
    }

    // 导航到K线页面
    private fun navigateToKLine(bean: SearchItemBean, context: Context, type: String) {
        // Contract types open the contract K-line screen (contract_type 0 for U_CONTRACT, 1 for
        // B_CONTRACT). Everything else opens the spot K-line screen with the pair's extras.
        if (type == "U_CONTRACT") {
            context.startActivityFromContext(ContractKLineActivity::class, NextPageMarketIntent(bean))
        } else if (type == "B_CONTRACT") {
            context.startActivityFromContext(ContractKLineActivity::class, NextPageFuturesIntent(bean))
        } else {
            context.startActivityFromContext(SpotKLineActivity::class, NextPageDetailIntent(bean, this))
        }
    }

    fun onItemClick(bean: SearchItemBean, context: Context, ifSaveHistory: Int, marketType: String) {
        launch {
            // Persists the current hot rows and runs itemClick in a launch. Saving history and
            // navigation below do not wait for either one.
            hotItems.value?.let { searchRepository.putHotSearchData(it) }
            itemClick(bean, this@SearchViewModel)
        }
        // With ifSaveHistory 1, the history is saved as type 1 and navigation happens after
        // saving. Otherwise navigation is immediate, so each click opens one screen.
        if (ifSaveHistory == 1) {
            val time = System.currentTimeMillis()
            val historyItemBean = SearchHistoryBean(
                bean.market, bean.marketIndexName, bean.type, bean.multiple,
                bean.maxLeverage, time
            )
            saveHistorySearch(historyItemBean, 1, bean, context, marketType)
        } else {
            navigateToKLine(bean, context, marketType)
        }
    }
}
