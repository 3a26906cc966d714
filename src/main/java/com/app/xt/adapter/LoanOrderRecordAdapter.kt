/*
 * Binds loan order records: order number, coin type, yearly rate at two decimals, amount, creation
 * time, day count and a status label. It also shows the amount converted from usdt into the
 * AppSettings.assist coin using assistPrice. That price map comes from the constructor and can be
 * swapped later through updateAssistPrice.
 */
package com.app.xt.adapter

import app.util.formatMillis
import app.lang.AppSettings
import app.util.priceInReferCoin
import app.util.scaleString
import com.app.xt.R
import com.app.xt.data.resp.LoanOrderRecordResp
import com.app.xt.databinding.ItemOrderRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * Nested price map that priceInReferCoin reads to turn buyAmount into the assist coin. It may be
 * null.
 */
class LoanOrderRecordAdapter(var assistPrice: Map<String, Map<String, BigDecimal>>?) :
    BaseQuickAdapter<LoanOrderRecordResp.DataBean, BaseDataBindingHolder<ItemOrderRecordBinding>>(R.layout.item_order_record) {
    init {
        // Taps on detail, cancel and copy are passed to the adapter's child-click listener.
        addChildClickViewIds(R.id.lookDetailBtn, R.id.cancelOrderBtn, R.id.copyOrder)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderRecordBinding>, item: LoanOrderRecordResp.DataBean) {
        // The loanFull view shows only the order_day label followed by a colon.
        holder
            .setText(R.id.loanFull, context.getString(R.string.order_day)+":")
            .setText(R.id.orderState, item.orderNumber)
            .setText(R.id.coinType, item.coinType)
            .setText(R.id.yearInterestRate, "${item.yearInterestRate?.scaleString(2)}%")
            .setText(R.id.coinCount,"${item.buyAmount} ${item.coinType}")
            .setText(
                R.id.startTime,
                item.createTime!!.formatMillis(fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            )
            .apply {
                setText(R.id.day, "${item.day}${context.getString(R.string.order_sky)}")
            }
            .setText(
                R.id.eq,
                "≈ ${priceInReferCoin(assistPrice, item.buyAmount, "usdt", AppSettings.assist)} ${AppSettings.assist}"
            )
            .apply {
                // Only -1 (repaying) and 1 (cancelled) set orderStatus. Every other status leaves
                // the view's text as it already is.
                when (item.status) {
                    -1 -> {
                        setText(R.id.orderStatus, context.getString(R.string.order_record_repaying))
                    }
                    1 -> {
                        setText(R.id.orderStatus, context.getString(R.string.order_record_cancelled))
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Only replaces the map. Rows show the new prices once they are bound again, because nothing
     * here triggers a refresh.
     */
    fun updateAssistPrice(mAssistPrice: Map<String, Map<String, BigDecimal>>?) {
        assistPrice = mAssistPrice
    }
}
