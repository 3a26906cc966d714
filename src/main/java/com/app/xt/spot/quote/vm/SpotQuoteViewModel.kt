/*
 * Backs the spot quote screen with LiveData for pushed tickers, market tabs, index tickers, symbol
 * configs and config/ticker pairs. The websocket listener writes pushed tickers into tickers and
 * subscribes again on every connect. symbolConfig publishes the local config, then the network
 * config, then the index tickers. getSymbolListByPairEmit picks the tickers of a plate, group or
 * whole market, writes reference-currency prices into them, filters them by search text and sorts
 * them by display weight on the IO dispatcher. The sort helpers keep each header arrow's state in
 * its ImageView tag, and setSortIcons must be called before applySortIcon can reset the other
 * arrows.
 */
package com.app.xt.spot.quote.vm

import android.app.Application
import android.content.Context
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsLogger
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.MarketBean
import com.app.xt.spot.R
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.PlateResp
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.app.xtlib.base.vm.BaseViewModel
import app.util.formatDecimal
import app.util.priceInReferCoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import market.MarketRepository
import app.marketdata.MarketDataStore
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.websocket.push.MarketSocketListener
import q5.SpotChannelSubscriber
import app.spot.market2.hasLeverMarket
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils

/**
 * Market data ViewModel - holds market data/mainQuote/plate data
 */
class SpotQuoteViewModel(
    application: Application,
    private val spotQuoteRepository: MarketRepository,
    private val marketConfigRepository: MarketConfigRepository
) : BaseViewModel(application) {

    /**
     * One shared manager instance; listener is added to it and removed from it only through
     * registerListener and unregisterListener.
     */
    private val webSocketManager = XT4PublicSpotWebSocketManager.getInstance()

    /**
     * onConnected calls subscribeIfConnected, so the ticker subscription is made again after every
     * reconnect; onTickers replaces the whole list with setValue, which LiveData only allows on
     * the main thread.
     */
    val listener =
        object : MarketSocketListener() {

            override fun onConnected() {
                super.onConnected()
                subscribeIfConnected()
            }

            override fun onTickers(event: String?, topic: String?, bean: List<TickerResp>) {
                tickers.setValue(bean)
            }
        }

    private var tickers = MutableLiveData<List<TickerResp>>()
    internal var marketBeans = MutableLiveData<List<MarketBean>>()//分区tab
    internal var indexTickers = MutableLiveData<List<TickerResp>>()//指数🉐ticker
    private var quoteGroup = "xt"
    /**
     * Read only when filtering plate-index tickers that are not the main plate; setDefaultMarketId
     * replaces it.
     */
    private var defaultMarketId: Int? = -1
    /**
     * Filled first from the local config and then from the network; sortTickers reads it for the
     * NO order.
     */
    private var symbolConfigs = MutableLiveData<List<SymbolResp.Symbols>?>()
    private var symbolTickerPairs =
        MutableLiveData<Pair<List<SymbolResp.Symbols>?, List<TickerResp>>>()
    /**
     * The arrow views of one header row; applySortIcon resets every view in it except the tapped
     * one.
     */
    private var sortIcons = ArrayList<ImageView>()

    /**
     * Loads the market config for [md5] from the network and publishes it when it is not empty.
     */
    private suspend fun getNetWorkMarketConfigList(md5: String?) {
            val configs = marketConfigRepository.getNetWordMarketConfig(md5)
                // A null or empty network result is ignored, so the config already published stays
                // in place.
                if (configs!=null&&configs.isNotEmpty()) {
                    symbolConfigs.setValue(configs)
                }
    }

    fun getQuoteGroup(): String {
        return quoteGroup
    }

    fun setQuoteGroup(group: String) {
        quoteGroup = group
    }

    fun setDefaultMarketId(id: Int?) {
        defaultMarketId = id
    }

    fun registerListener() {
        webSocketManager.addListener(listener)
    }

    fun unregisterListener() {
        webSocketManager.removeListener(listener)
    }

    fun refreshMarketBeans(
        context: Context?,
        isMainQuote: Boolean,
        isMainPlateIndex: Boolean,
        @OrderReq.BizType bizType: String
    ) {
        // LEVER takes its tabs from getMarketTabs and ignores both flags; every other biz type
        // builds its tabs from them.
        when (bizType) {
            "LEVER" -> marketBeans.setValue(spotQuoteRepository.getMarketTabs(context))
            else -> marketBeans.setValue(
                spotQuoteRepository.buildMarketTabs(
                    context,
                    isMainQuote,
                    isMainPlateIndex
                )
            )
        }
    }

    /**
     * 获取板块 / 热门 tab tickers
     */
    private suspend fun getTicketsByPairName(
        isMainQuote: Boolean,
        @OrderReq.BizType bizType: String,
        pairGroupName: String?,
        marketConfig: List<SymbolResp.Symbols>?,
        tickers: List<TickerResp>?,
        altsCoinName: String?,
        isPlateIndex: Boolean,
        isMainPlate: Boolean,
        marketId: Int?
    ): List<TickerResp> {

        // Three branches: plate index or main plate, then a named pair group, then the whole
        // merged market. Main plates filter by the marketId argument and plate indexes by
        // defaultMarketId.
        val filterTickers = if (isPlateIndex || isMainPlate) { //指数🉐
            marketConfig?.filter {
                if (isMainPlate) SymbolUtils.isInPlate(it, marketId) else SymbolUtils.isInPlate(
                    it,
                    defaultMarketId
                )
            }
                ?.let { filteredSymbols ->
                    filteredSymbols.mapNotNull { symbol ->
                        val tickerResp = tickers?.find { it.s == symbol.symbol }
                        // A symbol with no pushed ticker still gets a TickerResp holding only its
                        // symbol, so mapNotNull never drops an entry and every plate member is
                        // listed.
                        tickerResp ?: TickerResp(symbol.symbol)
                    }
                } ?: emptyList()
        } else if (pairGroupName != null) {

            val pairSymbols = marketConfig?.filter {
                val quoteCurrency = it.quoteCurrency
                // Under LEVER, "usdt" selects usdt quotes and any other group name selects btc
                // quotes, and both also require a lever market for the symbol.
                when (bizType) {//杠杆
                    "LEVER" -> when (pairGroupName) {
                        "usdt" -> quoteCurrency == "usdt" && MarketDataStore.getLeverMarkets().hasLeverMarket(it.symbol)
                        else -> quoteCurrency == "btc" && MarketDataStore.getLeverMarkets().hasLeverMarket(it.symbol)
                    }

                    else -> when (pairGroupName) {
                        "usd\u24c8" -> {
                            // This group matches any of the listed quote currencies; "etf" checks
                            // plate membership, "alts" compares against altsCoinName, and any
                            // other name must equal the quote currency exactly.
                            quoteCurrency in listOf(
                                "usdt",
                                "tusd",
                                "pax",
                                "ausd",
                                "usdk",
                                "usdc",
                                "ust","xtusd","busd"
                            )

                        }

                        "etf" -> it.plates?.contains(145) ?: false
                        "alts" -> quoteCurrency == altsCoinName
                        else -> quoteCurrency == pairGroupName
                    }
                }
            }
            val pairTickers = ArrayList<TickerResp>()
            // Coin logos are only needed outside the main quote area
            val spotCoins = if (!isMainQuote) AnalyticsLogger().findAllSpotCoins() else null
            pairSymbols?.forEach {
                val tickerResp = tickers?.find { t -> t.s == it.symbol }
                val altsIcon = if(!isMainQuote){
                    spotCoins?.find { f -> f.currency == it.baseCurrency }?.logo
                }else null
                // A found ticker is changed in place, so its logo is overwritten, with null on the
                // main quote; a missing one becomes a new TickerResp with only the symbol and
                // logo.
                pairTickers.add(
                    tickerResp?.apply { logo = altsIcon }
                        ?: TickerResp(it.symbol, logo = altsIcon)
                )
            }
            pairTickers
        }
       
        else {
            // Keeps only fully displayed symbols, and under LEVER only those with a lever market;
            // a null marketConfig makes the list empty.
            MarketDataSourceProxy().mergeTickers(marketConfig, tickers).filter {
                marketConfig != null && SymbolUtils.isFullDisplayed(marketConfig, it.s) && when (bizType) {
                    "LEVER" -> MarketDataStore.getLeverMarkets().hasLeverMarket(it.s)
                    else -> true
                }
              
            }
        }

        val rates = AnalyticsLogger().getExchangeRates()
        // convertPrice is written onto the ticker objects themselves, using each ticker's quote
        // currency looked up in marketConfig and the AppSettings.assist currency symbol as prefix.
        filterTickers.forEach {
            // price converted into the reference currency
            it.convertPrice = AppTextUtil.getCurrencySymbol(AppSettings.assist) + priceInReferCoin(
                    rates,
                    it.c,
                    SymbolUtils.findSymbol(marketConfig, it.s)?.quoteCurrency,
                    AppSettings.assist,
                    true
                ).formatDecimal()
        }
        return filterTickers
    }

    /**
     * 获取排序之后的ticker
     */
    fun sortTickers(
        pageOriginList: List<TickerResp>?,
        curSortType: TabSort
    ): List<TickerResp>? {
        // Null fields get a fallback that puts them last in both directions. Example: cr values
        // "1.2", null, "-3" under RATE_DOWN give 1.2, -3, null. A non-numeric string makes
        // toBigDecimal throw NumberFormatException.
        return when (curSortType) {
            TabSort.RATE_DOWN -> pageOriginList?.sortedByDescending {
                it.cr?.toBigDecimal() ?: Int.MIN_VALUE.toBigDecimal()
            }

            TabSort.RATE_TOP -> pageOriginList?.sortedBy {
                it.cr?.toBigDecimal() ?: Int.MAX_VALUE.toBigDecimal()
            }
            TabSort.VOL_DOWN -> pageOriginList?.sortedByDescending {
                it.q?.toBigDecimal() ?: Int.MIN_VALUE.toBigDecimal()
            }

            TabSort.VOL_TOP -> pageOriginList?.sortedBy {
                it.q?.toBigDecimal() ?: Int.MAX_VALUE.toBigDecimal()
            }
            TabSort.PRICE_DOWN -> pageOriginList?.sortedByDescending {
                it.c?.toBigDecimal() ?: Int.MIN_VALUE.toBigDecimal()
            }
            TabSort.PRICE_TOP -> pageOriginList?.sortedBy {
                it.c?.toBigDecimal() ?: Int.MAX_VALUE.toBigDecimal()
            }
            // Null s values come first in ascending order and last in descending order.
            TabSort.NAME_DOWN -> pageOriginList?.sortedByDescending { it.s }
            TabSort.NAME_TOP -> pageOriginList?.sortedBy { it.s }
            // Ordered by displayWeight from symbolConfigs, highest first; tickers with no matching
            // config have a null weight and go last.
            TabSort.NO -> pageOriginList?.sortedByDescending {
                SymbolUtils.findSymbol(symbolConfigs.value, it.s)?.displayWeight
            }
        }
    }

    /**
     * 根据当前箭头状态切换下一个状态
     */
    fun nextSort(imageView: ImageView, type: Int): TabSort {

        val curTag = getSortTag(imageView)

        // Each column cycles TOP, DOWN, NO, then its own TOP again. For example, the price header
        // (type 2) goes NO, PRICE_TOP, PRICE_DOWN, NO.
        val sort = when (curTag) {
            TabSort.RATE_DOWN -> TabSort.NO
            TabSort.RATE_TOP -> TabSort.RATE_DOWN
            TabSort.VOL_DOWN -> TabSort.NO
            TabSort.VOL_TOP -> TabSort.VOL_DOWN
            TabSort.PRICE_DOWN -> TabSort.NO
            TabSort.PRICE_TOP -> TabSort.PRICE_DOWN
            TabSort.NAME_DOWN -> TabSort.NO
            TabSort.NAME_TOP -> TabSort.NAME_DOWN

            else -> when (type) {
                // A column that is not sorted starts from its TOP state: type 0 is name, 1 volume,
                // 2 price and any other value rate.
                0 -> TabSort.NAME_TOP
                1 -> TabSort.VOL_TOP
                2 -> TabSort.PRICE_TOP
                else -> TabSort.RATE_TOP
            }
        }

        return sort
    }

    /**
     * 更新箭头icon
     */
    fun applySortIcon(imageView: ImageView, curSort: TabSort) {

        // getSortTag reads the tag back, so the next tap on this view continues from this state.
        imageView.tag = curSort
        when (curSort) {
            TabSort.NO -> imageView.setImageResource(R.drawable.index_sort)
            TabSort.RATE_DOWN, TabSort.VOL_DOWN, TabSort.PRICE_DOWN, TabSort.NAME_DOWN -> imageView.setImageResource(
                R.drawable.index_descending
            )

            TabSort.RATE_TOP, TabSort.VOL_TOP, TabSort.PRICE_TOP, TabSort.NAME_TOP -> imageView.setImageResource(
                R.drawable.index_ascending
            )
        }

        //其余复原
        sortIcons?.forEach { view ->

            if (imageView != view) {
                // Resetting the other arrows to NO means only one column is sorted at a time, and
                // nextSort starts a newly tapped column from its TOP state.
                view.setImageResource(R.drawable.index_sort)
                view.tag = TabSort.NO
            }
        }
    }

    enum class TabSort {
        NAME_TOP, NAME_DOWN, PRICE_TOP, PRICE_DOWN, RATE_TOP, RATE_DOWN, VOL_TOP, VOL_DOWN, NO
    }

    fun setSortIcons(sortIcons: ArrayList<ImageView>) {
        // Keeps the caller's list reference, so later changes to that list affect which arrows get
        // reset.
        this.sortIcons = sortIcons
    }

    fun subscribeIfConnected() {
        // When not yet connected nothing is sent, and the listener's onConnected subscribes later.
        if (isWebSocketConnected()) {
            SpotChannelSubscriber.subscribeAllTickers(webSocketManager)
        }
    }

    fun getSortTag(imageView: ImageView): TabSort {
        // An untagged or wrongly tagged view counts as NO.
        return (imageView.tag as? TabSort) ?: TabSort.NO
    }

    private suspend fun getMarketConfigList(md5: String?) {
        // The local config is published before the network one. If the local read throws, the
        // network load still runs. If the network load throws inside the try, the catch runs it a
        // second time.
        try{
          symbolConfigs.setValue( marketConfigRepository.getLocalMarketConfigListData())
            getNetWorkMarketConfigList(md5)
        }catch (e:Exception){
            getNetWorkMarketConfigList(md5)
        }
    }


    fun getPlateEmit(): LiveData<List<PlateResp>> {
        return emit {
            // The plates are fetched again on every call, and each call returns a new LiveData.
            val plates = spotQuoteRepository.fetchPlates()
            plates
        }
    }

    fun getSymbolTickerPairs(): LiveData<Pair<List<SymbolResp.Symbols>?, List<TickerResp>>> {
        return symbolTickerPairs
    }

    fun getTickers(): LiveData<List<TickerResp>> {
        return tickers
    }

    fun getMarketBeans(): LiveData<List<MarketBean>> {
        return marketBeans
    }

    /**
     * Keeps the listed tickers of the group that match the search text, sorted by display weight.
     */
    private suspend fun getSymbolListByPair(
        isMainQuote: Boolean,
        @OrderReq.BizType bizType: String,
        pairGroupName: String?,
        marketConfig: List<SymbolResp.Symbols>?,
        tickers: List<TickerResp>?,
        altsCoinName: String?,
        isPlateIndex: Boolean,
        isMainPlate: Boolean,
        marketId: Int?,
        searchInputContent: String?
    ): List<TickerResp> {
        // The tickers are picked and priced, then filtered, all on the IO dispatcher. A null
        // searchInputContent keeps every ticker. The search is a case-sensitive substring match,
        // so "btc" keeps "btc_usdt" but not "BTC_USDT". The result is sorted by display weight,
        // highest first, with unmatched symbols last.
        return withContext(Dispatchers.IO) {
            getTicketsByPairName(
                isMainQuote,
                bizType, pairGroupName, marketConfig, tickers, altsCoinName, isPlateIndex, isMainPlate, marketId
            ).filter {
                SymbolUtils.isSearchableOrFull(marketConfig, it.s)
                        && SymbolUtils.isNotDelistedBySymbol(marketConfig, it.s)
                        && searchInputContent?.let { searchSymbol ->
                    it.s?.contains(searchSymbol) == true
                } ?: true
            }.sortedByDescending {
                SymbolUtils.findSymbol(marketConfig, it.s)?.displayWeight
            }
        }
    }

    fun getSymbolListByPairEmit(
        isMainQuote: Boolean,
        @OrderReq.BizType bizType: String,
        pairGroupName: String?,
        marketConfig: List<SymbolResp.Symbols>?,
        tickers: List<TickerResp>?,
        altsCoinName: String?,
        isPlateIndex: Boolean,
        isMainPlate: Boolean,
        marketId: Int?,
        searchInputContent: String?
    ): LiveData<List<TickerResp>> {
        return emit {
            // A null or empty marketConfig is replaced by a network config fetched through a new
            // MarketConfigRepository with a null md5.
            val network = marketConfig.takeIf {
                !it.isNullOrEmpty()
            } ?: MarketConfigRepository().getNetWordMarketConfig(null)
           
            getSymbolListByPair(
                isMainQuote,
                bizType, pairGroupName, network, tickers, altsCoinName, isPlateIndex, isMainPlate,
                marketId, searchInputContent
            )
        }
    }


    fun getIndexTickers(): LiveData<List<TickerResp>> {
        return indexTickers
    }

    fun getSymbolConfigs(): LiveData< List<SymbolResp.Symbols>?> {
        return symbolConfigs
    }

    fun getMarketConfigEmit(): LiveData<List<SymbolResp.Symbols>?> {
        return emit {
            marketConfigRepository.getNetWordMarketConfig("")
        }
    }


    fun getQuoteCurrencies(): List<String> {
        return spotQuoteRepository.getPopularCoins()
    }

    fun isWebSocketConnected(): Boolean {
        return webSocketManager.isConnected()
    }

    fun refreshMarketConfigTickers() {
        // The configs and tickers are fetched one after the other and published as one pair, so
        // observers always get both together.
        launch {
            val configs = marketConfigRepository.getNetWordMarketConfig("")
            spotQuoteRepository.fetchTickers().let {
                symbolTickerPairs.setValue(Pair(configs, it))
            }
            
        }
    }

    fun createSortButton(
        content: String,
        context: Context
    ): Pair<RadioButton, RadioGroup.LayoutParams> {
        return spotQuoteRepository.createRadioTab(content, context)
    }

    /**
     * Loads the local market config, then the network one, then refreshes the tickers.
     */
    fun symbolConfig() {
        launch {

            // The local MD5 is passed into the config load, and the index tickers are fetched only
            // after that load returns.
            marketConfigRepository.getLocalMarketConfigMD5Data().let {
                getMarketConfigList(it)
                indexTickers.setValue(spotQuoteRepository.fetchTickers())
            }
        }
    }


    fun unsubscribe() {
        // Only the ticker subscription is dropped; the listener stays registered until
        // unregisterListener is called.
        SpotChannelSubscriber.unsubscribeAllTickers(webSocketManager)
    }

}
