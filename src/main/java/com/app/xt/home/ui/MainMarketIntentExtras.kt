/*
 * Fills an Intent with the extras for one ticker, each keyed off the ticker's s value and looked
 * up in MarketDataStore. Being a function object, it can be passed wherever an Intent-configuring
 * lambda is expected, and the type extra is always SPOT.
 */
package com.app.xt.home.ui

import android.content.Intent
import com.app.xt.apiservices.account.data.TickerResp
import app.spot.market2.baseCurrencyPrecisionBySymbol
import app.spot.market2.containsSymbolInPlate145
import app.spot.market2.quoteCurrencyPrecisionBySymbol
import app.spot.market2.stateTimeOf
import app.marketdata.MarketDataStore
import app.util.isNotEmptyObject

/**
 * 构建跳转市场详情页所需的 Intent Extra 参数
 */
internal class MainMarketIntentExtras(private val bean: TickerResp) : (Intent) -> Unit  {
    override fun invoke(intent: Intent) {
        intent.putExtra("market", bean.s)
        // Stores the isNotEmptyObject result for the first contract ticker with the same s, or for
        // null when no such ticker exists.
        intent.putExtra("had_col_market", MarketDataStore.contractTickers.firstOrNull { it.s == bean.s }.isNotEmptyObject())
        intent.putExtra("openTime", MarketDataStore.symbols.stateTimeOf(bean.s))
        // Price precision comes from the symbol's quote currency, and amount precision in the next
        // extra comes from its base currency.
        intent.putExtra(
            "price_accuracy", MarketDataStore.symbols.quoteCurrencyPrecisionBySymbol(
                bean.s
            )
        )
        intent.putExtra(
            "num_accuracy", MarketDataStore.symbols.baseCurrencyPrecisionBySymbol(
                bean.s
            )
        )
        intent.putExtra("type", "SPOT")
        intent.putExtra("is_etf", MarketDataStore.symbols.containsSymbolInPlate145(bean.s))

    }
}
