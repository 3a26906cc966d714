/*
 * Builds the asset rows for the current symbol and publishes them on the SpotTradeViewModel.
 * Symbols and the decimal map come from MarketDataStore, with a second source used only when the
 * cached value is empty. For bizType "LEVER" it fills in the margin base and quote coins and sets
 * marginCoinListData. Any other bizType builds a spot list, adds zero rows for missing base or
 * quote coins, and sets quoteAssetsData. Every row's convertAmount is priced in
 * AppSettings.assist.
 */
package com.app.xt.spot.trade.vm

import analytics.AnalyticsLogger
import app.lang.AppSettings
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.util.priceInReferCoin
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.wallet.data.MarginCoinAmountBean
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.spot.config.MarketConfigRepository

class AssetsListLoader(
    private val bizType: String,
    private val currentSymbol: String,
    private val model: SpotTradeViewModel
){

    suspend fun load() {
        // Logged-out users get nothing published, so the model's asset fields keep their previous
        // values.
        if (!UserInfoManager.isLoggedIn()) return
        // Cached symbols are preferred; the repository is asked only when the cache returns null
        // or an empty list.
        var symbols: List<SymbolResp.Symbols>? = MarketDataStore.accessor.getSymbols()
        if (symbols.isNullOrEmpty()){
            symbols = MarketConfigRepository().getNetWordMarketConfig()
        }
        var decimalMap = MarketDataStore.accessor.getDecimalMap()
        // The same fallback applies to the decimal map, which every convertAmount below reads.
        if (decimalMap.isEmpty()){
            decimalMap = AnalyticsLogger().fetchDecimalMap()
        }
        if (bizType == "LEVER"){
            val leverAssets = AnalyticsLogger().getMarginCoinAmount(currentSymbol)
            val leverAssetsList = arrayListOf<MarginCoinAmountBean.MarginCoinBean>()
            // The market symbol is matched on the margin response's own symbol, not currentSymbol;
            // if nothing matches, precision falls back to 8.
            val symbol = symbols?.firstOrNull { it.symbol == leverAssets?.symbol }
            leverAssets?.base?.apply {
                val fullNameBean = AnalyticsLogger().getCoinInfo(currency)
                logo = fullNameBean.logo
                fullName = fullNameBean.fullName
                convert = AppSettings.assist
                // Precision follows the side of the pair the coin is on: a coin equal to
                // baseCurrency takes baseCurrencyPrecision, or 8 when that is null.
                precision = when(currency){
                    symbol?.baseCurrency ->symbol?.baseCurrencyPrecision?:8
                    symbol?.quoteCurrency ->symbol?.quoteCurrencyPrecision?:8
                    else -> 8
                }
                leverAssetsList.add(this)
            }
            // The quote coin is added after the base coin, so the list reads base then quote.
            leverAssets?.quote?.apply {
                val fullNameBean = AnalyticsLogger().getCoinInfo(currency)
                logo = fullNameBean.logo
                fullName = fullNameBean.fullName
                convert = AppSettings.assist
                precision = when(currency){
                    symbol?.baseCurrency ->symbol?.baseCurrencyPrecision?:8
                    symbol?.quoteCurrency ->symbol?.quoteCurrencyPrecision?:8
                    else -> 8
                }

                leverAssetsList.add(this)
            }

            // Converts only after both sides are collected, into the AppSettings.assist
            // currency.
            leverAssetsList.forEach {
                it.convertAmount =
                    priceInReferCoin(decimalMap,
                        it.totalAmount,
                        it.currency,
                        AppSettings.assist,
                        isMarket = true
                    )
            }

            // This is set even when the margin response is null, and then the list is empty.
            model.marginCoinListData.value = leverAssetsList
        } else {
            val symbol = SymbolUtils.findSymbol(symbols, currentSymbol)
            val coinList = AnalyticsLogger().getCoinList()

            val assets = AnalyticsLogger().getSpotAssets()
            val assetList = arrayListOf<SpotCoinAmountBean.Asset>()
            // If the account holds no quote coin, a zero-balance row is added so the pair's quote
            // side still shows; the base coin is checked the same way next.
            if (assets.assets?.firstOrNull { it.currency == symbol?.quoteCurrency } == null) {
                assetList.add(
                    SpotCoinAmountBean.Asset(
                        amount = "0",
                        currency = symbol?.quoteCurrency,
                        precision = "0",
                        priceInUsdt = "",
                        totalAmount = "0",
                        convertAmount = "0",
                        logo = "",
                        fullName = coinList.firstOrNull { it.currency == symbol?.quoteCurrency }?.fullName
                    )
                )
            }

            if (assets.assets?.firstOrNull { it.currency == symbol?.baseCurrency } == null) {
                assetList.add(
                    SpotCoinAmountBean.Asset(
                        amount = "0",
                        currency = symbol?.baseCurrency,
                        precision = "0",
                        priceInUsdt = "",
                        totalAmount = "0",
                        convertAmount = "0",
                        logo = "",
                        fullName = coinList.firstOrNull { it.currency == symbol?.baseCurrency }?.fullName
                    )
                )
            }

            // Real assets follow the placeholders, so missing coins appear first.
            assets.assets?.let { assetList.addAll(it) }

            // Logos are overwritten from the coin list and become null for coins it lacks.
            assetList.forEach { asset ->
                asset.logo = coinList.firstOrNull { it.currency == asset.currency }?.logo
                // Unlike the margin path, isMarket is left at its default here.
                asset.convertAmount = priceInReferCoin(
                    decimalMap,
                    asset.totalAmount,
                    asset.currency,
                    AppSettings.assist
                )
            }

            // The response's convert value, turned to an empty string when null, is the pair's
            // first element.
            model.quoteAssetsData.value = Pair(assets.convert.orEmpty(), assetList)
        }
    }
}
