/*
 * Binds each WalletFuturesBean into a row of six titled amounts. All amounts in a row use one
 * precision, looked up from MarketCache.spotCoins by the row's futuresName, with 8 as the
 * fallback. When hideBalance is set, all six amounts show emptyAmount() instead.
 * refreshBalanceMode re-reads the hide setting and rebinds every row, and updateList stores the
 * type and replaces the data.
 */
package com.app.xt.wallets.wallet.ui

import android.annotation.SuppressLint
import android.view.View
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletFuturesBean
import com.app.xt.wallets.databinding.ItemWalletFuturesBinding
import com.app.xt.wallets.utils.emptyAmount
import com.app.xt.wallets.utils.formatAmount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.wallet.sort.getMaxPrecision
import app.util.isNotEmptyObject
import app.util.loadImageWithDefault

class WalletFuturesAdapter(var mType: String?) :
    BaseQuickAdapter<WalletFuturesBean, BaseDataBindingHolder<ItemWalletFuturesBinding>>(R.layout.item_wallet_futures) {

    /**
     * Read once from AppSettings.assetIsEyes when the adapter is constructed. Later changes to the
     * setting appear only after refreshBalanceMode.
     */
    var hideBalance = AppSettings.assetIsEyes

    init {
        // Clicks on these five child views are reported to the adapter's child-click listener
        // rather than as item clicks.
        addChildClickViewIds(R.id.clOne, R.id.clTwo, R.id.clThree, R.id.clFour, R.id.clFive)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemWalletFuturesBinding>, item: WalletFuturesBean) {
        // Rows whose holder has no data binding are left unbound.
        val binding = holder.dataBinding ?: return
        // A null or blank logo URL shows the local coin_iv drawable and loads no image.
        if (item.futuresLogo.isNullOrBlank()) {
            binding.imgCoinLogo.setImageResource(R.drawable.coin_iv)
        } else {
            binding.imgCoinLogo.loadImageWithDefault(item.futuresLogo,true)
        }
        binding.tvCoinName.text = item.futuresName?.uppercase()
        // The lookup runs twice, once for the check and once for the value. For example, a result
        // of 4 formats all six amounts to 4 places; if the check fails, 8 is used.
        val maxPrecision = if (MarketCache.spotCoins.getMaxPrecision(item.futuresName, false).isNotEmptyObject()) {
            MarketCache.spotCoins.getMaxPrecision(item.futuresName, false)!!
        } else {
            8
        }
        // Set to visible on every bind rather than left to the layout, because row views are
        // reused across items.
        binding.clTitleThree.visibility = View.VISIBLE
        binding.clContentThree.visibility = View.VISIBLE
        binding.tvOneTitle.text = context.getString(R.string.wallet_balance)
        binding.tvTwoTitle.text = context.getString(R.string.wallet_unrealized_profit_loss)
        binding.tvThreeTitle.text = context.getString(R.string.wallets_margin_balance)
        binding.tvFourTitle.text = context.getString(R.string.wallets_futures_net_balance)
        binding.tvFiveTitle.text = context.getString(R.string.wallets_experience_amount)
        binding.tvSixTitle.text = context.getString(R.string.wallet_deductions)
        // Titles are still filled while hidden; only the six amount texts are masked.
        if (hideBalance) {
            binding.tvOneAmount.text = emptyAmount()
            binding.tvTwoAmount.text = emptyAmount()
            binding.tvThreeAmount.text = emptyAmount()
            binding.tvFourAmount.text = emptyAmount()
            binding.tvFiveAmount.text = emptyAmount()
            binding.tvSixAmount.text = emptyAmount()
        } else {
            // A null or empty amount is shown as "0" formatted at the same precision, so every
            // value in the row goes through the same formatting.
            if (item.balanceAmount.isNullOrEmpty()) {
                binding.tvOneAmount.text = "0".formatAmount(maxPrecision)
            } else {
                binding.tvOneAmount.text = item.balanceAmount!!.formatAmount(maxPrecision)
            }
            if (item.unrealizedProfitLossAmount.isNullOrEmpty()) {
                binding.tvTwoAmount.text = "0".formatAmount(maxPrecision)
            } else {
                binding.tvTwoAmount.text = item.unrealizedProfitLossAmount!!.formatAmount(maxPrecision)
            }

            if (item.accountEquityAmount.isNullOrEmpty()) {
                binding.tvThreeAmount.text = "0".formatAmount(maxPrecision)
            } else {
                binding.tvThreeAmount.text = item.accountEquityAmount!!.formatAmount(maxPrecision)
            }

            if (item.freeMarginAmount.isNullOrEmpty()) {
                binding.tvFourAmount.text = "0".formatAmount(maxPrecision)
            } else {
                binding.tvFourAmount.text = item.freeMarginAmount!!.formatAmount(maxPrecision)
            }

            if (item.bonus.isNullOrEmpty()) {
                binding.tvFiveAmount.text = "0".formatAmount(maxPrecision)
            } else {
                binding.tvFiveAmount.text = item.bonus!!.formatAmount(maxPrecision)
            }

            if (item.coupon.isNullOrEmpty()) {
                binding.tvSixAmount.text = "0".formatAmount(maxPrecision)
            } else {
                binding.tvSixAmount.text = item.coupon!!.formatAmount(maxPrecision)
            }
        }

        binding.tvFourTitle.visibility = View.VISIBLE
        binding.tvFourAmount.visibility = View.VISIBLE

        // Only the first five titles get setDashed; tvSixTitle is left as it is.
        binding.tvOneTitle.setDashed(true)
        binding.tvTwoTitle.setDashed(true)
        binding.tvThreeTitle.setDashed(true)
        binding.tvFourTitle.setDashed(true)
        binding.tvFiveTitle.setDashed(true)
    }

    fun refreshBalanceMode() {
        hideBalance = AppSettings.assetIsEyes
        // Rebinds every row so that convert picks up the new hideBalance value.
        notifyDataSetChanged()
    }

    /**
     * Sets mType before handing the list to setList. A null list leaves the adapter empty.
     */
    fun updateList(type: String?, it: MutableList<WalletFuturesBean>?) {
        this.mType = type
        setList(it)
    }
}
