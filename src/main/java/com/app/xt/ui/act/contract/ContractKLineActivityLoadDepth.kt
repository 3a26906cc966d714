/*
 * Builds a MarketDepth from sell and buy orders and hands it to the depth view on the main thread.
 */
package com.app.xt.ui.act.contract

import com.app.xt.data.MarketDepth
import com.app.xt.spot.data.TradeEntrustResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContractKLineActivity.loadDepthData(sellList: List<TradeEntrustResp>?, buyList: List<TradeEntrustResp>?) {
    val depth = MarketDepth()
    // Row i of each n by n grid repeats order i's num in every column; a null list gives an empty
    // grid.
    var asks = Array(sellList?.size ?: 0) { Array(sellList?.size ?: 0) { "0" } }
    var bids = Array(buyList?.size ?: 0) { Array(buyList?.size ?: 0) { "0" } }
    try {
        for (i in 0 until (sellList?.size ?: 0)) {
            for (j in 0 until (sellList?.size ?: 0)) {
                asks[i][j] = sellList!![i].num
            }
        }
        for (i in 0 until (buyList?.size ?: 0)) {
            for (j in 0 until (buyList?.size ?: 0)) {
                bids[i][j] = buyList!![i].num
            }
        }
    } catch (ignored: Exception) {
    }
    depth.asks = asks
    depth.bids = bids
    // Sells are read as ascending by price and buys as descending, so a null or empty list leaves
    // that side's bounds unset.
    if (!sellList.isNullOrEmpty()) {
        depth.askHighPrice = sellList[sellList.size - 1].price
        depth.askLowPrice = sellList[0].price
    }
    if (!buyList.isNullOrEmpty()) {
        depth.bidHighPrice = buyList[0].price
        depth.bidLowPrice = buyList[buyList.size - 1].price
    }
    withContext(Dispatchers.Main) {
        mBinding.klineDepthView.setDepthData(depth)
    }
}
