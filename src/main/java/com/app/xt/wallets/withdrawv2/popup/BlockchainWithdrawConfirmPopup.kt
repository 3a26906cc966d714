/*
 * Shows a bottom sheet that summarises a pending blockchain withdrawal. bindConfirmData copies the
 * amount, fee, total, address and chain from a WithdrawConfirmBean into the views. It also adds
 * the amount's value in a reference currency. Click handlers are attached once during
 * construction, so bindConfirmData can be called at any time after the popup is created.
 * Submitting only asks the shared WalletWithdrawViewModel to load the quick-withdraw status, and
 * the popup stays open until it is closed.
 */
package com.app.xt.wallets.withdrawv2.popup

import android.content.Context
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.util.formatDecimal
import app.util.priceInReferCoin
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WithdrawConfirmBean
import com.app.xt.wallets.databinding.PopupBlockchainWithdrawConfirmBinding
import com.app.xt.wallets.utils.dealAmount
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.ui.WalletWithdrawV2Activity
import java.util.Locale

class BlockchainWithdrawConfirmPopup(
    private val mContext: Context,
    val viewModel: WalletWithdrawViewModel
) : BaseBottomPopup<PopupBlockchainWithdrawConfirmBinding>(
    mContext
) {
    override fun getLayoutRes(): Int = R.layout.popup_blockchain_withdraw_confirm
    
    private var activity: WalletWithdrawV2Activity? = null
    
    init {
        // The withdraw screens of both versions open it; only the second one is kept here.
        activity = mContext as? WalletWithdrawV2Activity
        initView()
    }
    
    fun bindConfirmData(bean: WithdrawConfirmBean) {
        // Currency names are uppercased with Locale.ROOT, so the symbol does not change with the
        // device language.
        binding.tvAmountCount.text =
            "${bean.amount.formatDecimal()} ${bean.currencyName.uppercase(Locale.ROOT)}"
        binding.tvAmountCoin.text = bean.currencyName.uppercase(Locale.ROOT)
        binding.tvAddress.text = bean.address
        binding.tvChain.text = bean.chainName
        binding.tvCoin.text = bean.currencyName.uppercase(Locale.ROOT)
        binding.tvTotalAmount.text = "${bean.totalAmount.formatDecimal()} ${bean.currencyName.uppercase(Locale.ROOT)}"
        binding.tvFeeAmount.text = "${bean.fee.formatDecimal()} ${bean.currencyName.uppercase(Locale.ROOT)}"
    
        // The raw amount is priced using the cached market prices and the reference coin held in
        // AppSettings.assist. The result then goes through dealAmount before it is formatted.
        val priceStr = priceInReferCoin(
            MarketCache.prices, bean.amount, bean.currencyName, AppSettings.assist
        )
        binding.tvAmount.text = dealAmount(priceStr).formatDecimal()
    }

    private fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }
        
        binding.tvSubmit.setClickListenerWithDelay {
            viewModel.loadQuickWithdrawStatus()
        }
    }
}
