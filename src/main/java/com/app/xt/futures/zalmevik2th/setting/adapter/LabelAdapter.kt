/*
 * Lists a user's setting labels, binding only each label's text into its row; the label id is not
 * read here.
 */
package com.app.xt.futures.zalmevik2th.setting.adapter

import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.setting.data.UserSettingDataResp
import com.app.xt.futures.databinding.ItemLabelBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class LabelAdapter : BaseQuickAdapter<UserSettingDataResp.Labels, BaseDataBindingHolder<ItemLabelBinding>>(R.layout.item_label) {
    override fun convert(holder: BaseDataBindingHolder<ItemLabelBinding>, item: UserSettingDataResp.Labels) {
        // If the binding is null, the row is left as inflated.
        holder.dataBinding?.apply {
            tvLabel.text = item.label
        }
    }

}
