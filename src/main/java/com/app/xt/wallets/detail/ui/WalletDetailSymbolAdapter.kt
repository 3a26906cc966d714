/*
 * Binds market entries for a wallet detail list: a styled market name, the price, and the
 * percentage change coloured by its sign. A price or rate that is empty or the literal null text
 * falls back to a zero placeholder. Both the text and the colour are set on every bind, so
 * recycled rows never keep stale values.
 */
package com.app.xt.wallets.detail.ui

import app.util.formatDecimal
import app.util.isEmptyString
import app.util.roundValueString
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletDetailMarketBean
import com.app.xt.wallets.databinding.ItemWalletDetailSymbolBinding
import com.app.xt.wallets.utils.styleMarketName
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal

class WalletDetailSymbolAdapter :
    BaseQuickAdapter<WalletDetailMarketBean, BaseDataBindingHolder<ItemWalletDetailSymbolBinding>>(
        R.layout.item_wallet_detail_symbol,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWalletDetailSymbolBinding>,
        item: WalletDetailMarketBean
    ) {
        val binding = holder.dataBinding ?: return
        // A null marketName sets null text on the name view.
        binding.tvSymbolName.text = item.marketName?.let {
            styleMarketName(context,
                it,0, R.color.textTertiaryColor,12f)
        }
        // The literal null text is treated like an empty value, so a price that arrived as null
        // shows 0.00.
        if (!item.marketPrice.isEmptyString() && item.marketPrice != "null") {
            binding.tvSymbolPrice.text =
                item.marketPrice
        } else {
            binding.tvSymbolPrice.text = "0.00"
        }

        if (!item.marketRate.isEmptyString() && item.marketRate != "null") {
            // The rate is a fraction scaled to a percentage: 0.0123 times 100 gives 1.2300, which
            // roundValueString rounds to 2 places before formatDecimal prepares it for display.
            val rate = item.marketRate?.toBigDecimal()?.multiply(BigDecimal(100))?.toPlainString()
            val roundRate = roundValueString(rate ?: "0", 2)
            val fixRate = roundRate.formatDecimal()
            // The colour is chosen by any minus sign in the raw rate text: red when present, green
            // otherwise, including zero. The displayed sign comes from the number itself and is
            // not added here.
            if (item.marketRate?.contains("-") == true) {
                binding.tvSymbolRate.text = "$fixRate%"
                binding.tvSymbolRate.setTextColor(
                    context.getColor(R.color.redColor)
                )
            } else {
                binding.tvSymbolRate.text = "$fixRate%"
                binding.tvSymbolRate.setTextColor(
                    context.getColor(R.color.greenColor)
                )
            }
        } else {
            // The fallback text uses a neutral colour so a recycled view shows no loss or gain cue.
            binding.tvSymbolRate.text = "0.00%"
            binding.tvSymbolRate.setTextColor(
                context.getColor(R.color.textTertiaryColor)
            )
        }

    }
}
