/*
 * Loads market data for the main screen and exposes simple account, ad, app-version and QR-login
 * calls as LiveData. Coin lists, market configs, tickers, decimal maps, lever markets, plates and
 * ETF data are written into the shared MarketDataStore and, for most of them, MarketCache as well,
 * so other screens read them from there. getProConfig runs the full refresh chain, and
 * getOptionalGroupMarket runs only its config and ticker part. Within those chains the market
 * configs must load first, because the ticker merge and the lever-market filters read
 * MarketDataStore.symbols.
 */
package com.app.xt.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppApi
import analytics.AnalyticsLogger
import app.databinding.ids.MarketCache
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.AdListResp
import com.app.xt.data.resp.AppInfoResp
import com.app.xt.data.resp.CheckUserHaveCountryResp
import com.app.xt.data.resp.CircuitResp
import com.app.xt.data.resp.DoMainUrlResp
import com.app.xt.data.resp.LimitAmountResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.QrLoginPrivateKeyResp
import com.app.xt.data.resp.QrLoginResultResp
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.util.logout
import app.futures.contract.ContractServiceProxy
import market.MarketRepository
import marketconfig.MarketConfigStore
import app.marketdata.MarketDataStore
import rxhttp.wrapper.exception.ParseException
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils

class MainViewModel(
    application: Application,
    private val mainRepository: AppApi,
    private val spotQuoteRepository: MarketRepository
) : PublicServiceViewModel(application) {

    private val marketConfigRepository = MarketConfigRepository()

    /**
     * Publishes the locally held spot coins at once, then always asks the network. If reading the
     * local list throws, the network call is still made from the catch block, but an exception
     * from that second call reaches the caller.
     */
    suspend fun getCoinConfigList() {
        try {
            val curentData = MarketDataSourceProxy().spotCoins
            if (curentData != null && curentData.isNotEmpty()) {
                MarketDataStore.spotCoins = curentData
                MarketCache.spotCoins = curentData
            }
            getNetWorkCoinConfigList()
        } catch (error: Exception) {
            getNetWorkCoinConfigList()
        }
    }


    /**
     * Works like getCoinConfigList for market configs. The local MD5 is passed to the network
     * request, and the local list also goes into MarketConfigStore.
     */
    private suspend fun getMarketConfigList(localMD5: String) {
        try {
            val localMarketConfigList =
                marketConfigRepository.getLocalMarketConfigListData()
            if (localMarketConfigList?.isNotEmpty() == true) {
                MarketDataStore.symbols = localMarketConfigList
                MarketCache.symbols = localMarketConfigList
                MarketConfigStore.accessor.setMarketConfigs(localMarketConfigList)
            }
            getNetWorkMarketConfigList(localMD5)
        } catch (error: Exception) {
            getNetWorkMarketConfigList(localMD5)
        }
    }

    /**
     * An empty or null network result keeps whatever coins were published from the local copy.
     */
    private suspend fun getNetWorkCoinConfigList() {
        val currencyListData = MarketDataSourceProxy().loadSpotCoins().orEmpty()
        if (currencyListData.isNotEmpty()) {
            MarketDataStore.spotCoins = currencyListData
            MarketCache.spotCoins = currencyListData
        }
    }

    private suspend fun getNetWorkMarketConfigList(localMD5: String) {
        val result = marketConfigRepository.getNetWordMarketConfig(
            localMD5
        )
        // Only a non-empty result replaces the symbols, so a null or empty reply leaves the local
        // configs in place.
        if (result != null && result.isNotEmpty()) {
            MarketDataStore.symbols = result
            MarketConfigStore.accessor.setMarketConfigs(result)
            MarketCache.symbols = result
        }
    }

    fun adList(): LiveData<List<AdListResp>> = emit {
        mainRepository.getAdList()
    }

    fun checkUserHaveCountry(): LiveData<CheckUserHaveCountryResp> = emit {
        mainRepository.checkUserHaveCountry()
    }

    val proStatusLiveData = MutableLiveData<Boolean>()

    fun register(token: String) {
        launch {
            mainRepository.registerPushToken(token)
        }
    }

    val startUpLiveData = MutableLiveData<Boolean>()

    fun startUp() {
        launch {
            mainRepository.startUp()
        }
    }

    val reportLiveData = MutableLiveData<Boolean>()

    fun report(code: String) {
        launch {
            mainRepository.reportAdClick(code)
        }
    }


    val checkCountryLiveData = MutableLiveData<Boolean>()

    val dialogLiveData = MutableLiveData<Boolean>()

    /** Login or account switches, for the screens that reload what depends on the user. */
    val loginChangedLiveData = MutableLiveData<Boolean>()

    /**
     * This and getAccountChanged return the same LiveData, so observers of either one see the same
     * events.
     */
    fun getLoginChanged(): LiveData<Boolean> = loginChangedLiveData

    fun getAccountChanged(): LiveData<Boolean> = loginChangedLiveData

    private val lineSwitchedLiveData = MutableLiveData<Boolean>()

    fun lineSwitchedEvent(): MutableLiveData<Boolean> = lineSwitchedLiveData

    /**
     * After a host-line switch the market configs, tickers and contract symbols are fetched again
     * from the new line.
     */
    fun onHostLineSwitched() {
        getProConfig()
        getContractData()
    }

    fun getDyCircuit(): LiveData<CircuitResp> = emit {
        mainRepository.getCircuit()
    }

    val appInfoLiveData = MutableLiveData<AppInfoResp>()

    fun getAppVersion(isShowDialog: Boolean) {
        launch(isShowDialog) {
            appInfoLiveData.value = mainRepository.getAppVersion(this).await()
        }
    }

    val domainUrlLiveData = MutableLiveData<DoMainUrlResp>()

    val otcMarketConfigLiveData = MutableLiveData<List<OtcMarketConfigResp>>()


    val limitAmountLiveData = MutableLiveData<LimitAmountResp>()

    fun getLessConfig() {
        launch {
            limitAmountLiveData.value = mainRepository.getConvertConfig()
        }
    }


    val spotSymbolLiveData = MutableLiveData<List<SymbolListResp>>()

    val contractSymbolLiveData = MutableLiveData<List<SymbolListResp>>()

    /**
     * Both fetches run in one coroutine, so the second request starts only after the first
     * returns. An exception from the first one leaves contractSymbolLiveData unchanged.
     */
    fun getContractData() {
        launch {
            spotSymbolLiveData.value = ContractServiceProxy().fetchSymbols("fapi")
            contractSymbolLiveData.value =
                ContractServiceProxy().fetchSymbols("dapi")
        }
    }

    fun getOptionalGroupMarket() {
        launch {
            // The configs are loaded before the merge because mergeTickers reads
            // MarketDataStore.symbols. If no configs were stored, the merge runs on whatever
            // symbols were there before.
            val localConfigMarketData = marketConfigRepository.getLocalMarketConfigMD5Data()
            getMarketConfigList(localConfigMarketData)
            val tickersData = spotQuoteRepository.fetchTickers()
            MarketDataStore.tickers = tickersData
            val symbolsData = MarketDataStore.symbols
            val curTickersData = MarketDataStore.tickers
            MarketDataSourceProxy().mergeTickers(symbolsData, curTickersData)
                .let {
                    MarketDataStore.contractTickers = it
                }
        }
    }

    val qrLoginPrivateKeyLiveData = MutableLiveData<QrLoginPrivateKeyResp>()

    fun getPrivateKey(qrKey: String?) {
        launch {
            qrLoginPrivateKeyLiveData.value = mainRepository.getQrLoginKey(qrKey)
        }
    }

    fun qrLogin(qrKey: String?, scanStatus: Int, sign: String?, timestamp: String?): LiveData<QrLoginResultResp> =
        emit {
            mainRepository.getQrLoginResult(qrKey, scanStatus, sign, timestamp)
        }

    /**
     * Refreshes the market data in a fixed order: configs, tickers and merge, decimal map, coins,
     * lever markets, plates, then ETF data. Each step runs only after the previous one returns, so
     * an exception stops every later step, and the data already written stays in the stores.
     */
    fun getProConfig() {
        launchWithError(onError = {
            // Parse error code "999" logs the user out
            if (it is ParseException && "999" == it.errorCode) {
                logout()
            }
        }) {
            val localConfigMarketData = marketConfigRepository.getLocalMarketConfigMD5Data()
            getMarketConfigList(localConfigMarketData)
            val tickersData = spotQuoteRepository.fetchTickers()
            MarketDataStore.tickers = tickersData
            val symbolsData = MarketDataStore.symbols
            val curTickersData = MarketDataStore.tickers
            MarketDataSourceProxy().mergeTickers(symbolsData, curTickersData)
                .let {
                    MarketDataStore.contractTickers = it
                }
            // The same decimal map goes into MarketDataStore, MarketConfigStore and MarketCache,
            // so all three stay in step after this refresh.
            val curPrices = AnalyticsLogger().fetchDecimalMap()
            MarketDataStore.decimalMap = curPrices
            MarketConfigStore.accessor.setDecimalMap(MarketDataStore.decimalMap)
            MarketCache.prices = MarketDataStore.decimalMap
            getCoinConfigList()
            val curLeverMarketData = MarketDataSourceProxy().loadLeverMarkets().orEmpty()
            // Lever markets are kept only if SymbolUtils finds them not delisted among the
            // just-loaded symbols. For example, four fetched markets with one delisted leave three
            // here.
            val disMatchList = curLeverMarketData.filter {
                SymbolUtils.isNotDelistedBySymbol(
                    MarketDataStore.symbols, it.marketName
                )
            }
            MarketDataStore.leverMarkets = disMatchList
            // List equality compares element by element, so MarketCache is written only when the
            // filtered content has changed.
            val isExpect = MarketCache.leverMarkets == disMatchList
            if (!isExpect) MarketCache.leverMarkets = disMatchList
            // The backup list is filtered from the full, unfiltered fetch with a different rule,
            // so it can hold markets that the primary lever list dropped.
            val backupMarkets = curLeverMarketData.filter {
                SymbolUtils.isSearchableOrFull(
                    MarketDataStore.symbols, it.marketName
                )
            }
            MarketDataStore.leverMarketsBackup = backupMarkets
            val plateListData = mainRepository.getPlateList()
            MarketDataStore.plates = plateListData
            val curEtfOperatesData = mainRepository.getEtfByTradeMarket()
            MarketDataStore.allEtfOperates = curEtfOperatesData
        }
    }

}
