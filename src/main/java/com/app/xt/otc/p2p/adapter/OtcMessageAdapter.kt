/*
 * Renders one chat-style OTC message per row, picking which view of the item layout shows the
 * content from the message's sender ids and type. convert first hides every content view. A
 * message without a user sender or receiver becomes a centred line with its time. Otherwise text
 * or an image goes on the right for messages sent by the logged-in user, and on the left for
 * everyone else. The two image views are registered as child click views, so a listener set on the
 * adapter gets their clicks.
 */
package com.app.xt.otc.p2p.adapter

import android.view.View
import com.app.xt.App
import com.app.xt.R
import com.app.xt.data.resp.OtcMessageResp
import com.app.xt.databinding.ItemOtcMessageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.util.formatMillis
import app.util.loadUrl
import app.util.setRoundedOutline

class OtcMessageAdapter :
    BaseQuickAdapter<OtcMessageResp.Item, BaseDataBindingHolder<ItemOtcMessageBinding>>(R.layout.item_otc_message) {

    init {
        addChildClickViewIds(R.id.img_left_content, R.id.img_right_content)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOtcMessageBinding>,
        item: OtcMessageResp.Item
    ) {
        // Rows without a data binding are left unchanged.
        val mBinding: ItemOtcMessageBinding = holder.dataBinding ?: return
        // Hiding all seven views first is needed because holders are reused. Without it, a view
        // shown for an earlier message would stay visible in this row.
        mBinding.actionText.visibility = View.GONE
        mBinding.timeText.visibility = View.GONE
        mBinding.titleText.visibility = View.GONE
        mBinding.statusText.visibility = View.GONE
        mBinding.imgLeftContent.visibility = View.GONE
        mBinding.imgRightContent.visibility = View.GONE
        mBinding.contentText.visibility = View.GONE
        // A zero user id on either side marks a message without a user sender or receiver
        if (item.receiveUserId == 0L || item.sendUserId == 0L) {
            mBinding.timeText.text = item.contentStr
            mBinding.actionText.visibility = View.VISIBLE
            mBinding.timeText.visibility = View.VISIBLE
            mBinding.actionText.text = item.createTime?.formatMillis()
            mBinding.timeText.setBackgroundResource(R.drawable.bg_eef1f4_10)
            return
        }
        // If the stored user id is null, this comparison is false and the message is drawn on the
        // left. A type of 1 means text; any other type treats contentStr as an image address.
        if (item.sendUserId == App.userInfo.userId?.toLong()) {
            if (item.type == 1) {
                mBinding.statusText.visibility = View.VISIBLE
                mBinding.statusText.text = item.contentStr
                mBinding.statusText.setBackgroundResource(R.drawable.bg_01403f_4)
            } else {
                mBinding.imgRightContent.visibility = View.VISIBLE
                mBinding.imgRightContent.loadUrl(context, item.contentStr)
                mBinding.imgRightContent.setRoundedOutline(15f)
            }
        } else if (item.type == 1) {
            mBinding.titleText.visibility = View.VISIBLE
            mBinding.titleText.text = item.contentStr
            mBinding.titleText.setBackgroundResource(R.drawable.bg_ecfdfd_top_left)
        } else {
            mBinding.imgLeftContent.visibility = View.VISIBLE
            mBinding.imgLeftContent.loadUrl(context, item.contentStr)
        }
    }

}
