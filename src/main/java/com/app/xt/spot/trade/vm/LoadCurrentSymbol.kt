/*
 * Picks the trading pair for the trade screen and writes it into the model's symbolData. A pair
 * the user chose resubscribes market data and is looked up among listed pairs. Otherwise the
 * listed pairs are stored sorted by displayWeight, and one is chosen per bizType from the saved
 * setting or a fallback.
 */
package com.app.xt.spot.trade.vm

import com.app.xt.spot.config.MarketConfigRepository
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import app.lang.AppSettings
import app.util.isNotEmptyObject

internal suspend fun loadCurrentSymbol(
    model: SpotTradeViewModel,
    fromUser: Boolean,
    fromUserSymbol: String,
) {

    if (fromUser) {
        // 订阅
        model.subscribePublicMarket()
        // The old symbol is read before symbolData changes so the previous pair's subscription can
        // be dropped.
        val oldSymbol = model.symbolData.value?.symbol
        // 退订
        model.unsubscribePublicSymbol(oldSymbol)
        // 清除缓存
        model.clearDepthBuffer()

        // 用户重新选择币对
        val fixedSymbolsInfo =
            MarketDataStore.accessor.getSymbols().ifEmpty {
                // The network config is queried only when the store holds no pairs.
                MarketConfigRepository()
                    .getNetWordMarketConfig(null)
            }
        val symbol = fixedSymbolsInfo?.filter { symbol ->
            SymbolUtils.isNotDelisted(symbol)
        }?.find { s ->
            s.symbol == fromUserSymbol
        }
        // A chosen pair that is unknown or delisted leaves the current selection unchanged.
        if (symbol != null) {
            model.symbolData.value = symbol
        }
        return
    }


    // 获取当前币对
    val allInfo = MarketDataStore.accessor.getSymbols().ifEmpty {
        MarketConfigRepository()
            .getNetWordMarketConfig(null)
    }

    // Delisted pairs are removed and the rest are ordered by displayWeight, highest first, so the
    // fallbacks below take the heaviest pair.
    val symbols = allInfo?.filter { symbol ->
        SymbolUtils.isNotDelisted(symbol)
    }
        ?.sortedByDescending { it.displayWeight }
    if (symbols != null) {
        // The LEVER filter below reads the store again, after this write.
        MarketDataStore.accessor.setSymbols(symbols)
    }
    when (model.bizType) {
        "LEVER" -> {
            var leverCoins =
                MarketDataStore.accessor.getLeverMarkets()
                    .ifEmpty {
                        MarketDataSourceProxy().loadLeverMarkets()
                    }
            leverCoins = leverCoins.orEmpty().filter { coin ->
                SymbolUtils.isNotDelistedBySymbol(
                    MarketDataStore.accessor.getSymbols(),
                    coin.marketName,
                )
            }
            //backup
            MarketDataStore.accessor.setLeverMarketsBackup(
                leverCoins,
            )

            val marginSymbol = AppSettings.marginSymbol

            val symbol = symbols?.find { s ->
                s.symbol == marginSymbol
            }

            val coin = leverCoins.find { coin ->
                coin.marketName == marginSymbol
            }

            // The saved margin pair is kept only when it is both listed and present in the lever
            // markets. Otherwise the highest-weight listed pair that has a lever market is used.
            val selected =
                if (marginSymbol.isNotEmptyObject() && null != symbol && null != coin) {
                    symbol
                } else {
                    symbols?.filter { symbol ->
                        leverCoins.find { coin ->
                            coin.marketName == symbol.symbol
                        } != null
                    }?.firstOrNull()
                }
            if (selected != null) {
                model.symbolData.value = selected
            }
        }

        "SPOT" -> {
            val spotSymbol = AppSettings.spotSymbol
            val symbol = symbols?.find { s ->
                s.symbol == spotSymbol
            }
            val selected = if (spotSymbol.isNotEmptyObject() && null != symbol) {
                symbol
            } else {
                // With no saved pair, or one that is no longer listed, the highest-weight listed
                // pair is taken.
                symbols?.get(0)
            }
            if (selected != null) {
                model.symbolData.value = selected
            }
        }

        else -> {

            val etfSymbol = AppSettings.etfSymbol
            val symbol = symbols?.find { s ->
                s.symbol == etfSymbol
            }
            val selected = if (etfSymbol.isNotEmptyObject() && null != symbol) {
                symbol
            } else {
                // Any other bizType falls back to the first weight-ordered pair that
                // SymbolUtils.isInPlate145 accepts.
                val plate145 = symbols?.filter { symbol ->
                    SymbolUtils.isInPlate145(symbol)
                }
                plate145?.firstOrNull()
            }
            if (selected != null) {
                model.symbolData.value = selected
            }
        }
    }
}
