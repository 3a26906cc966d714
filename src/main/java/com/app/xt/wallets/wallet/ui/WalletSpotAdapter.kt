/*
 * Binds spot wallet rows showing the coin logo, coin name, full name, total amount and converted
 * value. A blank logo falls back to a bundled drawable. With hideAmounts set, both amount texts
 * show placeholders and the converted line stays visible. Otherwise a positive total is formatted
 * at the cached precision, defaulting to 8, and the converted value is shown, while a zero, blank
 * or null total shows a formatted zero and hides the converted line. refreshHideAmounts re-reads
 * the setting and rebinds every row.
 */
package com.app.xt.wallets.wallet.ui

import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletSpotCoinBean
import com.app.xt.wallets.databinding.ItemWalletSpotBinding
import com.app.xt.wallets.utils.formatAmount
import com.app.xt.wallets.utils.formatConvertValue
import com.app.xt.wallets.utils.placeholderText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding.ids.MarketCache
import app.wallet.sort.getMaxPrecision
import app.lang.AppSettings
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.loadImageWithDefault
import app.ui.extensions.setVisibleOrGone

class WalletSpotAdapter : BaseQuickAdapter<WalletSpotCoinBean, BaseDataBindingHolder<ItemWalletSpotBinding>>(R.layout.item_wallet_spot) {

    // When true, all amounts are shown as a placeholder instead of real values
    var hideAmounts: Boolean = AppSettings.assetIsEyes

    override fun convert(holder: BaseDataBindingHolder<ItemWalletSpotBinding>, item: WalletSpotCoinBean) {
        val binding = holder.dataBinding ?: return

        // A null or blank logo uses the local coin_iv drawable, and any other value is loaded as
        // an image source.
        if (item.coinLogo.isNullOrBlank()) {
            binding.imgCoinLogo.setImageResource(R.drawable.coin_iv)
        } else {
            item.coinLogo?.let {
                binding.imgCoinLogo.loadImageWithDefault(it, true)
            }
        }

        binding.tvCoinName.text = item.coinName?.uppercase()
        binding.tvCoinFullName.text = item.coinFullName

        if (hideAmounts) {
            binding.tvCoinAmount.text = placeholderText()
            binding.tvCoinConvertAmount.text = placeholderText()
            // Visibility is set explicitly because a recycled row may have had the converted line
            // hidden.
            binding.tvCoinConvertAmount.setVisibleOrGone(true)
        } else {

            // Falls back to 8 decimal places when the coin's precision is unknown
            val decimalPlaces = if (MarketCache.spotCoins.getMaxPrecision(item.coinName, false).isNotEmptyObject()) {
                MarketCache.spotCoins.getMaxPrecision(item.coinName, false)!!
            } else {
                8
            }

            if (item.coinTotalAmount != null && item.coinTotalAmount.isNotEmptyString() && item.coinTotalAmount?.toDouble()!! > 0
            ) {
                binding.tvCoinAmount.text = item.coinTotalAmount!!.formatAmount(decimalPlaces)
                // The approximate sign is stripped, as in the margin rows.
                binding.tvCoinConvertAmount.text = item.coinConvertAmount?.formatConvertValue()?.replace("≈", "")
                binding.tvCoinConvertAmount.setVisibleOrGone(true)
            } else {
                binding.tvCoinAmount.text = "0".formatAmount(decimalPlaces)
                // A zero balance hides the converted value entirely instead of showing a zero
                // valuation.
                binding.tvCoinConvertAmount.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Call this after the setting changes. The field is not re-read during convert.
     */
    fun refreshHideAmounts() {
        hideAmounts = AppSettings.assetIsEyes
        notifyDataSetChanged()
    }
}
