/*
 * Loads wallet balances for the given pair into the view model and does nothing for logged-out
 * users.
 */
package com.app.xt.spot.trade.vm

import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import spotdata.SpotDataRepository

internal suspend fun loadMarketWallet(
    bizType: String,
    model: SpotTradeViewModel,
    symbolBean: SymbolResp.Symbols?,
) {
    if (!UserInfoManager.isLoggedIn()) return

    // 资产信息
    if (bizType != "LEVER") {
        // Spot assets are fetched by quote and base currency. Lever assets are fetched by pair
        // symbol into the separate marginAssetsData.
        model.spotAssetsData.value =
            SpotDataRepository().getSpotAssets(symbolBean?.quoteCurrency, symbolBean?.baseCurrency)
    } else {
        model.marginAssetsData.value =
            SpotDataRepository().getMarginAssets(symbolBean?.symbol)
    }
}
