/*
 * Turns a depth response into sell and buy order-book rows and hands them to the two book views.
 * Asks and bids are merged by the selected price step and cut to each view's row count. Each row's
 * amount is formatted before it is added to that side's total. The merging and formatting run on
 * the caller's dispatcher, and only the two view updates switch to the main thread.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.data.OrderSocketBean
import com.app.xt.data.resp.ContractDepthResp
import com.app.xt.databinding.FragmentContractLayoutBinding
import app.contract.format.ContractFormatter
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ContractCoinDemoFragment.updateDepthBooks(resp: ContractDepthResp) {
    val vm = contractViewModel
    val binding = this.binding as FragmentContractLayoutBinding

    val sellList = ArrayList<OrderSocketBean>()
    val buyList = ArrayList<OrderSocketBean>()
    var sellTotal = BigDecimal.ZERO
    var buyTotal = BigDecimal.ZERO
    try {
        // Uses a step of 0.01 while no depth step has been selected.
        val step = vm.selectedDepth.value ?: "0.01"
        // Each merged row is read by position: entry 0 is the price passed as lastPrice, entry 1
        // is the quantity and entry 2 is a flag.
        val sellDepthData = vm.mergeDepth(step, resp.asks, false)
        val buyDepthData = vm.mergeDepth(step, resp.bids, true)

        // Never builds more rows than the view can show, so a view count of 10 with 6 merged asks
        // gives 6 rows.
        val sellCount = binding.sellOrderBookView.count.coerceAtMost(sellDepthData.size)
        for (i in 0 until sellCount) {
            val vol = sellDepthData[i][0]
            val quantity = sellDepthData[i][1]
            val showValue = ContractFormatter.formatTradeAmountText(
                data = quantity,
                lastPrice = vol,
                totalCount = vm.totalCount.value,
                symbolResp = vm.symbolList2.value,
                context = requireContext()
            )
            // The row flag is true only when entry 2 is exactly "1".
            sellList.add(OrderSocketBean(vol, showValue, "ASk", sellDepthData[i][2] == "1"))
            // The total adds up the formatted text rather than the raw quantity, so it agrees with
            // the figures on screen.
            sellTotal = sellTotal.add(BigDecimal(showValue))
        }

        val buyCount = binding.buyOrderBookView.count.coerceAtMost(buyDepthData.size)
        for (i in 0 until buyCount) {
            val vol = buyDepthData[i][0]
            val quantity = buyDepthData[i][1]
            val showValue = ContractFormatter.formatTradeAmountText(
                data = quantity,
                lastPrice = vol,
                totalCount = vm.totalCount.value,
                symbolResp = vm.symbolList2.value,
                context = requireContext()
            )
            buyList.add(OrderSocketBean(vol, showValue, "BID", buyDepthData[i][2] == "1"))
            buyTotal = buyTotal.add(BigDecimal(showValue))
        }
    } catch (e: Exception) {
        // On malformed depth data, the rows parsed so far are still shown.
    }

    // The views are updated even after the catch has run, so if the sell loop fails, the sell book
    // gets its partial rows and the buy book gets an empty list with a zero total.
    withContext(Dispatchers.Main) {
        binding.buyOrderBookView.updateBook(buyList, buyTotal)
        binding.sellOrderBookView.updateBook(sellList, sellTotal)
    }
}
