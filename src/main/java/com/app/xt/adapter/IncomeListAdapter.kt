/*
 * Binds loan income rows: the amounts in the record's coin, the rate, the time and a status label.
 * The two estimate lines read the price table in assistPrice. setAssistPrice replaces that table,
 * and only rows bound after the change use the new one.
 */
package com.app.xt.adapter

import app.format.DateUtils
import app.lang.AppSettings
import app.util.priceInReferCoin
import app.util.scaleValue
import com.app.xt.R
import com.app.xt.data.resp.LoanIncomeListResp
import com.app.xt.databinding.ItemIncomeListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * Lists loan income records and shows each amount converted into AppSettings.assist as well.
 */
class IncomeListAdapter(private var assistPrice: Map<String, Map<String, BigDecimal>>?) :
    BaseQuickAdapter<LoanIncomeListResp.DataBean, BaseDataBindingHolder<ItemIncomeListBinding>>(
        R.layout.item_income_list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemIncomeListBinding>,
        item: LoanIncomeListResp.DataBean
    ) {
        // createTime is force-unwrapped, so every record must carry a creation time or binding
        // throws a NullPointerException.
        holder.setText(R.id.interest_amount, context.getString(R.string.interest_amount) + ":")
            .setText(R.id.coinName, item.coinType)
            .setText(R.id.investment_amount, item.buyAmount + " " + item.coinType)
            .setText(
                R.id.alreadyInterest,
                "" + item.yearInterestRate?.scaleValue(2) + "%"
            )
            .setText(R.id.income_amount, item.interestAmount + " " + item.coinType)
            .setText(
                R.id.time,
                DateUtils.formatMillis(item.createTime!!, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            )
        // Both amounts are treated as usdt. This runs even when assistPrice is null, which leaves
        // null handling to priceInReferCoin; the investment record adapter skips its estimates in
        // that case.
        holder.setText(
                R.id.exchange_buy_amount,
                "≈ ${priceInReferCoin(assistPrice, item.buyAmount, "usdt", AppSettings.assist)} ${AppSettings.assist}"
            )
            .setText(
                R.id.exchange_appreciate,
                "≈ ${priceInReferCoin(assistPrice, item.interestAmount, "usdt", AppSettings.assist)} ${AppSettings.assist}"
            )
        // Only status 1 and status 3 set a label. Null or any other value sets no text in this
        // call.
        val statusBg = item.status
        if (statusBg != null && statusBg == 1) {
            holder.setText(R.id.statusBg, context.getString(R.string.already_income))
        } else if (statusBg != null && statusBg == 3) {
            holder.setText(R.id.statusBg, context.getString(R.string.purchase_revoked))
        }
    }

    /**
     * This only stores the map and triggers no refresh, so the caller must notify the adapter
     * before visible rows show the new estimates.
     */
    fun setAssistPrice(mAssistPrice: Map<String, Map<String, BigDecimal>>?) {
        assistPrice = mAssistPrice
    }
}
