/*
 * An adapter for the account list in the transfer popup. Each row's look comes from two pieces of
 * state compared by display text: one selected name and a list of disabled names. Changing the
 * selection repaints immediately, while changing the disabled list waits for the next bind.
 */
package com.app.xt.wallets.transfer.ui

import android.view.View
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.TransferTypeBean
import com.app.xt.wallets.databinding.ItemPopupTransferBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PopupTransferTypeAdapter() :
    BaseQuickAdapter<TransferTypeBean, BaseDataBindingHolder<ItemPopupTransferBinding>>(R.layout.item_popup_transfer) {

    private var selectedContent: String = ""
    private var disabledContents: List<String> = listOf()

    override fun convert(
        holder: BaseDataBindingHolder<ItemPopupTransferBinding>,
        item: TransferTypeBean
    ) {
        val binding = holder.dataBinding ?: return
        //有三种状态：选中着色、禁用时显示“未开通”、其他情况默认颜色
        binding.tvTypeName.text = item.content
        // The selection check runs first, so a row that is both selected and disabled is
        // highlighted and shows no not-activated label.
        if (item.content == selectedContent) {
            binding.tvNoActivated.visibility = View.GONE
            binding.tvTypeName.setTextColor(context.getColor(R.color.mainColor))
        } else {
            if (disabledContents.contains(item.content)) {
                binding.tvNoActivated.visibility = View.VISIBLE
                binding.tvTypeName.setTextColor(context.getColor(R.color.blackWhiteColorA20))
            } else {
                binding.tvNoActivated.visibility = View.GONE
                binding.tvTypeName.setTextColor(context.getColor(R.color.textTertiaryColor))
            }
        }
    }

    fun setSelectedContent(choosePositionContent: String) {
        selectedContent = choosePositionContent
        // The whole list is redrawn because the adapter does not track the positions of the old
        // and new selected rows.
        notifyDataSetChanged()
    }

    fun setDisabledContents(choosePosition: List<String>) {
        // This does not notify the adapter, so the new list only shows after a rebind, such as the
        // setList call that follows it in removeAccountType.
        disabledContents = choosePosition
    }

}
