/*
 * Shows a list of tag labels whose background and text colour follow each tag's isSelect flag, and
 * reports taps on the label view as child clicks.
 */
package com.app.xt.futures.documentary.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 可点击标签集合
 */
class TraderShowLabelCanClickAdapter(
    @LayoutRes resource: Int
) : BaseQuickAdapter<SysAvatarTagsConfigResp.Tags, BaseViewHolder>(resource) {

    /**
     * Registering R.id.content sends taps on the label to the child click listener, which the code
     * using this adapter sets.
     */
    init {
        this.addChildClickViewIds(R.id.content)
    }

    override fun convert(holder: BaseViewHolder, item: SysAvatarTagsConfigResp.Tags) {
        holder.getView<TextView>(R.id.content).let {
            holder.setText(R.id.content, item.label)
            // The adapter only reads isSelect, so when a tag's flag changes, that row must be
            // notified to redraw with the other background and colour.
            it.setBackgroundResource(
                if (item.isSelect) {
                    R.drawable.main_color_line_solid_bg
                } else {
                    R.drawable.border_label_gray_bg
                }
            )
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelect) {
                        R.color.mainColor
                    } else {
                        R.color.textTertiaryColor
                    }
                )
            )
        }
    }
}
