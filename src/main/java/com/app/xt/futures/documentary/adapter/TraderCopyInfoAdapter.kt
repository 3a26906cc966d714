/*
 * Shows copy-trading contract rows with the total amount and a remaining amount, which is the
 * total minus the tracked position's value at the mark price the view model holds for the row's
 * symbol.
 */
package com.app.xt.futures.documentary.adapter

import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.scaleString
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.FollowerContractPageResp
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

class TraderCopyInfoAdapter protected constructor() : BaseQuickAdapter<FollowerContractPageResp.Items, BaseViewHolder>(0) {

    lateinit var viewModel: DocumentingIndexViewModel

    override fun convert(holder: BaseViewHolder, item: FollowerContractPageResp.Items) {
        holder.setText(R.id.futuresNameValue, item.symbol.uppercase())

        // A missing contract size counts as 1 and the other missing inputs as 0, so without a
        // position or mark price, remaining equals total.
        val contractSize = item.contractSize ?: BigDecimal.ONE
        val trackPositionSize = item.trackPositionSize ?: BigDecimal.ZERO
        val markPrice = viewModel.getMarkPriceMap().value?.get(item.symbol)?.p ?: BigDecimal.ZERO
        // For example, total 100, size 0.01, 20 tracked and mark 300 gives 100 minus 60, so 40
        // USDT.
        val totalAmount = item.totalAmount ?: BigDecimal.ZERO
        // Remaining amount = total amount minus the current value of the tracked position
        val surplusAmount =  totalAmount.subtract(contractSize
            .multiply(trackPositionSize)
            .multiply(markPrice))

            // Remaining is cut to 2 decimals before formatting, but total keeps its own scale.
            holder.setText(R.id.remainingAmountValue, "${surplusAmount.toPlainString().scaleString(2).formatDecimal()} USDT")
            .setText(R.id.totalAmountValue, "${totalAmount.toPlainString().formatDecimal()} USDT")
    }
}
