/*
 * Builds the ask and bid order-book rows from a depth update. Each side is merged at the selected
 * depth step, which falls back to "0.01", and cut to the number of rows its view shows. Each row's
 * amount is then formatted, and the formatted amounts are summed into a total for that side. Both
 * lists and their totals are handed to the views on the main thread.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.data.OrderSocketBean
import com.app.xt.data.resp.ContractDepthResp
import app.contract.format.ContractFormatter
import java.math.BigDecimal
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 深度最新数据，并且手动切割列表
 */
internal suspend fun ContractCoinDemoFragment.depthAllObserve(incrementalData: ContractDepthResp) {
    val asks = arrayListOf<OrderSocketBean>()
    val bids = arrayListOf<OrderSocketBean>()
    var maxAsk = BigDecimal.ZERO
    var maxBid = BigDecimal.ZERO
    // If merging, formatting or number parsing throws partway through, the rows built so far are
    // still drawn. A side can then show fewer rows than its view holds, or none.
    try {
        // 合并卖单
        val mergedAsks = contractViewModel.mergeDepth(contractViewModel.selectedDepth.value ?: "0.01", incrementalData.a, false)
        // 合并买单
        val mergedBids = contractViewModel.mergeDepth(contractViewModel.selectedDepth.value ?: "0.01", incrementalData.b, true)
        // For example, a view count of 10 with 6 merged asks gives 6 rows, and 20 merged asks are
        // cut to 10.
        val askCount = min(mBinding.orderBookSellView.count, mergedAsks.size)
        for (i in 0 until askCount) {
            val quoteQty = mergedAsks[i][1]
            val price = mergedAsks[i][0]

            val size = ContractFormatter.formatTradeAmountText(
                quoteQty, price,
                contractViewModel.getTotalCount().value,
                contractViewModel.getSymbolList2().value,
                context = requireContext()
            )
            // Each merged entry is read as price at index 0, quantity at index 1 and a flag at
            // index 2, where "1" sets the row's boolean.
            asks.add(OrderSocketBean(mergedAsks[i][0], size, "ASk", mergedAsks[i][2] == "1"))
            // Despite its name, this is a running sum of the displayed sizes. The view receives it
            // with the rows.
            maxAsk = maxAsk.add(BigDecimal(size))
        }
        val bidCount = min(mBinding.orderBookBuyView.count, mergedBids.size)
        for (i in 0 until bidCount) {
            val quoteQty = mergedBids[i][1]
            val price = mergedBids[i][0]

            val size = ContractFormatter.formatTradeAmountText(
                quoteQty, price,
                contractViewModel.getTotalCount().value,
                contractViewModel.getSymbolList2().value,
                context = requireContext()
            )
            bids.add(OrderSocketBean(mergedBids[i][0], size, "BID", mergedBids[i][2] == "1"))
            maxBid = maxBid.add(BigDecimal(size))
        }
    } catch (err: Exception) {
        // 解析失败时保留已解析的数据
    }

    // The function is suspend and may run off the main thread, so view updates are switched to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        mBinding.orderBookBuyView.updateBook(bids, maxBid)
        mBinding.orderBookSellView.updateBook(asks, maxAsk)
    }
}
