/*
 * Fetches ETF net worth for a market and stores it in marketFeeData.
 */
package com.app.xt.spot.trade.vm

internal suspend fun loadRedemption(model: SpotTradeViewModel, market: String) {

    val data = model.marketFeeData
    val repo = model.tradeRepository;
    val response = repo.fetchEtfNetWorth(market);
    data.value = response;

}
