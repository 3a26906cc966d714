/*
 * Renders a two-type list: view type 0 rows show a section title, and every other type shows an
 * entry with a theme-chosen icon and an edit badge. Types are tied to layouts in the init block,
 * and convert branches on the holder's view type. editMode is read on every bind, so it takes
 * effect as rows are rebound.
 */
package com.app.xt.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.VajraDistrictBean
import com.app.xt.home.viewmodel.VajraDistrictViewModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.extensions.setVisibleOrGone
import app.lang.AppSettings
import app.util.isNotEmptyString
import app.util.loadUrl

class VajraDistrictAdapter(mViewModel: VajraDistrictViewModel) :
    BaseMultiItemQuickAdapter<VajraDistrictBean, BaseViewHolder>(null) {
    var editMode: Boolean = false
    val viewModel: VajraDistrictViewModel = mViewModel

    init {
        // Type 0 uses the title layout and type 1 the entry layout; convert sends type 0 to the
        // title branch and any other type to the entry branch.
        addItemType(0, R.layout.item_user_vajra_title)
        addItemType(1, R.layout.item_vajra_district)
    }

    override fun convert(holder: BaseViewHolder, item: VajraDistrictBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.getView<TextView>(R.id.id_district_title).text = item.title
            }
            else -> {
                holder.getView<TextView>(R.id.nameText).text = item.name
                // The night icon is used when the app's default night mode is on, otherwise the
                // day icon; either one is loaded only when its URL starts with http.
                if (AppSettings.isDefaultNightMode()) {
                    if (item.nightIcon.isNotEmptyString() && item.nightIcon!!.startsWith("http")) {
                        holder.getView<ImageView>(R.id.imgVajraIcon).loadUrl(context, item.nightIcon)
                    }
                } else {
                    if (item.dayIcon.isNotEmptyString() && item.dayIcon!!.startsWith("http")) {
                        holder.getView<ImageView>(R.id.imgVajraIcon).loadUrl(context, item.dayIcon)
                    }
                }
                holder.getView<View>(R.id.imgVajraEdit).setVisibleOrGone(editMode)
                // canEdit only chooses between two close drawables; whether the badge shows at all
                // depends solely on editMode.
                if (item.canEdit) {
                    holder.getView<ImageView>(R.id.imgVajraEdit)
                        .setImageResource(R.drawable.home_vajra_close)
                } else {
                    holder.getView<ImageView>(R.id.imgVajraEdit)
                        .setImageResource(R.drawable.ic_home_vajra_close)
                }
            }
        }
    }
}
