/*
 * Renders each blockchain network of a coin as a list row: its name, a pause badge and, when
 * withdrawing, a fee line with that fee converted into another currency. setConfig stores the
 * mode, currency name and highlight flag, and convert reads them for every row it binds. So
 * setConfig must be called before rows are bound, because it does not refresh rows already on
 * screen. Deposit mode checks only the two deposit statuses. Withdraw mode also colours the name
 * and builds the fee text.
 */
package com.app.xt.wallets.chain

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.utils.toDisplayAmount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.util.priceInReferCoin
import app.util.formatDecimal
import app.util.isNotEmptyObject

class WalletCoinChainAdapter :
    BaseQuickAdapter<WalletCoinChinaBean, BaseViewHolder>(R.layout.wallet_item_chain_layout) {

    /**
     * Until setConfig runs, rows render in deposit mode with no highlight and an empty currency
     * name.
     */
    private var isHighlighted = false
    private var isDepositMode = true
    private var currencyName = ""

    override fun convert(holder: BaseViewHolder, item: WalletCoinChinaBean) {
        if (item.protocol.isNullOrEmpty()) {
            // With no protocol only the chain shows; chain "TRX" with protocol "TRC20" shows as
            // "TRX (TRC20)".
            holder.setText(R.id.item_name, item.chain)
        } else {
            holder.setText(R.id.item_name, item.chain + " (" + item.protocol + ")")
        }
        if (isDepositMode) {
            // Deposit mode: the pause label shows unless both deposit statuses are open; no fee line
            if (item.depositStatus == 1 && item.relationDepositStatus == 1) {
                holder.getView<TextView>(R.id.tv_pause).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.tv_pause).visibility = View.VISIBLE
            }
            holder.getView<TextView>(R.id.item_fee).visibility = View.GONE
        } else {
            // Withdraw mode: the pause label shows unless both withdraw statuses are open
            if (item.withdrawStatus == 1 && item.relationWithdrawStatus == 1) {
                holder.getView<TextView>(R.id.tv_pause).visibility = View.GONE
                // Only true gives the primary colour; false and null both fall through to the
                // tertiary colour.
                if (item.addressMatch == true) {
                    holder.getView<TextView>(R.id.item_name)
                        .setTextColor(context.getColor(R.color.textPrimaryColor))
                } else {
                    holder.getView<TextView>(R.id.item_name)
                        .setTextColor(context.getColor(R.color.textTertiaryColor))
                }
            } else {
                holder.getView<TextView>(R.id.tv_pause).visibility = View.VISIBLE
                // When highlighted, a paused row shows its name in the primary colour and gets the
                // main-colour pause badge instead of the grey one.
                if (!isHighlighted) {
                    holder.getView<TextView>(R.id.item_name)
                        .setTextColor(context.getColor(R.color.textTertiaryColor))
                    holder.getView<TextView>(R.id.tv_pause)
                        .setBackgroundResource(R.drawable.wallet_gray_main_color_radius_shape)
                    holder.getView<TextView>(R.id.tv_pause)
                        .setTextColor(ContextCompat.getColor(context, R.color.textBlackColorA40))
                } else {
                    holder.getView<TextView>(R.id.item_name)
                        .setTextColor(context.getColor(R.color.textPrimaryColor))
                    holder.getView<TextView>(R.id.tv_pause)
                        .setBackgroundResource(R.drawable.wallet_main_color_radius_shape)
                    holder.getView<TextView>(R.id.tv_pause)
                        .setTextColor(ContextCompat.getColor(context, R.color.textBlackColor))
                }
            }
            // The fee is priced through the cached market prices, using the currency name and the
            // assist setting, then passed through toDisplayAmount and formatDecimal; this value is
            // computed even when no fee is shown.
            val convertedValue = toDisplayAmount(
                priceInReferCoin(
                    MarketCache.prices,
                    item.withdrawFee,
                    currencyName,
                    AppSettings.assist
                )
            ).formatDecimal()
            // For a fee of 1 and currency "usdt", the line reads as the fee label, then "1 USDT
            // (", then the converted value and ")".
            if (item.withdrawFee.isNotEmptyObject()) {
                holder.getView<TextView>(R.id.item_fee).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_fee).text =
                    context.getString(R.string.wallet_withdraw_fee_amount_only) + " " + item.withdrawFee + " " + currencyName.uppercase() + " (" + convertedValue + ")"
            } else {
                holder.getView<TextView>(R.id.item_fee).visibility = View.GONE
            }
        }
    }

    /**
     * isMode is stored as isDepositMode, so true selects deposit rendering and false selects
     * withdraw rendering.
     */
    fun setConfig(isMode: Boolean, currencyName: String, isHighlighted: Boolean) {
        this.isHighlighted = isHighlighted
        this.isDepositMode = isMode
        this.currencyName = currencyName
    }
}
