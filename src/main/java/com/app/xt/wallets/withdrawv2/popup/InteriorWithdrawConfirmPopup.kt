/*
 * A bottom popup that shows an interior withdrawal for the user to confirm. The caller fills the
 * labels from a WithdrawConfirmBean through bindConfirmData, which also converts the amount into
 * the reference coin from cached market prices. Close and submit listeners are wired when the
 * popup is built, and submit passes control to the shared WalletWithdrawViewModel.
 */
package com.app.xt.wallets.withdrawv2.popup

import app.util.setClickListenerWithDelay
import android.annotation.SuppressLint
import android.content.Context
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WithdrawConfirmBean
import com.app.xt.wallets.databinding.PopupInteriorWithdrawConfirmBinding
import com.app.xt.wallets.utils.toMoneyPrice
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.ui.WalletWithdrawV2Activity
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.util.formatDecimal
import app.util.priceInReferCoin

@SuppressLint("SetTextI18n")
class InteriorWithdrawConfirmPopup(
    val mContext: Context,
    val viewModel: WalletWithdrawViewModel
) : BaseBottomPopup<PopupInteriorWithdrawConfirmBinding>(mContext) {

    /**
     * The cast throws a ClassCastException unless the popup is created with a
     * WalletWithdrawV2Activity as its context.
     */
    var activity: WalletWithdrawV2Activity? = mContext as WalletWithdrawV2Activity

    init {
        // Runs during construction, so the listeners are attached once, before any data is bound.
        initView()
    }

    /**
     * The uppercased currency name goes on every amount label, so amount 5 in "usdt" reads as the
     * formatted 5 followed by "USDT".
     */
    fun bindConfirmData(bean: WithdrawConfirmBean) {
        binding.tvAmountCount.text = "${bean.amount.formatDecimal()} ${bean.currencyName.uppercase()}"
        binding.tvAmountCoin.text = bean.currencyName.uppercase()
        binding.tvCoin.text = bean.currencyName.uppercase()
        binding.tvTotalAmount.text = "${bean.totalAmount.formatDecimal()} ${bean.currencyName.uppercase()}"
        // The fee label is fixed at zero in the bean's currency and does not read any fee field.
        binding.tvFeeAmount.text = "0 ${bean.currencyName.uppercase()}"

        // Converts the withdrawal amount into the AppSettings.assist coin using cached market
        // prices, then formats it as a money value.
        val moneyPrice = priceInReferCoin(
            priceMap = MarketCache.prices,
            price = bean.amount,
            sellCoin = bean.currencyName,
            referCoin = AppSettings.assist
        ).toMoneyPrice()

        binding.tvAmount.text = moneyPrice.formatDecimal()
        // Account type 0 is a phone number and is shown with its country code
        if(bean.accountType == 0) {
            // Country code 44 and account 123 are shown as "+44 123".
            binding.tvAccount.text = "+${bean.countryCode} ${bean.account}"
        }else {
            binding.tvAccount.text = bean.account
        }

        binding.tvAccountId.text = bean.accountId

    }

    fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }

        // Submitting leaves the popup open and only asks the view model to load the quick withdraw
        // status.
        binding.tvSubmit.setClickListenerWithDelay {
            viewModel.loadQuickWithdrawStatus()
        }

    }

    override fun getLayoutRes(): Int = R.layout.popup_interior_withdraw_confirm
}
