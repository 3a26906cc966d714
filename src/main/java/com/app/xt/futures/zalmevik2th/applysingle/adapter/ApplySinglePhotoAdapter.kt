/*
 * Binds a list of image strings into photo tiles. The literal entry "add" shows a fixed add-photo
 * drawable with the delete icon hidden. Any other string is loaded as an image with the delete
 * icon visible, and clicks on that icon go to the adapter's child-click listener.
 */
package com.app.xt.futures.zalmevik2th.applysingle.adapter

import android.view.View
import app.util.loadImage
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ItemApplySinglePhotoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ApplySinglePhotoAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemApplySinglePhotoBinding>>(R.layout.item_apply_single_photo) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemApplySinglePhotoBinding>,
        item: String,
    ) {
        when (val b = holder.dataBinding) {
            // Items with no data binding are left unbound.
            null -> return
            else -> {
                if (item == "add") {
                    b.imgPhoto.setImageResource(R.drawable.apply_single_add_photo)
                    b.imgDelete.visibility = View.GONE
                } else {
                    b.imgPhoto.loadImage(context, item, 8)
                    b.imgDelete.visibility = View.VISIBLE
                }
            }
        }
    }

    init {
        addChildClickViewIds(R.id.imgDelete)
    }
}
