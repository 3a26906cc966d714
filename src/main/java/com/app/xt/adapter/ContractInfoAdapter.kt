/*
 * Binds order-book depth rows, each with an amount, a price, an own-order marker and a depth bar.
 * The bar fraction comes from numCount combined with the summed amounts of all rows above it,
 * divided by totalCount. The lateinit fields totalCount, numCount and mode must be set before the
 * first bind, or reading them throws. maxItemCount caps how many rows are shown.
 */
package com.app.xt.adapter

import app.util.isEmptyString
import com.app.xt.R
import com.app.xt.data.OrderSocketBean
import com.app.xt.weight.pagecontrol.BackPercentView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class ContractInfoAdapter protected constructor() :
    BaseQuickAdapter<OrderSocketBean, BaseViewHolder>(0) {

    /**
     * Defaults to 0, so no rows show until it is set; getItemCount returns the smaller of this and
     * data.size.
     */
    var maxItemCount = 0

    override fun getItemCount(): Int {
        return maxItemCount.coerceAtMost(data.size)
    }

    /**
     * totalCount, numCount and mode must be set before the first bind. numCount is the starting
     * value; each row's bar is worked out from it and the rows above that row.
     */
    override fun convert(holder: BaseViewHolder, item: OrderSocketBean) {
        holder.setVisible(R.id.item_contract_plate_bgja, item.hashOrder)
        // Only the exact string "ASk" takes the subtracting path; any other mode adds.
        if (mode == "ASk") {
            val realizedPnl = holder.getView<BackPercentView>(R.id.item_contract_plate_bg1)
            if (isEmptyString(item.num)) {
                realizedPnl.percent = 0.0
            } else {
                if (totalCount.compareTo(BigDecimal.ZERO) > 0) {
                    // Subtracting from numCount example: numCount 10, rows above summing to 4,
                    // totalCount 20 gives (10 - 4) / 20 = 0.3000, rounded HALF_UP to four places.
                    realizedPnl.percent = numCount.subtract(sumBefore(holder.layoutPosition - headerLayoutCount))
                        .divide(totalCount, 4, RoundingMode.HALF_UP)?.toDouble() ?: 0.0
                } else {
                    realizedPnl.percent = 0.0
                }
            }
            holder.setText(R.id.item_contract_plate_1, item.numFormatted)
                .setText(R.id.item_contract_plate_7, item.priceFormatted)

        } else {
            val realizedPnl = holder.getView<BackPercentView>(R.id.item_contract_plate_bg1)
            if (isEmptyString(item.num)) {
                realizedPnl.percent = 0.0
            } else {
                if (totalCount.compareTo(BigDecimal.ZERO) > 0) {
                    // Adding example with the same numbers: (10 + 4) / 20 = 0.7000.
                    realizedPnl.percent = numCount.add(sumBefore(holder.layoutPosition - headerLayoutCount))
                        .divide(totalCount, 4, RoundingMode.HALF_UP)?.toDouble() ?: 0.0
                } else {
                    realizedPnl.percent = 0.0
                }
            }
            holder.setText(R.id.item_contract_plate_1, item.numFormatted)
                .setText(R.id.item_contract_plate_7, item.priceFormatted)

        }
    }

    /**
     * Sums num for data indices below position, clamped to 0..data.size, and skips null or empty
     * amounts; this costs O(position) on every bind.
     */
    private fun sumBefore(position: Int): BigDecimal {
        var sum = BigDecimal.ZERO
        for (i in 0 until position.coerceIn(0, data.size)) {
            val num = data[i].num
            if (num != null && !isEmptyString(num)) sum = sum.add(BigDecimal(num))
        }
        return sum
    }

    lateinit var totalCount: BigDecimal
    lateinit var numCount: BigDecimal
    lateinit var mode: String
}
