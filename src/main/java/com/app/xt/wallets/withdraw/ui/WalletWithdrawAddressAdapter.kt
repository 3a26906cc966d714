/*
 * Binds each withdraw address item into its recycled row: currency, chain, name and address text,
 * an optional memo line, and a background marking the chosen item.
 */
package com.app.xt.wallets.withdraw.ui

import android.view.View

import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.WithdrawAddressBean
import com.app.xt.wallets.databinding.ItemWalletWithdrawAddressBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class WalletWithdrawAddressAdapter : BaseQuickAdapter<WithdrawAddressBean, BaseDataBindingHolder<ItemWalletWithdrawAddressBinding>>(R.layout.item_wallet_withdraw_address) {
    override fun convert(holder: BaseDataBindingHolder<ItemWalletWithdrawAddressBinding>, item: WithdrawAddressBean) {
        // With no binding the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.tvCoinName.text = item.currency?.uppercase()
        binding.tvChainName.text = item.chain
        binding.tvRemark.text = item.name
        binding.tvAddress.text = item.address

        // Visibility is set in both branches so a recycled row never keeps a previous item's memo.
        if (item.memo.isNullOrBlank()) {
            binding.tvMemo.visibility = View.GONE
        } else {
            binding.tvMemo.visibility = View.VISIBLE
            binding.tvMemo.text = item.memo
        }

        // Chosen items get the highlight shape, others the plain input shape.
        binding.clParent.setBackgroundResource(if (item.ifChoose) R.drawable.wallet_address_choose_shape else R.drawable.wallet_input_color_4dp_bg_shape)
    }
}
