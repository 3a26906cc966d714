/*
 * Binds each symbol-preference row of a leader's trades. A row's dot takes its colour from the
 * caller's palette by adapter position. The row shows a symbol label, a trade count, a percentage
 * share and a signed profit in green or red. Every null numeric field counts as zero.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.single.data.LeaderSymbolPreferResp
import com.app.xt.futures.databinding.ItemSymbolPreferBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.format.DecimalUtils
import java.math.BigDecimal
import app.util.formatDecimal
import com.app.xt.wallets.utils.formatScale

/**
 * Each palette entry must be a colour string that Color.parseColor accepts, or binding throws.
 */
class SymbolPreferAdapter(private val mColors: Array<String>) :
    BaseQuickAdapter<LeaderSymbolPreferResp, BaseDataBindingHolder<ItemSymbolPreferBinding>>(R.layout.item_symbol_prefer) {
    override fun convert(holder: BaseDataBindingHolder<ItemSymbolPreferBinding>, item: LeaderSymbolPreferResp) {
        val binding = holder.dataBinding ?: return
        // Positions past the end of the palette start again from its beginning
        val color = if (holder.adapterPosition >= mColors.size) {
            mColors[holder.adapterPosition % mColors.size]
        } else {
            mColors[holder.adapterPosition]
        }
        binding.circle.setColor(Color.parseColor(color))
        // The "others" match ignores case and uses the localized label. Any other symbol is
        // uppercased with underscores removed, so "btc_usdt" shows "BTCUSDT". A null symbol sets
        // null text.
        binding.symbolTv.text = if (item.symbol?.lowercase() == "others") {
            context.getString(R.string.xt_other)
        } else {
            item.symbol?.uppercase()?.replace("_", "")
        }
        binding.tradeCount.text = (item.count ?: 0L).toString()
        binding.proportion.text = "${DecimalUtils.format(item.percentage ?: BigDecimal.ZERO, 2)}%"
        val pnl = item.pnl ?: BigDecimal.ZERO
        // A zero profit is not a loss, so it gets "+" and green. A negative value needs no prefix
        // because toPlainString already starts with "-".
        val isLoss = pnl < BigDecimal.ZERO
        val pnlSymbol = if (isLoss) "" else "+"
        binding.profit.text = "${pnlSymbol}${pnl.toPlainString()?.formatScale(2)?.formatDecimal()}"
        binding.profit.setTextColor(
            ContextCompat.getColor(
                binding.profit.context,
                if (isLoss) R.color.redColor else R.color.greenColor
            )
        )
    }
}
