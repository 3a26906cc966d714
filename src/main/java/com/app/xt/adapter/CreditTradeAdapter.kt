/*
 * Binds credit trade orders to rows showing order type, crypto, creation time, crypto and fiat
 * amounts and status, and exposes the cancel button as a child click target for the adapter's
 * listener.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.spot.ext.formatAmount
import app.ui.extensions.setVisibleOrGone
import app.util.toTimeDate
import com.app.xt.R
import com.app.xt.data.resp.CreditOrderResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreditTradeAdapter : BaseQuickAdapter<CreditOrderResp.Item, BaseViewHolder>(R.layout.credit_trading_item) {

    init {
        // Registering tv_Cancel lets a child-click listener set on this adapter receive taps on
        // that button.
        addChildClickViewIds(R.id.tv_Cancel)
    }

    override fun convert(holder: BaseViewHolder, item: CreditOrderResp.Item) {

        holder.setText(R.id.tv_Type, item.orderType)
        holder.getView<TextView>(R.id.tv_Type).setTextColor(
            ContextCompat.getColor(
                context, if (item.orderType == "CRYPTO-BUY" || item.orderType == "buy"){
                    R.color.color_11C94C
                } else {
                    R.color.color_FF3A5C
                },
            )
        )

        // 货币符号
        holder.setText(R.id.tv_cryptoType, item.crypto)

        // 获得货币
        holder.setText(R.id.tv_value,"${context.getString(R.string.credit_txt_108)}(${item.crypto})")

        // 时间
        holder.setText(R.id.tv_time, item.createdTime?.toTimeDate())

        // 价值symbol
        holder.setText(R.id.tv_value_count,item.cryptoAmount?.toString()?.formatAmount() ?: "--")
        // Unlike the crypto amount above, a null fiatAmount has no "--" fallback and passes null
        // to setText.
        holder.setText(R.id.tv_browse,item.fiatAmount?.toString()?.formatAmount())
        holder.setText(R.id.tv_browse_name,context.getString(R.string.credit_txt_21,item.fiat))

        // 狀態
        holder.setText(R.id.tv_trade,item.status)

        // Visibility is set in both directions because holders are reused; only NEW and PROCESSING
        // orders show the cancel button.
        setVisibleOrGone(
            holder.getView<TextView>(R.id.tv_Cancel),
            item.status == "NEW" || item.status == "PROCESSING"
        )
    }
}
