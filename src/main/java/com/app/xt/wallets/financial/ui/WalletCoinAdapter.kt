/*
 * Binds each spot-coin row: logo, upper-cased symbol and full name, then either masked
 * placeholders or the available balance and its converted value. Row content comes from the bean
 * and from hideAmount, which convert reads on every bind, so refreshHideAmount must run after the
 * eye setting changes for rows to follow it.
 */
package com.app.xt.wallets.financial.ui

import app.lang.AppSettings
import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyObject
import app.util.loadImageWithDefault
import app.wallet.sort.getMaxPrecision
import app.databinding.ids.MarketCache
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletSpotCoinBean
import com.app.xt.wallets.databinding.ItemWalletCoinBinding
import com.app.xt.wallets.utils.getConvertedAmountText
import com.app.xt.wallets.utils.getDefaultAmount
import com.app.xt.wallets.utils.formatAmount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class WalletCoinAdapter : BaseQuickAdapter<WalletSpotCoinBean, BaseDataBindingHolder<ItemWalletCoinBinding>>(R.layout.item_wallet_coin) {

    /**
     * Seeded once from AppSettings.assetIsEyes when the adapter is built; true makes convert show
     * getDefaultAmount() placeholders instead of balances.
     */
    var hideAmount: Boolean = AppSettings.assetIsEyes

    override fun convert(holder: BaseDataBindingHolder<ItemWalletCoinBinding>, item: WalletSpotCoinBean) {
        val binding = holder.dataBinding ?: return
        val position = holder.layoutPosition
        binding.tvCoinName.text = item.coinName?.uppercase()
        position.toString()

        // A null or blank logo falls back to the bundled coin_iv drawable; otherwise the URL goes
        // to loadImageWithDefault.
        if (item.coinLogo.isNullOrBlank()) {
            binding.imgCoinLogo.setImageResource(R.drawable.coin_iv)
        } else {
            item.coinLogo?.let { binding.imgCoinLogo.loadImageWithDefault(it, true) }
        }

        binding.tvCoinName.text = item.coinName?.uppercase()
        binding.tvCoinFullName.text = item.coinFullName

        if (hideAmount) {
            binding.tvCoinAmount.text = getDefaultAmount()
            binding.tvCoinConvertAmount.text = getConvertedAmountText(getDefaultAmount())
            binding.tvCoinConvertAmount.setVisibleOrGone(true)
        } else {
            // Decimal places default to 8 and are replaced by the spot-coin cache's maximum
            // precision for this coin when that lookup passes isNotEmptyObject.
            var precision = 8
            if (MarketCache.spotCoins.getMaxPrecision(item.coinName, false).isNotEmptyObject()) {
                precision = MarketCache.spotCoins.getMaxPrecision(item.coinName, false)!!
            }

            // A positive available quota shows the formatted balance and the converted value with
            // its "≈" removed. Zero or below shows "0" at the same precision and hides the
            // converted line.
            if (item.coinAvailableQuota?.toDouble()!! > 0) {
                binding.tvCoinAmount.text = item.coinAvailableQuota.formatAmount(precision)
                binding.tvCoinConvertAmount.text =
                    item.coinConvertAmount?.let { getConvertedAmountText(it) }?.replace(
                        "≈",
                        ""
                    )
                binding.tvCoinConvertAmount.setVisibleOrGone(true)
            } else {
                binding.tvCoinAmount.text = "0".formatAmount(precision)
                binding.tvCoinConvertAmount.setVisibleOrGone(false)
            }

        }
    }

    /**
     * Re-reads the eye setting and then rebinds every row, because convert only consults
     * hideAmount when a row is bound.
     */
    fun refreshHideAmount() {
        hideAmount = AppSettings.assetIsEyes
        notifyDataSetChanged()
    }
}
