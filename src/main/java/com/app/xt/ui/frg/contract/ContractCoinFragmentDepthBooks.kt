/*
 * Builds the ask and bid rows for the contract order-book views from a depth response and shows
 * them. Each side is merged by the view model at the selected depth, and each row's amount is
 * formatted and added to a running total. Both views are updated together on the main thread, and
 * only after both lists are complete.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.data.OrderSocketBean
import com.app.xt.data.resp.ContractDepthResp
import java.math.BigDecimal
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.contract.format.ContractFormatter

internal suspend fun ContractCoinFragment.updateDepthBooks(book: ContractDepthResp) {
    var askItem2 = arrayListOf<OrderSocketBean>()
    var descItem2 = arrayListOf<OrderSocketBean>()
    var total2 = BigDecimal.ZERO
    var total3 = BigDecimal.ZERO
    try {
        // If selectedDepth is null, "0.01" is passed to mergeDepth instead.
        val sellList = contractViewModel.mergeDepth(contractViewModel.selectedDepth.value ?: "0.01", book.a, false)
        val buyList = contractViewModel.mergeDepth(contractViewModel.selectedDepth.value ?: "0.01", book.b, true)
        // The number of rows is capped at the view's count. With a count of 8 and 5 merged levels
        // the loop runs 5 times; with 20 levels only the first 8 are kept.
        for (i in 0 until mBinding.orderBookSellView.count.coerceAtMost(sellList.size)) {
             val v= ContractFormatter.formatTradeAmountText(
                sellList[i][1],
                sellList[i][0],
                contractViewModel.getTotalCount().value,
                contractViewModel.getSymbolList2().value,
                 context = requireContext()
            )
            // A third column of "1" sets the row's boolean flag; any other value clears it.
            askItem2.add(OrderSocketBean(sellList[i][0], v, "ASk", if (sellList[i][2] == "1") true else false))
            // The formatted text is parsed back to a BigDecimal for the total, so text that
            // doesn't parse lands in the catch below.
            total2 = total2.add(v.toBigDecimal())
        }
        for (i in 0 until mBinding.orderBookBuyView.count.coerceAtMost(buyList.size)) {
            val v= ContractFormatter.formatTradeAmountText(
                buyList[i][1],
                buyList[i][0],
                contractViewModel.getTotalCount().value,
                contractViewModel.getSymbolList2().value,
                context = requireContext()

            )
            descItem2.add(OrderSocketBean(buyList[i][0], v, "BID", if (buyList[i][2] == "1") true else false))
            total3 = total3.add(v.toBigDecimal())
        }
    } catch (e: Exception) {
        Log.e("ContractCoinFragment", "Depth update failed; keeping previous order books", e)
        return
    }
    // This runs only when both sides were built without an exception, so no partial lists are shown.
    withContext(Dispatchers.Main) {
        mBinding.orderBookBuyView.updateBook(descItem2, total3)
        mBinding.orderBookSellView.updateBook(askItem2, total2)
    }
}
