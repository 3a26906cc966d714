/*
 * Feeds a wallet market-selection screen through three LiveData streams: lever markets, currency
 * names and markets filtered by coin. Lever markets and spot coins are fetched through
 * MarketDataSourceProxy only when MarketCache holds none; results are filtered with
 * SymbolUtils.isNotDelistedBySymbol against cached symbols and written back to the cache. Futures
 * currency names come from the repository instead. filterMarketsByCoins works on the current
 * lever-market value, so it needs loadLeverMarkets to have delivered first.
 */
package com.app.xt.wallets.transfer.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ids.MarketCache
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xtlib.base.vm.BaseViewModel

class WalletSelectMarketViewModel(
    application: Application,
    private val walletSelectMarketRepository: WalletPublicRepository
) : BaseViewModel(application) {

    private val leverMarkets = MutableLiveData<List<LeverMarketResp>>()
    private val currencyNames = MutableLiveData<List<String>>()
    private val filteredMarkets = MutableLiveData<List<LeverMarketResp>>()

    fun loadCurrencyNames() {
        val names = mutableListOf<String>()
        for (coin in MarketCache.spotCoins) {
            // Coins whose currency is null are skipped rather than added as empty names.
            coin.currency?.let { names.add(it) }
        }
        currencyNames.value = names
    }

    fun loadLeverMarkets() {
        if (MarketCache.leverMarkets.isNullOrEmpty()) {
            launch {
                val resp = MarketDataSourceProxy().loadLeverMarkets()
                // keep only the markets accepted for the cached symbols
                val filtered = resp.orEmpty().filter {
                    SymbolUtils.isNotDelistedBySymbol(MarketCache.symbols, it.marketName)
                }
                // Storing the filtered list in the shared cache lets later calls take the else
                // branch and skip the network.
                MarketCache.leverMarkets = filtered
                leverMarkets.value = filtered
            }
        } else {
            leverMarkets.value = MarketCache.leverMarkets
        }
    }

    fun observeLeverMarkets(): LiveData<List<LeverMarketResp>> = leverMarkets
    fun observeFilteredMarkets(): LiveData<List<LeverMarketResp>> = filteredMarkets

    fun filterMarketsByCoins(coinList: List<String>) {
        val filtered = mutableListOf<LeverMarketResp>()
        // If no lever markets have arrived yet, this loop does nothing and an empty list is
        // published.
        leverMarkets.value?.forEach {
            // A market matches when either coin is listed; with coinList ["A"], a market whose
            // sellCoinName is A is kept whatever its buyCoinName.
            if (coinList.contains(it.sellCoinName) || coinList.contains(it.buyCoinName)) {
                filtered.add(it)
            }
        }
        filteredMarkets.value = filtered
    }

    fun observeCurrencyNames(): LiveData<List<String>> = currencyNames

    fun loadSpotSupportCoins() {
        if (MarketCache.spotCoins.isNullOrEmpty()) {
            launch {
                val resp = MarketDataSourceProxy().loadSpotCoins()
                // keep only the coins accepted for the cached symbols
                val filtered = resp.orEmpty().filter {
                    SymbolUtils.isNotDelistedBySymbol(MarketCache.symbols, it.currency)
                }
                MarketCache.spotCoins = filtered
                // This must come after the cache write, because loadCurrencyNames reads
                // MarketCache.spotCoins.
                loadCurrencyNames()
            }
        } else {
            loadCurrencyNames()
        }
    }

    fun loadFuturesCurrencyNames(mType: String) {
        launch {
            // Only FUTURES_U uses "fapi"; every other type falls to "dapi", and the result
            // overwrites any spot names already published.
            if (mType == WalletAccountTypeEnum.FUTURES_U.value) {
                currencyNames.value = walletSelectMarketRepository.getFuturesCoins("fapi")
            } else {
                currencyNames.value = walletSelectMarketRepository.getFuturesCoins("dapi")
            }
        }
    }
}
