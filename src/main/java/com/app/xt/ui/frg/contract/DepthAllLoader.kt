/*
 * Turns one depth response into ask and bid rows, each list capped at its view's row count and
 * paired with the sum of its amounts; building runs on the caller's dispatcher and only the
 * hand-off switches to the main thread.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.data.OrderSocketBean
import com.app.xt.data.resp.ContractDepthResp
import app.contract.format.ContractFormatter
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the ask and bid rows of the order book, then hands them to the views on the main thread.
internal suspend fun ContractCoinFragment.loadDepthAll(resp: ContractDepthResp) {
    val orderSellBeans = ArrayList<OrderSocketBean>()
    val orderBuyBeans = ArrayList<OrderSocketBean>()
    var buyNum = BigDecimal.ZERO
    var sellNum = BigDecimal.ZERO
    try {
        // Both sides merge at the selected depth step, or "0.01" while none is selected; asks come
        // from resp.a, bids from resp.b.
        val depth =
            vm.mergeDepth(vm.selectedDepth.value ?: "0.01", resp.a, false)
        val buyDepth =
            vm.mergeDepth(vm.selectedDepth.value ?: "0.01", resp.b, true)
        // With count 10 and 25 merged levels, 10 rows are built; with 4 levels, only 4.
        val limitSell = mBinding.orderBookSell.count.coerceAtMost(depth.size)
        for (i in 0 until limitSell) {
            val tradeAmountText =
                ContractFormatter.formatTradeAmountText(
                    depth[i][1],
                    depth[i][0],
                    vm.totalCount.value,
                    vm.symbolList2.value,
                    context = requireContext()
                )
            orderSellBeans.add(
                OrderSocketBean(
                    depth[i][0],
                    tradeAmountText,
                    "ASk",
                    depth[i][2] == "1"
                )
            )
            // Parsing the formatted text throws on a non-numeric amount; the catch then stops
            // building, and rows gathered so far are still shown.
            sellNum = sellNum.add(BigDecimal(tradeAmountText))
        }
        val limitBuy = mBinding.orderBookBuy.count.coerceAtMost(buyDepth.size)
        for (i in 0 until limitBuy) {
            val tradeAmountText =
                ContractFormatter.formatTradeAmountText(
                    buyDepth[i][1],
                    buyDepth[i][0],
                    vm.totalCount.value,
                    vm.symbolList2.value,
                    context = requireContext()
                )
            orderBuyBeans.add(
                OrderSocketBean(
                    buyDepth[i][0],
                    tradeAmountText,
                    "BID",
                    buyDepth[i][2] == "1"
                )
            )
            buyNum = buyNum.add(BigDecimal(tradeAmountText))
        }
    } catch (_: Exception) {
    }
    // The views are touched only here, buy side first, each with its own total.
    withContext(Dispatchers.Main) {
        mBinding.orderBookBuy.updateBook(orderBuyBeans, buyNum)
        mBinding.orderBookSell.updateBook(orderSellBeans, sellNum)
    }
}
