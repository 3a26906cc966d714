/*
 * Binds a contract ticker row: the last price, its value in the AppSettings.assist reference coin,
 * the volume, the display name, the contract type and a colored change-rate badge. Symbol metadata
 * is found by matching item.s, first in uSymbolList and then in bSymbolList. When neither list has
 * the symbol, null goes to the ContractFormatter calls.
 */
package com.app.xt.adapter

import android.widget.TextView
import app.contract.format.ContractFormatter
import app.spot.market.formatVolume
import app.contract.format.NumberFormatter
import app.format.DecimalUtils
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.marketdata.MarketDataStore
import app.util.priceInReferCoin
import com.app.xt.R
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.vm.ContractAllViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

class ContractNewMarketRcyAdapter(val viewModel: ContractAllViewModel) :
    BaseQuickAdapter<ContractTickerResp, BaseViewHolder>(R.layout.item_market_contract) {
    override fun convert(holder: BaseViewHolder, item: ContractTickerResp) {

        val volume =
            formatVolume(context, item.a)

        // A linear search on every bind, where a match in uSymbolList wins over bSymbolList.
        val symbolResp = (viewModel.uSymbolList.value
            ?: emptyList()).firstOrNull { it.symbol == item.s }
            ?: (viewModel.bSymbolList.value ?: emptyList()).firstOrNull { it.symbol == item.s }
        // toPlainString avoids scientific notation, so 1E-7 becomes 0.0000001 before number
        // formatting.
        val formattedNum = BigDecimal(item.c).toPlainString()

        // The reference-coin conversion takes the part of item.s after the first underscore, for
        // example usdt from btc_usdt.
        holder.setText(
            R.id.market_item_contract_1,
            NumberFormatter.formatNumber(formattedNum) ?: "--"
        )
            .setText(
                R.id.market_item_contract_2,
                AppTextUtil.translate(AppSettings.assist) + " " +
                        NumberFormatter.formatNumber(
                            priceInReferCoin(
                                MarketDataStore.accessor.decimalMap,
                                item.c,
                                item.s.split("_")[1],
                                AppSettings.assist,
                                true
                            )
                        )
            )
            .setText(R.id.market_item_contract_6, context.getString(R.string.volume) + volume)
            .setText(R.id.market_item_contract_8, ContractFormatter.getDisplayName(symbolResp))
            .setText(
                R.id.market_item_contract_7,
                ContractFormatter.getContractTypeLabel(symbolResp)
            )
        val deal = holder.getView<TextView>(R.id.market_item_contract_4)
        // The rate badge shows a placeholder when no rate string is present.
        if (item.r.isNotEmpty()) {
            // A minus sign in the formatted rate selects the red background and keeps the minus;
            // otherwise the background is green and "+" is prepended before the number and "%".
            val rate = DecimalUtils.formatRate(item.r.toDouble())
            deal.setBackgroundResource(
                if (
                    rate.contains("-")
                ) {
                    R.drawable.select_btn_red
                } else {
                    R.drawable.select_btn_green
                }
            )
            deal.text = if (rate.contains("-")) {
                ""
            } else {
                "+"
            } +
                    NumberFormatter.formatNumber(rate) + "%"

        } else {
            // Background resource 0 clears the red or green background left on a recycled row.
            deal.setBackgroundResource(0)
            deal.text = "--"
        }
    }
}
