/*
 * Binds cached spot orders into data-binding rows. The side picks the label colour, and the side
 * and order type together pick a label from entrustLabels. The market pair supplies the currency
 * suffixes for the price and quantity titles. Every row shows the done status, and the
 * trigger-price block appears only for order type 2. The host must assign entrustLabels before the
 * first bind.
 */
package com.app.xt.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.resp.CacheEntrustResp
import com.app.xt.databinding.ItemTradeEntrustBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.util.DataState
import app.util.EmptyState
import app.util.gone
import app.util.stripTrailingZeros
import app.util.visible
import app.util.formatMillis
import app.ui.extensions.setVisibleOrGone
import java.text.SimpleDateFormat

class TradeEntrustAdapter constructor() : BaseQuickAdapter<CacheEntrustResp, BaseDataBindingHolder<ItemTradeEntrustBinding>>(R.layout.item_trade_entrust) {
    /**
     * Needs at least five entries: indices 0, 2 and 4 serve buys, and 1, 3 and 4 serve sells.
     * Binding before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var entrustLabels: Array<String>

    override fun convert(holder: BaseDataBindingHolder<ItemTradeEntrustBinding>, item: CacheEntrustResp) {
        // Rows whose holder has no binding are left as they are.
        val binding = holder.dataBinding ?: return
        // tradeType 1 is green; any other value, not only 0, takes the red branch.
        if (item.tradeType == 1) {
            binding.tvTradeType.apply {
                setTextColor(ContextCompat.getColor(context, R.color.C_GREEN_0ES))
                text = when (item.entrustType) {
                    1 -> {
                        entrustLabels[2]
                    }
                    2 -> {
                        entrustLabels[4]
                    }
                    else -> {
                        entrustLabels[0]
                    }
                }
            }
        } else {
            binding.tvTradeType.apply {
                setTextColor(ContextCompat.getColor(context, R.color.C_RED_VC))
                text = when (item.entrustType) {
                    1 -> {
                        entrustLabels[3]
                    }
                    2 -> {
                        entrustLabels[4]
                    }
                    else -> {
                        entrustLabels[1]
                    }
                }
            }
        }
        binding.tvTime.text = item.submitTime.formatMillis("MM/dd HH:mm:ss")
        // The market must contain "_": for "btc_usdt" the price title ends in "(USDT)" and the
        // quantity titles end in "(BTC)".
        val sym = item.market.split("_")
        binding.tvEntrustPriceTitle.text = "${context.getString(R.string.entrustPrice)}(${sym[1].uppercase()})"
        binding.tvEntrustNumTitle.text = "${context.getString(R.string.entrustNum)}(${sym[0].uppercase()})"
        binding.tvDealNumTitle.text = "${context.getString(R.string.dealNum)}(${sym[0].uppercase()})"
        binding.tvEntrustPrice.text = item.unitPrice
        binding.tvEntrustNum.text = item.entrustNumber.stripTrailingZeros()
        binding.tvDealNum.text = item.completeNumber.stripTrailingZeros()
        binding.tvStatus.apply {
            text = this.context.getString(R.string.dealDone)
            setTextColor(ContextCompat.getColor(this.context, R.color.C_7586BD))
        }
        // 仅 entrustType 为 2 时显示
        (when (item.entrustType == 2) {
            // visible() runs while the DataState is built, so the block is shown for type 2 and
            // hidden otherwise, resetting a recycled row.
            true -> DataState(binding.llTriggerPrice.visible())
            else -> EmptyState
        }).apply {
            when (this) {
                is DataState -> {
                    data
                }
                is EmptyState -> binding.llTriggerPrice.gone()
            }
        }

        holder.getView<View>(R.id.v_trade_price_bg).setVisibleOrGone(false)
        if (item.entrustType == 2) {
            binding.tvTriggerPriceTitle.text = context.getString(R.string.triggerPrice)
            // Only type 2 rows set these texts, and other rows hide the block. tradeType 0
            // prefixes "≤" and any other value prefixes "≥".
            binding.tvTriggerPrice.text = "${if (item.tradeType == 0) "≤" else "≥"}${item.triggerPrice.stripTrailingZeros()}"
        }
    }
}
