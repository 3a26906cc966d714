/*
 * Binds frozen-balance entries. Each row shows the amount with its currency in upper case, plus a
 * reminder whose form depends on type. Type 1 rows get a prompt chosen by feeType that ends in a
 * go-trade phrase, which setClickableText styles and links to a TradeLinkSpan. Any other type gets
 * an automatic-unlock sentence built from timeCycle, the per-cycle unlock amount and the currency.
 */
package com.app.xt.wallets.detail.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.setStyledText
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.FreezeStatusResp
import com.app.xt.wallets.databinding.PopupFreezeStatusItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PopupFreezeStatusAdapter :
    BaseQuickAdapter<FreezeStatusResp, BaseDataBindingHolder<PopupFreezeStatusItemBinding>>(
        R.layout.popup_freeze_status_item,
        null
    ) {
    /**
     * Every caller appends the go-trade string to content, so that phrase is the one item styled
     * in the main colour at size factor 1. It also gets a TradeLinkSpan carrying the caller's type
     * code.
     */
    private fun setClickableText(textView: TextView, content: String, type: Int) {
        setStyledText(
            textView = textView,
            text = content,
            items = arrayOf(context.resources.getString(R.string.frozen_go_trade)),
            colors = arrayOf(ContextCompat.getColor(context, R.color.mainColor)),
            sizes = arrayOf(1f),
            clickableSpans = arrayOf(TradeLinkSpan(type))
        )
    }


    /**
     * Type 2 opens contract trading through MainServerManager. Types 1 and 3, and any other value,
     * open the market.
     */
    class TradeLinkSpan(private val type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (type) {
                1 -> MainServerManager().openMarket("")
                2 -> MainServerManager().openContract("")
                3 -> MainServerManager().openMarket("")
                else -> MainServerManager().openMarket("")
            }
        }

        /**
         * Overrides without calling super, so the default ClickableSpan link colour and underline
         * are not applied. The phrase keeps the colour from the styling above.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PopupFreezeStatusItemBinding>,
        item: FreezeStatusResp
    ) {
        val binding = holder.dataBinding ?: return

        // Amount and currency are joined with one space; for example, 12.5 and usdt give 12.5
        // USDT.
        binding.tvFreezeAmount.text = buildString {
             append(item.frozenAmount)
             append(" ")
             append(item.currency?.uppercase())
        }
        // Only type 1 uses feeType. Every other type, including null, takes the automatic unlock
        // branch.
        when (item.type) {
            1 -> {
                // feeType must match "SPOT", "FUTURES" or "SPOT,FUTURES" exactly. Any other value
                // leaves tvFreezeRemind empty.
                binding.tvFreezeRemind.text = ""
                // A null feeType also leaves the reminder empty.
                item.feeType?.let { feeType ->
                    when (feeType) {
                        "SPOT" -> {
                            val text =
                                context.resources.getString(R.string.frozen_for_unlock_trading_spot) + " " +
                                        context.resources.getString(R.string.frozen_go_trade)
                            // Code 1 pairs the spot prompt with a market link. Code 2 pairs the
                            // futures prompt with a contract link.
                            setClickableText(binding.tvFreezeRemind, text, 1)
                        }

                        "FUTURES" -> {
                            val text =
                                context.resources.getString(R.string.frozen_for_unlock_trading_contract) + " " +
                                        context.resources.getString(R.string.frozen_go_trade)
                            setClickableText(binding.tvFreezeRemind, text, 2)
                        }

                        "SPOT,FUTURES" -> {
                            val text =
                                context.resources.getString(R.string.frozen_for_unlock_trading_contract_or_spot) + " " +
                                        context.resources.getString(R.string.frozen_go_trade)
                            // The combined prompt passes 3, which the span routes to the market in
                            // the same way as spot.
                            setClickableText(binding.tvFreezeRemind, text, 3)
                        }
                    }
                }
            }

            else -> {
                // Fills the automatic unlock placeholders in order: timeCycle as text, then the
                // unlock amount and the currency as they are.
                binding.tvFreezeRemind.text = context.getString(
                    R.string.frozen_for_unlock_automatic,
                    item.timeCycle.toString(),
                    item.timeCycleUnlockAmount,
                    item.currency
                )
            }
        }
    }
}
