package com.app.xt.wallets.withdraw.ui

import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ItemWalletWithdrawHotCoinBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.util.Locale

/** The hot coins on the deposit and withdraw coin pickers; each item is a coin name. */
class WalletWithdrawHotCoinAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemWalletWithdrawHotCoinBinding>>(R.layout.item_wallet_withdraw_hot_coin) {
    override fun convert(holder: BaseDataBindingHolder<ItemWalletWithdrawHotCoinBinding>, item: String) {
        holder.dataBinding?.tvCoinName?.text = item.uppercase(Locale.ROOT)
    }
}
