/*
 * Shows each avatar tag as a text label. The tag's isSelect flag picks the style: a themed
 * background with the main colour when selected, and a gray input background with a muted colour
 * otherwise.
 */
package com.app.xt.futures.zalmevik2th.setting.adapter

import androidx.core.content.ContextCompat
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ItemDefaultLabelBinding
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DefaultLabelAdapter : BaseQuickAdapter<SysAvatarTagsConfigResp.Tags, BaseDataBindingHolder<ItemDefaultLabelBinding>>(R.layout.item_default_label) {

    override fun convert(holder: BaseDataBindingHolder<ItemDefaultLabelBinding>, item: SysAvatarTagsConfigResp.Tags) {
        holder.dataBinding?.apply {
            tvLabel.text = item.label
            // Both branches set the background and the text colour because recycled views keep the
            // previous row's styling, and setting only one case would leave stale highlights.
            if (item.isSelect) {
                tvLabel.background = ContextCompat.getDrawable(context, R.drawable.main10_theme_shape_3dp)
                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            } else {
                tvLabel.background = ContextCompat.getDrawable(context, R.drawable.input_bg_3dp_gray)
                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.blackWhiteColorA20))
            }
        }
    }

}
