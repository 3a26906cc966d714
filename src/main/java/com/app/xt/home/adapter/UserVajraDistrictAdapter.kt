/*
 * Binds one user-list entry per row, always setting its name. A present, non-negative id gets the
 * full row: a day or night icon and an edit badge. Any other id gets a bare placeholder row with
 * the badge hidden. The icon set is chosen from the app-wide night-mode setting at bind time, and
 * editEnabled is read each time a row binds.
 */
package com.app.xt.home.adapter

import com.app.xt.R
import com.app.xt.data.resp.UserVajraDistrictResp
import com.app.xt.databinding.ItemUserVajraDistrictBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.extensions.setVisibleOrGone
import app.lang.AppSettings
import app.util.isEmptyObject
import app.util.isNotEmptyString
import app.util.loadUrl

class UserVajraDistrictAdapter :
    BaseQuickAdapter<UserVajraDistrictResp, BaseDataBindingHolder<ItemUserVajraDistrictBinding>>(R.layout.item_user_vajra_district) {
    /**
     * Read only inside convert, so a change shows only on rows bound afterwards; rows already on
     * screen need a rebind to reflect it.
     */
    var editEnabled: Boolean = false
    override fun convert(holder: BaseDataBindingHolder<ItemUserVajraDistrictBinding>, item: UserVajraDistrictResp) {
        // A row without a binding is left untouched.
        with(holder.dataBinding ?: return) {
            nameText.text = item.name
            // An icon is loaded only for a URL starting with "http". Otherwise the view shows the
            // empty-slot color.
            if (!item.id.isEmptyObject() && item.id!! >= 0) {
                // Resetting to the placeholder before any load keeps a recycled view from showing
                // the previous item's icon when this item has no usable URL.
                imgVajraIcon.setImageResource(R.color.market_img)
                if (AppSettings.isDefaultNightMode()) {
                    if (item.nightIcon.isNotEmptyString() && item.nightIcon!!.startsWith("http")) {
                        imgVajraIcon.loadUrl(context, item.nightIcon)
                    }
                } else {
                    if (item.dayIcon.isNotEmptyString() && item.dayIcon!!.startsWith("http")) {
                        imgVajraIcon.loadUrl(context, item.dayIcon)
                    }
                }
                imgVajraEdit.setVisibleOrGone(editEnabled)
                // An isCustomize of 1 shows the added badge, and any other value shows the add
                // badge; visibility still comes only from editEnabled.
                if (item.isCustomize == 1) {
                    imgVajraEdit.setImageResource(R.drawable.ic_home_vajra_added)
                } else {
                    imgVajraEdit.setImageResource(R.drawable.ic_home_vajra_add)
                }
            } else {
                imgVajraEdit.setVisibleOrGone(false)
                imgVajraIcon.setImageResource(R.color.market_img)
            }
        }
    }
}
