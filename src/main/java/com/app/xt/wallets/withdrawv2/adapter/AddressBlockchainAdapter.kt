/*
 * Binds each address-book entry into one list row. It first switches the whole row between a
 * normal and a paused look by withdrawStatus, then fills in chain, address, remark, memo,
 * whitelist tags and the selection border. Every choice sets its views both ways, so a recycled
 * row never keeps the previous entry's colours, visibility or background. Taps on the edit and
 * delete views go to the adapter's child-click listener instead of being handled here.
 */
package com.app.xt.wallets.withdrawv2.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.util.isNotEmptyObject
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ItemAddressBookBlockBinding
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AddressBlockchainAdapter :
    BaseQuickAdapter<AddressListResp, BaseDataBindingHolder<ItemAddressBookBlockBinding>>(
        R.layout.item_address_book_block
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBookBlockBinding>,
        item: AddressListResp
    ) {
        // With no data binding on the holder, the row is left unbound.
        val binding = holder.dataBinding ?: return
        // Only an explicit 0 counts as paused; null or any other value, such as 1, takes the
        // normal branch and shows the withdraw area.
        if (item.withdrawStatus.isNotEmptyObject() && item.withdrawStatus == 0) {
            binding.tvPause.visibility = View.VISIBLE
            binding.tvCurrency.setTextColor(ContextCompat.getColor(context, R.color.textPromptColor))
            binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.textPromptColor))
            binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.textPromptColor))
            binding.tvMemo.setTextColor(ContextCompat.getColor(context, R.color.textPromptColor))

            binding.clWithdraw.visibility = View.GONE
            binding.clWithdrawPause.visibility = View.VISIBLE
        } else {
            binding.tvPause.visibility = View.GONE
            binding.tvCurrency.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            binding.tvAddress.setTextColor(ContextCompat.getColor(context, R.color.textSecondaryColor))
            binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.textSecondaryColor))
            binding.tvMemo.setTextColor(ContextCompat.getColor(context, R.color.textSecondaryColor))

            binding.clWithdraw.visibility = View.VISIBLE
            binding.clWithdrawPause.visibility = View.GONE
        }


        // A null currency leaves the text null, and "usdt" shows as "USDT".
        binding.tvCurrency.text = item.currency?.uppercase()
        // Both chain labels get the chain on every bind, whichever withdraw area the status branch
        // left visible.
        binding.tvChain.text = item.chain
        binding.tvChainPause.text = item.chain
        binding.tvMemo.text = item.name
        binding.tvAddress.text = item.address

        // A blank or null name hides the remark instead of showing empty text.
        if (item.name.isNullOrBlank()) {
            binding.tvRemark.visibility = View.GONE
        } else {
            binding.tvRemark.visibility = View.VISIBLE
            binding.tvRemark.text = item.name
        }

        if (item.memo.isNullOrBlank()) {
            binding.tvMemo.visibility = View.GONE
        } else {
            binding.tvMemo.visibility = View.VISIBLE
            binding.tvMemo.text = item.memo
        }

        if (item.isWhiteList.isNotEmptyObject() && item.isWhiteList == 1) {
            binding.tvWhitelist.visibility = View.VISIBLE
            binding.tvWhitelistPause.visibility = View.VISIBLE
        } else {
            binding.tvWhitelist.visibility = View.GONE
            binding.tvWhitelistPause.visibility = View.GONE
        }


        // choose is the selection flag held on the item itself; true draws the main-colour
        // outline.
        if (item.choose) {
            binding.clParent.background =
                ContextCompat.getDrawable(context, R.drawable.wallet_input_color_main_line_4dp_bg_shape)
        } else {
            binding.clParent.background = ContextCompat.getDrawable(context, R.drawable.wallet_input_color_4dp_bg_shape)
        }

    }

    init {
        // Registers the edit and delete views so taps on them reach the child-click listener.
        addChildClickViewIds(R.id.rlEdit, R.id.tvDelete)
    }
}
