/*
 * Binds each avatar URL string to a row that loads the image, falling back to a default drawable,
 * and shows the selection marker only on the row whose URL equals selectedUrl.
 */
package com.app.xt.futures.zalmevik2th.setting.adapter

import app.ui.extensions.setVisibleOrGone
import app.util.loadImage
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ItemDefaultHeaderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DefaultHeaderAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDefaultHeaderBinding>>(R.layout.item_default_header) {

    var selectedUrl = ""

    override fun convert(holder: BaseDataBindingHolder<ItemDefaultHeaderBinding>, item: String) {
        holder.dataBinding?.apply {
            imgHeader.run {
                loadImage(context, item, R.drawable.coin_iv)
            }
            viewSelect.setVisibleOrGone(item == selectedUrl)
        }
    }

    /**
     * Only stores the URL and does not notify the adapter, so rows already drawn keep their old
     * marker until they are bound again.
     */
    fun setSelectUrl(selectUrl: String) {
        selectedUrl = selectUrl
    }
}
