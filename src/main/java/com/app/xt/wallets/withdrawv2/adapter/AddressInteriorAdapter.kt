/*
 * Binds an address-book entry into a compact row with a whitelist tag, remark, selection border
 * and an account line. The account line is either a wallet address or a phone number with its
 * country code. Each choice sets its view both ways, so recycled rows carry no stale state.
 */
package com.app.xt.wallets.withdrawv2.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ItemAddressBookInteriorBinding
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AddressInteriorAdapter :
    BaseQuickAdapter<AddressListResp, BaseDataBindingHolder<ItemAddressBookInteriorBinding>>(
        R.layout.item_address_book_interior
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBookInteriorBinding>,
        item: AddressListResp
    ) {
        val binding = holder.dataBinding ?: return
        // Null counts as not whitelisted, because only 1 shows the tag.
        if (item.isWhiteList != 1) {
            binding.tvWhitelist.visibility = View.GONE
        } else {
            binding.tvWhitelist.visibility = View.VISIBLE
        }
        binding.tvRemark.text = item.name
        if (item.choose) {
            binding.clParent.background = ContextCompat.getDrawable(context, R.drawable.wallet_input_color_main_line_4dp_bg_shape)
        } else {
            binding.clParent.background = ContextCompat.getDrawable(context, R.drawable.wallet_input_color_4dp_bg_shape)
        }
        // Only type 2 is formatted as a phone number: code "86" and address "123" give "+86 123 ".
        // Any other type, null included, shows the raw address.
        if (item.accountType != 2) {
            // wallet
            binding.tvAccount.text = item.address
        } else {
            // mobile
            binding.tvAccount.text = "+" + item.countryCode + " " + item.address + " "
        }
    }

    init {
        addChildClickViewIds(R.id.rlEdit, R.id.tvDelete)
    }
}
