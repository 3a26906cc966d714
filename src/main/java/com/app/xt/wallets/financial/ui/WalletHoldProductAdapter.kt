/*
 * Binds each financial holding row: product name, three amounts (buy total, total income and
 * yesterday's income) and a coloured type label chosen by productType. The amounts are either
 * masked with getDefaultAmount() or formatted with formatScale(8), depending on hideAmount, which
 * convert reads on every bind. The type label is set through holder id lookups rather than the
 * binding, and its text, colour and background change together for each type. refreshHideAmount
 * re-reads the eye setting and rebinds all rows.
 */
package com.app.xt.wallets.financial.ui

import androidx.core.content.ContextCompat
import app.lang.AppSettings
import com.app.xt.wallets.utils.formatScale
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.FinancialHoldingListResp
import com.app.xt.wallets.databinding.ItemWalletHoldProductBinding
import com.app.xt.wallets.utils.getDefaultAmount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class WalletHoldProductAdapter :
    BaseQuickAdapter<FinancialHoldingListResp.DataBean, BaseDataBindingHolder<ItemWalletHoldProductBinding>>(
        R.layout.item_wallet_hold_product
    ) {

    /**
     * Starts from AppSettings.assetIsEyes when the adapter is built; later changes to the setting
     * reach the rows only through refreshHideAmount.
     */
    var hideAmount: Boolean = AppSettings.assetIsEyes

    override fun convert(
        holder: BaseDataBindingHolder<ItemWalletHoldProductBinding>,
        item: FinancialHoldingListResp.DataBean
    ) {
        // Returns without binding anything when the holder has no data binding.
        val binding = holder.dataBinding ?: return
        // Only the three amount fields are masked here; the name is set in both branches.
        if (hideAmount) {
            binding.tvIwhpName.text = item.productName
            binding.tvIwhpLeftValue.text = getDefaultAmount()
            binding.tvIwhpCentertopValue.text = getDefaultAmount()
            binding.tvIwhpRightValue.text = getDefaultAmount()
        } else {
            binding.tvIwhpName.text = item.productName
            // All three amounts use a fixed scale of 8, unlike the coin list, which looks up a
            // precision for each coin.
            binding.tvIwhpLeftValue.text =
                item.buyTotalAmount.formatScale(8)
            binding.tvIwhpCentertopValue.text =
                item.totalIncome.formatScale(8)
            binding.tvIwhpRightValue.text =
                item.yesterdayIncome.formatScale(8)
        }

        // Types 1 to 6 each set the label's string, its text colour and a background drawable of
        // matching hue. For example, 3 gives finance_pos_lock in color_238FDD on the blue
        // background. Any other productType sets none of the three, so the label is left as it
        // was.
        when (item.productType) {
            2 -> {
                holder.setText(R.id.tv_iwhp_type, R.string.finance_new_coin_staking)
                holder.setTextColor(
                    R.id.tv_iwhp_type,
                    ContextCompat.getColor(context, R.color.color_FF7A00)
                )
                holder.setBackgroundResource(
                    R.id.tv_iwhp_type,
                    R.drawable.wallet_bg_product_type_orange
                )
            }

            1 -> {
                holder.setText(R.id.tv_iwhp_type, R.string.wallet_snap_up)
                holder.setTextColor(
                    R.id.tv_iwhp_type,
                    ContextCompat.getColor(context, R.color.theme_color)
                )
                holder.setBackgroundResource(
                    R.id.tv_iwhp_type,
                    R.drawable.wallet_bg_product_type_yellow
                )
            }

            3 -> {
                holder.setText(R.id.tv_iwhp_type, R.string.finance_pos_lock)
                holder.setTextColor(
                    R.id.tv_iwhp_type,
                    ContextCompat.getColor(context, R.color.color_238FDD)
                )
                holder.setBackgroundResource(
                    R.id.tv_iwhp_type,
                    R.drawable.wallet_bg_product_type_blue
                )
            }

            4 -> {
                holder.setText(R.id.tv_iwhp_type, R.string.wallet_regular_treasure)
                holder.setTextColor(
                    R.id.tv_iwhp_type,
                    ContextCompat.getColor(context, R.color.color_FD5760)
                )
                holder.setBackgroundResource(
                    R.id.tv_iwhp_type,
                    R.drawable.wallet_bg_product_type_red
                )
            }

            5 -> {
                holder.setText(R.id.tv_iwhp_type, R.string.finance_demand_treasure)
                holder.setTextColor(
                    R.id.tv_iwhp_type,
                    ContextCompat.getColor(context, R.color.color_17C186)
                )
                holder.setBackgroundResource(
                    R.id.tv_iwhp_type,
                    R.drawable.wallet_bg_product_type_green
                )
            }

            6 -> {
                holder.setText(R.id.tv_iwhp_type, R.string.finance_cloud_computing_power)
                holder.setTextColor(
                    R.id.tv_iwhp_type,
                    ContextCompat.getColor(context, R.color.color_5C00F3)
                )
                holder.setBackgroundResource(
                    R.id.tv_iwhp_type,
                    R.drawable.wallet_bg_product_type_purple
                )
            }
        }
    }

    /**
     * Call after the eye setting changes. The field is updated first so that the full rebind from
     * notifyDataSetChanged reads the new value.
     */
    fun refreshHideAmount() {
        hideAmount = AppSettings.assetIsEyes
        notifyDataSetChanged()
    }
}
