/*
 * Renders order book depth rows, each holding a buy half and a sell half. A half is hidden when
 * its price string is empty. Otherwise it shows the formatted amount, the price and a
 * BackPercentView bar. The bar's fill is the row's quantity divided by that side's limit.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.ContractEntrustResp
import com.app.xt.weight.pagecontrol.BackPercentView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class ContractDepthAdapter : BaseQuickAdapter<ContractEntrustResp, BaseViewHolder>(R.layout.adapter_contract_depth) {

    // 买卖全局限额
    var buyLimit: BigDecimal = BigDecimal.ZERO
    /**
     * These limits are the bar denominators. While a limit is zero or below, every bar on that
     * side is drawn at 0.
     */
    var sellLimit: BigDecimal = BigDecimal.ZERO

    override fun convert(
        holder: BaseViewHolder,
        item: ContractEntrustResp
    ) {
        if (item.price.length == 0) {
            holder.setVisible(R.id.ll_buy, false)
        } else {
            holder.setVisible(R.id.ll_buy, true)
            holder.setText(R.id.tv_big_buy, item.buyFormatted)
            holder.setText(R.id.tv_price_buy, item.price)
            val view = holder.getView<BackPercentView>(R.id.bpv_buy)
            view.apply {
                drawInRight = true
                percent =
                    if (item.num.isNotEmpty() && buyLimit.toDouble() > 0)
                        // The ratio is truncated to two decimals. For example, num "1" with a
                        // limit of 3 gives 0.33, and "30" with a limit of 120 gives 0.25.
                        BigDecimal(item.num).divide(buyLimit, 2, RoundingMode.DOWN).toDouble()
                    else 0.0
            }
        }

        if (item.priceSell.isEmpty()) {
            holder.setVisible(R.id.ll_sell, false)
        } else {
            holder.setVisible(R.id.ll_sell, true)
            holder.setText(R.id.tv_big_sell, item.sellFormatted)
            holder.setText(R.id.tv_price_sell, item.priceSell)
            val view = holder.getView<BackPercentView>(R.id.bpv_sell)
            view.apply {
                drawInRight = true
                percent =
                    if (item.numSell.isNotEmpty() && sellLimit.toDouble() > 0)
                        // The sell bar uses the same truncating division against sellLimit, and
                        // numSell must be non-empty for it to apply.
                        BigDecimal(item.numSell).divide(sellLimit, 2, RoundingMode.DOWN).toDouble()
                    else 0.0
            }
        }
    }

    // 同时刷新列表与限额
    fun updateLimits(list: List<ContractEntrustResp>, bLimit: BigDecimal, sLimit: BigDecimal) {
        // The limits are assigned before setList because setList rebinds rows through convert,
        // which reads them. Reversing the order would draw bars against the old limits.
        buyLimit = bLimit
        sellLimit = sLimit
        setList(list)          // 内部会走上面的 convert
    }
}
