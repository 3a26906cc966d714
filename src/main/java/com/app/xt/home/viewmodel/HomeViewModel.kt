/*
 * Backs the home screen. getTop loads symbols and tickers, preferring MarketDataStore and falling
 * back to network loaders. It keeps the tickers that pass both symbol checks and has
 * localRepository split them into six boards: hot, newest, up/down spot and up/down ETF. Each
 * board keeps a full list and a snapshot list, and each posts a page through its own LiveData.
 * Ticker pushes from the shared socket manager reach socketData, which patches those twelve lists
 * in place, so getTop must fill them before pushes change anything. Banners and district lists
 * show the locally cached copy first, then refresh from the network and cache again.
 */
package com.app.xt.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppApi
import analytics.AnalyticsLogger
import app.databinding.ids.MarketCache
import q5.SpotChannelSubscriber
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.data.resp.BannerListResp
import com.app.xt.data.resp.GetZendeskNotice
import com.app.xt.data.resp.LetterListResp
import com.app.xt.data.resp.TopConfigResp
import com.app.xt.data.resp.UserVajraDistrictResp
import com.app.xt.data.resp.WorldCupResp
import com.app.xt.home.repository.HomeLocalRepository
import com.app.xt.home.repository.HomeRemoteRepository
import com.app.xt.home.repository.VajraDistrictRepository
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.data.AppTicketsResp
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.app.xtlib.base.vm.BaseViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import kotlinx.coroutines.Dispatchers
import app.websocket.push.MarketSocketListener

/**
 * HomeViewModel - 首页 ViewModel
 * 具有行情组装排列逻辑、Socket 实时订阅及 GIF 动画判定控制等能力。
 */
class HomeViewModel(
    application: Application,
    private val localRepository: HomeLocalRepository,
    private val remoteRepository: HomeRemoteRepository,
    private val vajraDistrictRepository: VajraDistrictRepository,
    private val mainRepository: AppApi
) : BaseViewModel(application) {

    // --- 首页静态业务发送 ---
    val bannerLiveData = MutableLiveData<List<BannerListResp>>()
    val userVajraDistrictLiveData = MutableLiveData<List<UserVajraDistrictResp>>()
    /**
     * Starts false and stays false until hasFourthAnniversaryGif finishes. Outside code reads it
     * only through anniversaryGifFlag.
     */
    private val anniversaryGifLiveData = MutableLiveData(false)
    val anniversaryGifFlag: LiveData<Boolean> get() = anniversaryGifLiveData
    val letterListLiveData = MutableLiveData<LetterListResp>()
    val noticeLiveData = MutableLiveData<List<GetZendeskNotice.ArticlesBean>>()

    // --- 首页数据包滚动 ---
    val upSpotLiveData = MutableLiveData<List<TickerResp>>()
    val upEtfLiveData = MutableLiveData<List<TickerResp>>()
    val downSpotLiveData = MutableLiveData<List<TickerResp>>()
    val downEtfLiveData = MutableLiveData<List<TickerResp>>()
    val newestLiveData = MutableLiveData<List<TickerResp>>()
    val hotLiveData = MutableLiveData<List<TickerResp>>()
    /**
     * Starts at tab 0. Nothing in this class writes it.
     */
    val tabIndexLiveData = MutableLiveData(0)
    /**
     * Only this class can replace the list. getTop reads it on a first load to pick selectedCoin.
     */
    var coinTabs: List<String> = listOf("usdt", "btc", "eth")
        private set
    val appTicketsLiveData = MutableLiveData<List<AppTicketsResp>>()
    /**
     * A shared instance from getInstance. registerSocketListener and unregisterSocketListener
     * attach and detach socketListener on it.
     */
    private val socketManager: XT4PublicSpotWebSocketManager = XT4PublicSpotWebSocketManager.getInstance()
    /**
     * Receives each raw pushed ticker list as it arrives, before the boards are patched.
     */
    private var socketDataLiveData = MutableLiveData<List<TickerResp>>()
    val socketTickers: LiveData<List<TickerResp>> get() = socketDataLiveData

    /**
     * Null until a getTop coroutine has run. After that it holds only tickers whose symbol passes
     * both the online check and the full-display check.
     */
    var filteredTickers: List<TickerResp>? = null
    private var topConfigLiveData = MutableLiveData<TopConfigResp>()

    /**
     * Takes the part after the first underscore and compares it. For example, "btc_usdt" with
     * "usdt" gives true. A null name gives null, which never equals curCoin, so the result is
     * false.
     */
    fun isMarketForCoin(marketName: String?, curCoin: String): Boolean =
        marketName?.split("_")?.get(1) == curCoin

    /**
     * Each step prefers what MarketDataStore already holds and loads from the network only when
     * that is empty. The board building that follows needs symbols, the top config and the
     * filtered tickers, in that order.
     */
    fun getTop(isFirst: Boolean) {
        launch {
            //获取交易对
            var mSymbols = MarketDataStore.symbols

            if (mSymbols.isEmpty()){
                mSymbols = MarketConfigRepository().getNetWordMarketConfig(null) ?: emptyList()
            }

            // Fetched before any board is built, because every getFilterSymbol call below reads
            // topConfigLiveData.value. Assigning value rather than posting it relies on LiveData's
            // rule that setValue runs on the main thread.
            topConfigLiveData.value = remoteRepository.getTopConfig()
            var list = MarketDataStore.contractTickers

            if(list.isEmpty()){
                list = MarketDataSourceProxy().loadTickers(null, mSymbols)
            }

            // A ticker is kept only if its symbol s passes both checks against mSymbols.
            filteredTickers = list.filter {
                SymbolUtils.isOnlineBySymbol(mSymbols, it.s)
                && SymbolUtils.isFullDisplayed(mSymbols,it.s)
            }

            // Lever markets load only when the store has none. The result, filtered against
            // MarketDataStore.symbols, is written to leverMarketsBackup, not to leverMarkets.
            if (MarketDataStore.leverMarkets.isEmpty()) {
                val leverMarkets = MarketDataSourceProxy().loadLeverMarkets().orEmpty()
                val filteredLeverMarkets = leverMarkets.filter {
                    SymbolUtils.isNotDelistedBySymbol(MarketDataStore.symbols, it.marketName)
                }
                MarketDataStore.leverMarketsBackup = filteredLeverMarkets

                // 比较结果未被使用
                MarketCache.leverMarkets == filteredLeverMarkets
            }

            // hot
            localRepository.getFilterSymbol(filteredTickers, topConfigLiveData.value,mSymbols,HomeLocalRepository.TopConfigEnum.HOT).let {
                // getFilterSymbol returns (snapshot, full list), and getPageList takes them in
                // that same order. Both are copied into mutable lists, and null becomes empty, so
                // socketData can later replace entries by index.
                hotTickers = it.second?.toMutableList() ?: mutableListOf()
                hotSnapshot = it.first?.toMutableList() ?: mutableListOf()
                hotLiveData.postValue (localRepository.getPageList(HomeLocalRepository.TopConfigEnum.HOT,Pair(hotSnapshot, hotTickers)))
            }

            // newest
            localRepository.getFilterSymbol(filteredTickers, topConfigLiveData.value,mSymbols,HomeLocalRepository.TopConfigEnum.NEWEST).let {
                newestTickers = it.second?.toMutableList() ?: mutableListOf()
                newestSnapshot = it.first?.toMutableList() ?: mutableListOf()
                newestLiveData.postValue(localRepository.getPageList(HomeLocalRepository.TopConfigEnum.NEWEST,Pair(newestSnapshot, newestTickers)))
            }

            // upSpot
            localRepository.getFilterSymbol(filteredTickers, topConfigLiveData.value,mSymbols,HomeLocalRepository.TopConfigEnum.UP_SPOT).let {
                upSpotTickers = it.second?.toMutableList() ?: mutableListOf()
                upSpotSnapshot = it.first?.toMutableList() ?: mutableListOf()
                upSpotLiveData.postValue(localRepository.getPageList(HomeLocalRepository.TopConfigEnum.UP_SPOT,Pair(upSpotSnapshot, upSpotTickers)))
            }

            // downSpot
            localRepository.getFilterSymbol(filteredTickers, topConfigLiveData.value,mSymbols,HomeLocalRepository.TopConfigEnum.DOWN_SPOT).let {
                downSpotTickers = it.second?.toMutableList() ?: mutableListOf()
                downSpotSnapshot = it.first?.toMutableList() ?: mutableListOf()
                downSpotLiveData.postValue(localRepository.getPageList(HomeLocalRepository.TopConfigEnum.DOWN_SPOT,Pair(downSpotSnapshot, downSpotTickers)))
            }

            // upEtf
            localRepository.getFilterSymbol(filteredTickers, topConfigLiveData.value,mSymbols,HomeLocalRepository.TopConfigEnum.UP_ETF).let {
                upEtfTickers = it.second?.toMutableList() ?: mutableListOf()
                upEtfSnapshot = it.first?.toMutableList() ?: mutableListOf()
                upEtfLiveData.postValue(localRepository.getPageList(HomeLocalRepository.TopConfigEnum.UP_ETF,Pair(upEtfSnapshot, upEtfTickers)))
            }

            // downEtf
            localRepository.getFilterSymbol(filteredTickers, topConfigLiveData.value,mSymbols,HomeLocalRepository.TopConfigEnum.DOWN_ETF).let {
                downEtfTickers = it.second?.toMutableList() ?: mutableListOf()
                downEtfSnapshot = it.first?.toMutableList() ?: mutableListOf()
                downEtfLiveData.postValue(localRepository.getPageList(HomeLocalRepository.TopConfigEnum.DOWN_ETF,Pair(downEtfSnapshot, downEtfTickers)))
            }

            // On a first load the default coin is kept if it is a tab, or else the first tab is
            // used. With the initial tabs, "usdt" is present, so selectedCoin becomes "usdt".
            if (isFirst) {
                selectedCoin = if (coinTabs.contains(defaultCoin)) defaultCoin else coinTabs[0]
            }
        }
    }

    val defaultCoin: String = "usdt"
    var selectedCoin: String = "usdt"
    /**
     * Each board keeps a list pair. getTop replaces both lists, and socketData overwrites their
     * elements on the main dispatcher. The same objects back every page getPageList builds later.
     */
    var hotTickers: MutableList<TickerResp> = mutableListOf()
    var hotSnapshot: MutableList<TickerResp> = mutableListOf()
    var newestTickers: MutableList<TickerResp> = mutableListOf()
    var newestSnapshot: MutableList<TickerResp> = mutableListOf()
    var upSpotTickers: MutableList<TickerResp> = mutableListOf()
    var upSpotSnapshot: MutableList<TickerResp> = mutableListOf()
    var downSpotTickers: MutableList<TickerResp> = mutableListOf()
    var downSpotSnapshot: MutableList<TickerResp> = mutableListOf()
    var upEtfTickers: MutableList<TickerResp> = mutableListOf()
    var upEtfSnapshot: MutableList<TickerResp> = mutableListOf()
    var downEtfTickers: MutableList<TickerResp> = mutableListOf()
    var downEtfSnapshot: MutableList<TickerResp> = mutableListOf()

    /**
     * Kept private and exposed read-only through getWorldCupLiveDataForView. showWorldCup fills
     * it.
     */
    private var worldCupLiveData = MutableLiveData<WorldCupResp>()

    fun getWorldCupLiveDataForView(): LiveData<WorldCupResp> = worldCupLiveData

    fun showWorldCup() {
        launch {
            worldCupLiveData.value = remoteRepository.getWorldCup()
        }
    }

    /**
     * Loads the recommended tickets. The decimal map comes from the store or else from
     * fetchDecimalMap, and the symbols come from the store or else from the network config.
     */
    fun getHotMarket() {
        launch {
            var mDecimalMap = MarketDataStore.decimalMap

            if (mDecimalMap.isEmpty()){
                mDecimalMap = AnalyticsLogger().fetchDecimalMap()
            }

            var mSymbols = MarketDataStore.symbols

            if (mSymbols.isEmpty()){
                mSymbols = MarketConfigRepository().getNetWordMarketConfig(null) ?: emptyList()
            }

            // Writing the map back lets later callers of MarketDataStore.decimalMap skip the
            // fetch. The symbols fetched above are not written back.
            MarketDataStore.decimalMap = mDecimalMap

            appTicketsLiveData.value = remoteRepository.getRecommend(mDecimalMap, mSymbols)
        }
    }

    /**
     * Asks the shared socket manager whether it is connected now.
     */
    fun isSocketConnected(): Boolean = socketManager.isConnected()

    /**
     * If the socket is not yet connected, nothing is subscribed here. socketListener.onConnected
     * calls this again once the connection is up.
     */
    fun subscribeSocket() {
        if (isSocketConnected()) {
            SpotChannelSubscriber.subscribeAllTickers(socketManager)
        }
    }

    /**
     * Runs whatever the connection state is.
     */
    fun unsubscribeSocket() {
        SpotChannelSubscriber.unsubscribeAllTickers(socketManager)
    }

    /**
     * Created once per view model. It receives pushes only between registerSocketListener and
     * unregisterSocketListener.
     */
    private val socketListener: MarketSocketListener = object : MarketSocketListener() {
        override fun onTickers(event: String?, topic: String?, bean: List<TickerResp>) {
            // setValue is synchronous, so LiveData requires this callback to arrive on the main
            // thread. Observers of socketTickers see the raw list before the follow-up coroutine
            // runs.
            socketDataLiveData.setValue(bean)
            launch {
                socketListenerOnTickersMessage(bean)
            }
        }

        override fun onConnected() {
            super.onConnected()
            // Runs in a new MainScope on the main dispatcher, separate from this view model's own
            // launch.
            MainScope().launch {
                socketListenerOnConnected21()
            }
            // Runs right after the launch is queued, so the subscription does not wait for
            // socketListenerOnConnected21 to finish. The connected check inside subscribeSocket
            // passes here.
            subscribeSocket()
        }

        override fun onDisconnect() {
            // Adds nothing beyond the base listener's handling.
            super.onDisconnect()
        }
    }

    fun unregisterSocketListener() {
        socketManager.removeListener(socketListener)
    }

    fun registerSocketListener() {
        socketManager.addListener(socketListener)
    }

    /**
     * Switches to the main dispatcher so the board lists are changed on one thread. For each
     * board, an entry is replaced by the first pushed ticker with the same symbol s, and its page
     * is then posted again. Size and order never change. For example, newestTickers [A, B] with a
     * push of [B'] becomes [A, B']. Setting by index while iterating is allowed because set does
     * not change the list's structure. Boards are refreshed in a fixed order: newest, up spot,
     * down spot, up ETF, down ETF, hot.
     */
    internal suspend fun socketData(bean: List<TickerResp>) {
        // 用推送的行情替换各榜单中相同交易对的数据，再刷新对应分页
        withContext(Dispatchers.Main){

            for ((index, resp) in newestTickers.withIndex()) {
                val newData = bean.firstOrNull { it.s == resp.s } ?: continue
                newestTickers[index] = newData
            }

            if (newestSnapshot.isNotEmpty()){
                for ((index, resp) in newestSnapshot.withIndex()) {
                    val newData = bean.firstOrNull { it.s == resp.s } ?: continue
                    newestSnapshot[index] = newData
                }
            }

            // Posts even when no symbol matched, so a push always re-emits every board's page.
            newestLiveData.postValue(localRepository.getPageList(
                HomeLocalRepository.TopConfigEnum.NEWEST,
                Pair(newestSnapshot, newestTickers)
            ))

            for ((index, ticker) in upSpotTickers.withIndex()) {
                val newData = bean.firstOrNull { it.s == ticker.s } ?: continue
                upSpotTickers[index] = newData
            }

            if (upSpotSnapshot.isNotEmpty()){
                for ((index, ticker) in upSpotSnapshot.withIndex()) {
                    val newData = bean.firstOrNull { it.s == ticker.s } ?: continue
                    upSpotSnapshot[index] = newData
                }
            }

            upSpotLiveData.postValue(localRepository.getPageList(
                HomeLocalRepository.TopConfigEnum.UP_SPOT,
                Pair(upSpotSnapshot, upSpotTickers)
            ))

            for ((index, ticker) in downSpotTickers.withIndex()) {
                val newData = bean.firstOrNull { it.s == ticker.s } ?: continue
                downSpotTickers[index] = newData
            }

            if (downSpotSnapshot.isNotEmpty()){
                for ((index, ticker) in downSpotSnapshot.withIndex()) {
                    val newData = bean.firstOrNull { it.s == ticker.s } ?: continue
                    downSpotSnapshot[index] = newData
                }
            }

            downSpotLiveData.postValue(localRepository.getPageList(
                HomeLocalRepository.TopConfigEnum.DOWN_SPOT,
                Pair(downSpotSnapshot, downSpotTickers)
            ))

            for ((index, ticker) in upEtfTickers.withIndex()) {
                val newData = bean.firstOrNull { it.s == ticker.s } ?: continue
                upEtfTickers[index] = newData
            }

            if (upEtfSnapshot.isNotEmpty()){
                for ((index, etf) in upEtfSnapshot.withIndex()) {
                    val newData = bean.firstOrNull { it.s == etf.s } ?: continue
                    upEtfSnapshot[index] = newData
                }
            }

            upEtfLiveData.postValue(localRepository.getPageList(
                HomeLocalRepository.TopConfigEnum.UP_ETF,
                Pair(upEtfSnapshot, upEtfTickers)
            ))

            for ((index, downEtf) in downEtfTickers.withIndex()) {
                val newData = bean.firstOrNull { it.s == downEtf.s } ?: continue
                downEtfTickers[index] = newData
            }

            if (downEtfSnapshot.isNotEmpty()){
                for ((index, downEtf) in downEtfSnapshot.withIndex()) {
                    val newData = bean.firstOrNull { it.s == downEtf.s } ?: continue
                    downEtfSnapshot[index] = newData
                }
            }

            downEtfLiveData.postValue(localRepository.getPageList(
                HomeLocalRepository.TopConfigEnum.DOWN_ETF,
                Pair(downEtfSnapshot, downEtfTickers)
            ))

            for ((index, ticker) in hotTickers.withIndex()) {
                val newData = bean.firstOrNull { it.s == ticker.s } ?: continue
                hotTickers[index] = newData
            }

            if (hotSnapshot.isNotEmpty()){
                for ((index, ticker) in hotSnapshot.withIndex()) {
                    val newData = bean.firstOrNull { it.s == ticker.s } ?: continue
                    hotSnapshot[index] = newData
                }
            }

            hotLiveData.postValue(localRepository.getPageList(
                HomeLocalRepository.TopConfigEnum.HOT,
                Pair(hotSnapshot, hotTickers)
            ))
        }
    }

    /**
     * Shows the cached districts first, then calls doDistrictList(true) whether the cache read
     * succeeded or threw. If the read threw, doDistrictList also runs from the catch block.
     */
    fun getUserVajraDistrictList() {
        launch {
            try {
                val list = localRepository.getLocalDistrictData()
                if (list != null) {
                    // Adds an entry with id Int.MIN_VALUE at the end of the list. doDistrictList
                    // removes this entry before caching.
                    list.add(UserVajraDistrictResp(id = Int.MIN_VALUE))
                    userVajraDistrictLiveData.value = list
                }
            } catch (e: Exception) {
                doDistrictList(true)
            }
            doDistrictList(true)
        }
    }

    private suspend fun doDistrictList(isHome: Boolean) {
        // Requires the repository to return a java.util.ArrayList, because add is called on it.
        // Any other list type makes the cast throw.
        val list = vajraDistrictRepository.fetchUserDistricts() as java.util.ArrayList<UserVajraDistrictResp>
        if (isHome) {
            list.add(UserVajraDistrictResp(id = Int.MIN_VALUE))
        }
        // The observers get the list with the Int.MIN_VALUE entry included. Only the filtered copy
        // below is cached.
        userVajraDistrictLiveData.value = list
        val filtered = java.util.ArrayList<UserVajraDistrictResp>()
        for (res in list) {
            // Keeps entries whose id is null or anything other than Int.MIN_VALUE. This stops the
            // cache from holding the extra entry, so getUserVajraDistrictList can append exactly
            // one each time.
            if (res.id == null || res.id != Int.MIN_VALUE) {
                filtered.add(res)
            }
        }
        localRepository.putDistrictData(filtered)
    }

    /**
     * Shows the cached banners if there are any, then refreshes from the network. If the cache
     * read or the first refresh throws, doBanner is tried once more from the catch block.
     */
    fun getBannerList() {
        launch {
            try {
                val list = localRepository.getLocalBannerData()
                if (list != null) {
                    bannerLiveData.value = list
                }
                doBanner()
            } catch (e: Exception) {
                doBanner()
            }
        }
    }

    private suspend fun doBanner() {
        // Whatever the network returns, including null, is shown and then written to the local
        // cache.
        bannerLiveData.value = remoteRepository.getBannerList()
        localRepository.putBannerData(bannerLiveData.value)
    }

    /**
     * Scans every child of every district from a new VajraDistrictRepository, not the injected
     * one. The flag is true if any child's name contains the character "4". For example, names
     * "4th" and "14" both match. A null name or a null child list never matches.
     */
    fun hasFourthAnniversaryGif() {
        launch {
            var has4 = false
            val result = VajraDistrictRepository().fetchAllDistricts()
            for (res in result) {
                val sonList = res.sonList
                if (sonList != null) {
                    for (son in sonList) {
                        if (son.name?.contains("4") == true) {
                            has4 = true
                            // This break leaves only the inner loop. The outer loop keeps
                            // scanning, but has4 stays true.
                            break
                        }
                    }
                }
            }
            anniversaryGifLiveData.value = has4
        }
    }

    /**
     * Returns a LiveData built by emit from getLetterList with since and tag. It does not touch
     * letterListLiveData.
     */
    fun letterList(since: String?, tag: String?): LiveData<LetterListResp> {
        return emit {
            remoteRepository.getLetterList(since, tag)
        }
    }

    /**
     * Writes the shared letterListLiveData and calls getLetterList without a tag. A null since is
     * passed straight through.
     */
    fun letterListLaunch(since: String? = null) {
        launch {
            letterListLiveData.value = remoteRepository.getLetterList(since)
        }
    }

    /**
     * The result of markLetterRead is not stored or posted.
     */
    fun read() {
        launch {
            remoteRepository.markLetterRead()
        }
    }

    /**
     * Fills noticeLiveData with the articles returned by getFlipper.
     */
    fun getFlipper() {
        launch {
            noticeLiveData.value = remoteRepository.getFlipper()
        }
    }
}
