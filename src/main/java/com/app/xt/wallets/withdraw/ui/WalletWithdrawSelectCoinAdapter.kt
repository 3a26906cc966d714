/*
 * Fills one row of the withdraw coin picker for a UserFundBean. The coin's logo, full name and
 * precision come from MarketCache.spotCoins. The row also shows the uppercase coin code, the
 * available balance formatted to that precision, and the converted amount with its "≈" sign
 * removed.
 */
package com.app.xt.wallets.withdraw.ui

import app.wallet.sort.getFullName
import app.wallet.sort.getLogo
import app.wallet.sort.getMaxPrecision
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.UserFundBean
import com.app.xt.wallets.databinding.ItemWalletWithdrawSelectCoinBinding
import com.app.xt.wallets.utils.formatAmount
import com.app.xt.wallets.utils.formatConvertAmount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding.ids.MarketCache
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.loadImageWithDefault
import java.util.Locale

class WalletWithdrawSelectCoinAdapter : BaseQuickAdapter<UserFundBean, BaseDataBindingHolder<ItemWalletWithdrawSelectCoinBinding>>(R.layout.item_wallet_withdraw_select_coin) {
    override fun convert(holder: BaseDataBindingHolder<ItemWalletWithdrawSelectCoinBinding>, item: UserFundBean) {
        // When the holder has no data binding, the row is left unbound instead of failing.
        val binding = holder.dataBinding ?: return

        val logo = MarketCache.spotCoins.getLogo(item.coin, false)
        // An empty logo string shows the bundled coin_iv drawable; any other non-null value is
        // loaded from the logo string with a default image.
        if (logo.isEmptyString()) { //默认图
            binding.imgCoinLogo.setImageResource(R.drawable.coin_iv)
        } else if (logo != null) {
            binding.imgCoinLogo.loadImageWithDefault(logo, true)
        }
        //币种单位
        binding.tvCoinName.text = item.coin.uppercase(Locale.ROOT)
        //币种全称
        binding.tvCoinFullName.text = MarketCache.spotCoins.getFullName(item.coin, false)
        //币种精度
        var precisionInt = 8
        // Precision stays at 8 unless the cache returns a value, so a coin missing from the cache
        // shows 8 decimals.
        if (MarketCache.spotCoins.getMaxPrecision(item.coin, false).isNotEmptyObject()) {
            precisionInt = MarketCache.spotCoins.getMaxPrecision(item.coin, false)!!
        }
        //币种数量
        if (item.available.isEmptyObject() || item.available == "null")
            binding.tvCoinTotalAmount.text = formatAmount("0", precisionInt)
        else binding.tvCoinTotalAmount.text = formatAmount(item.available, precisionInt)

        // The "≈" added by formatConvertAmount is stripped, leaving only the number for this row.
        binding.tvCoinConvertAmount.text = item.convertAmount.formatConvertAmount().replace("≈", "")
    }
}
