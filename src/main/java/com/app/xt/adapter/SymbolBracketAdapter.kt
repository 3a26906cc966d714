/*
 * Lists leverage brackets, showing each bracket number, its nominal-value range, maximum leverage
 * and maintenance margin rate.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.BracketListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.formatDecimal
import app.util.stripTrailingZeros
import app.format.DecimalUtils

class SymbolBracketAdapter : BaseQuickAdapter<BracketListResp.LeverageBrackets, BaseViewHolder>(R.layout.item_symbol_bracket) {
    override fun convert(holder: BaseViewHolder, item: BracketListResp.LeverageBrackets) {
        holder.setText(R.id.tv_bracket, item.bracket.toString())
            .setText(
                R.id.tv_number,
                "${(getItemOrNull(holder.layoutPosition - 1)?.maxNominalValue ?: "0").formatDecimal()}-${item.maxNominalValue.formatDecimal()}"
            )
            .setText(R.id.tv_magnification, "${item.maxLeverage}X")
            .setText(R.id.tv_margin, "${ DecimalUtils.ratioToPercent(item.maintMarginRate.toDouble()).stripTrailingZeros()}%")
    }
}
