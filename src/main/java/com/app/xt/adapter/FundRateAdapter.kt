/*
 * Binds funding rate history rows. Every row shows the same contract title, built from the symbol
 * info stored through setSymbolInfo, along with the row's time, collection interval in hours and
 * rate to 4 decimals.
 */
package com.app.xt.adapter

import app.contract.format.ContractFormatter
import app.format.DecimalUtils
import app.format.DateUtils
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.FundingRateHistory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.text.SimpleDateFormat

class FundRateAdapter : BaseQuickAdapter<FundingRateHistory.ItemsBean, BaseViewHolder>(
    R.layout.item_fund_rate_history
) {
    /**
     * All rows share this value, and it stays null until setSymbolInfo is called, so set it before
     * the list is filled.
     */
    private var symbolInfo: SymbolListResp? = null

    override fun convert(holder: BaseViewHolder, item: FundingRateHistory.ItemsBean) {
        // The collection interval is divided by 3600, so 28800 shows as 8 followed by the hour
        // string.
        holder.setText(R.id.symbolName, ContractFormatter.getContractTitle(symbolInfo, context = context))
            .setText(
                R.id.tv_time, DateUtils.formatMillis(item.createdTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            ).setText(
                R.id.tv_discount, "${item.collectionInternal / 3600}" + context.getString(R.string.hour)
            )
            .setText(R.id.tv_rate, "${DecimalUtils.formatDecimal(BigDecimal(item.fundingRate), 4)}%")
    }

    fun setSymbolInfo(symbolInfo: SymbolListResp?) {
        this.symbolInfo = symbolInfo
    }
}
