/*
 * Binds loan purchase records: the coin, principal, yearly rate, earned and frozen income, day
 * count and a status label taken from a fixed set of codes. The assist-currency estimates use the
 * price map given at construction or later through setAssistPrice. They are written only while
 * that map is non-null. Taps on the coin name are registered as child clicks and go to the owner's
 * listener.
 */
package com.app.xt.adapter

import app.lang.AppSettings
import app.util.priceInReferCoin
import app.util.scaleValue
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.data.resp.LoanPurchaseListResp
import com.app.xt.databinding.ItemInvestmentRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal

class InevsmentRecordAdapter(private var assistPrice: Map<String, Map<String, BigDecimal>>?) :
    BaseQuickAdapter<LoanPurchaseListResp.DataBean, BaseDataBindingHolder<ItemInvestmentRecordBinding>>(
        R.layout.item_investment_record
    ) {
    init {
        // Registered once at construction, so the coin name view in every row forwards taps to the
        // adapter's child click listener.
        addChildClickViewIds(R.id.coinName)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemInvestmentRecordBinding>,
        item: LoanPurchaseListResp.DataBean
    ) {
        // The ids and their contents pair up as follows: interest_amount gets the coin,
        // income_amount the rate, alreadyInterest the earned income and time the frozen income.
        // Keep this mapping in step with the layout when either one changes.
        holder.setText(R.id.interest_amount, item.coinType)
            .setText(R.id.investment_amount, item.buyAmount + " " + item.coinType)
            .setText(
                R.id.income_amount,
                "" + item.yearInterestRate?.scaleValue(2) + "%"
            )
            .setText(R.id.alreadyInterest, item.income + " " + item.coinType)
            .setText(R.id.time, item.frozeIncome + " " + item.coinType)
            ?.setText(R.id.currently, "" + item.day + context.getString(R.string.day))
        JSON.parseObject(AppSettings.userProfitRate)
        // With a null map, the three estimate views are not written in this call.
        if (assistPrice != null) {
            // Principal, earned income and frozen income are each converted from "usdt" into
            // AppSettings.assist.
            holder.setText(
                R.id.exchange_appreciate, "≈ ${
                    priceInReferCoin(
                        assistPrice,
                        item.buyAmount,
                        "usdt",
                        AppSettings.assist
                    )
                } ${AppSettings.assist}"
            )
                .setText(
                    R.id.exchange_appreciate2,
                    "≈ ${
                        priceInReferCoin(
                            assistPrice,
                            item.income,
                            "usdt",
                            AppSettings.assist
                        )
                    } ${AppSettings.assist}"
                )
                .setText(
                    R.id.exchange_appreciate3,
                    "≈ ${
                        priceInReferCoin(
                            assistPrice,
                            item.frozeIncome,
                            "usdt",
                            AppSettings.assist
                        )
                    } ${AppSettings.assist}"
                )
        }

        // The codes map as follows: -1 canceled, 0 waiting for currency, 1 purchasing, 2
        // suspended, 3 completed and 4 redeemed. Any other code, including null, sets no label.
        when (item.status) {
            -1 -> {
                holder.setText(R.id.statusBg, context.getString(R.string.transaction_canceled))
            }
            0 -> {
                holder.setText(R.id.statusBg, context.getString(R.string.waiting_for_currency))
            }
            1 -> {
                holder.setText(R.id.statusBg, context.getString(R.string.purchasing))
            }
            2 -> {
                holder.setText(R.id.statusBg, context.getString(R.string.suspended))
            }
            3 -> {
                holder.setText(R.id.statusBg, context.getString(R.string.completed))
            }
            4 -> {
                holder.setText(R.id.statusBg, context.getString(R.string.redeemed))
            }
        }
    }

    /**
     * This only replaces the stored map, so visible rows keep their old estimates until the
     * adapter is notified and rebinds them.
     */
    fun setAssistPrice(mAssistPrice: Map<String, Map<String, BigDecimal>>?) {
        assistPrice = mAssistPrice
    }

}
