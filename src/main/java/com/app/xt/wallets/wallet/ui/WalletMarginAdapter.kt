/*
 * Binds margin-pair wallet rows: each WalletLeverCoinBean fills one ItemWalletMarginBinding with
 * the pair name, its valuation, and the available, frozen and borrowed amounts for both the sell
 * and the buy coin. When hideAmounts is set, every amount and both coin names get placeholder text
 * and convert returns early. Otherwise each side's amounts are formatted at a precision looked up
 * in MarketCache.spotCoins, defaulting to 8, and empty quotas show a formatted zero.
 * refreshHideAmounts re-reads the setting and rebinds every row, because the field is only set
 * once when the adapter is built.
 */
package com.app.xt.wallets.wallet.ui

import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletLeverCoinBean
import com.app.xt.wallets.databinding.ItemWalletMarginBinding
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

class WalletMarginAdapter : BaseQuickAdapter<WalletLeverCoinBean, BaseDataBindingHolder<ItemWalletMarginBinding>>(R.layout.item_wallet_margin) {

    // When true, all amounts are shown as a placeholder instead of real values
    var hideAmounts: Boolean = AppSettings.assetIsEyes

    override fun convert(holder: BaseDataBindingHolder<ItemWalletMarginBinding>, item: WalletLeverCoinBean) {
        // Rows whose holder has no data binding are left unbound.
        val binding = holder.dataBinding ?: return

        // Pair names use an underscore as separator, so "btc_usdt" becomes "BTC / USDT". A null
        // coinName leaves the text null.
        binding.tvCoinMarket.text = item.coinName?.replace("_", " / ")?.uppercase()
        // Cleared first so a recycled row never keeps the previous item's valuation.
        binding.tvCoinValuation.text = ""

        // Hidden mode masks the sell and buy coin names as well as the amounts, and returns before
        // any precision lookup.
        if (hideAmounts) {
            binding.tvCoinValuation.text = placeholderText()
            binding.tvSellCoinName.text = placeholderText()
            binding.tvSellAvailable.text = placeholderText()
            binding.tvSellFreeze.text = placeholderText()
            binding.tvSellBorrowed.text = placeholderText()
            binding.tvBuyCoinName.text = placeholderText()
            binding.tvBuyAvailable.text = placeholderText()
            binding.tvBuyFreeze.text = placeholderText()
            binding.tvBuyBorrowed.text = placeholderText()
            return
        }

        if (item.symbolConvertQuota.isNotEmptyString()) {
            // The approximate sign that formatConvertValue adds is stripped so only the number
            // shows. A blank quota formats "0.00" the same way.
            binding.tvCoinValuation.text = item.symbolConvertQuota?.formatConvertValue()?.replace("≈", "")
        } else {
            binding.tvCoinValuation.text = "0.00".formatConvertValue().replace("≈", "")
        }

        binding.tvSellCoinName.text = item.coinSellName?.uppercase()
        binding.tvBuyCoinName.text = item.coinBuyName?.uppercase()

        // Falls back to 8 decimal places when the coin's precision is unknown
        val sellAmountPrecision = if (MarketCache.spotCoins.getMaxPrecision(item.coinSellName, false).isNotEmptyObject()) {
            // getMaxPrecision is called a second time here, and the non-null assertion relies on
            // it returning the same non-empty value that passed the check.
            MarketCache.spotCoins.getMaxPrecision(item.coinSellName, false)!!
        } else {
            8
        }
        // Each of the three sell amounts follows one rule. A non-empty quota is formatted at the
        // sell precision, and otherwise "0" is formatted, so zero shows with the same number of
        // decimal places.
        if (item.coinSellAvailableQuota.isNotEmptyString()) {
            binding.tvSellAvailable.text = item.coinSellAvailableQuota!!.formatAmount(sellAmountPrecision)
        } else {
            binding.tvSellAvailable.text = "0".formatAmount(sellAmountPrecision)
        }

        if (item.coinSellFreezeQuota.isNotEmptyString()) {
            binding.tvSellFreeze.text = item.coinSellFreezeQuota!!.formatAmount(sellAmountPrecision)
        } else {
            binding.tvSellFreeze.text = "0".formatAmount(sellAmountPrecision)
        }

        if (item.coinSellBorrowQuota.isNotEmptyString()) {
            binding.tvSellBorrowed.text = item.coinSellBorrowQuota!!.formatAmount(sellAmountPrecision)
        } else {
            binding.tvSellBorrowed.text = "0".formatAmount(sellAmountPrecision)
        }

        // The buy side repeats the lookup with coinBuyName, so the two sides can show different
        // decimal counts, for example 8 on one side and 2 on the other.
        val buyAmountPrecision = if (MarketCache.spotCoins.getMaxPrecision(item.coinBuyName, false).isNotEmptyObject()) {
            MarketCache.spotCoins.getMaxPrecision(item.coinBuyName, false)!!
        } else {
            8
        }

        if (item.coinBuyAvailableQuota.isNotEmptyString()) {
            binding.tvBuyAvailable.text = item.coinBuyAvailableQuota!!.formatAmount(buyAmountPrecision)
        } else {
            binding.tvBuyAvailable.text = "0".formatAmount(buyAmountPrecision)
        }

        if (item.coinBuyFreezeQuota.isNotEmptyString()) {
            binding.tvBuyFreeze.text = item.coinBuyFreezeQuota!!.formatAmount(buyAmountPrecision)
        } else {
            binding.tvBuyFreeze.text = "0".formatAmount(buyAmountPrecision)
        }

        if (item.coinBuyBorrowQuota.isNotEmptyString()) {
            binding.tvBuyBorrowed.text = item.coinBuyBorrowQuota!!.formatAmount(buyAmountPrecision)
        } else {
            binding.tvBuyBorrowed.text = "0".formatAmount(buyAmountPrecision)
        }
    }

    /**
     * Call this after the setting is toggled. notifyDataSetChanged rebinds every row, so convert
     * applies the new mode everywhere.
     */
    fun refreshHideAmounts() {
        hideAmounts = AppSettings.assetIsEyes
        notifyDataSetChanged()
    }
}
