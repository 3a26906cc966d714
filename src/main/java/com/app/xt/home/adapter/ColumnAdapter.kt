/*
 * Binds home entry cells: an item whose id is Int.MIN_VALUE gets a bundled icon and a string
 * resource, and any other item loads its night or day icon URL, chosen by the night-mode setting,
 * and shows its own name. Every cell is then set to one fifth of the screen width.
 */
package com.app.xt.home.adapter

import android.widget.ImageView
import android.widget.TextView
import app.format.ScreenUtils
import app.lang.AppSettings
import app.util.loadResource
import app.util.loadUrl
import com.app.xt.R
import com.app.xt.data.resp.UserVajraDistrictResp
import com.app.xt.databinding.ItemColumnBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ColumnAdapter : BaseQuickAdapter<UserVajraDistrictResp, BaseDataBindingHolder<ItemColumnBinding>>(
    R.layout.item_column
) {
    override fun convert(holder: BaseDataBindingHolder<ItemColumnBinding>, item: UserVajraDistrictResp) {

        val tvName = holder.getView<TextView>(R.id.tvName)
        val imageView = holder.getView<ImageView>(R.id.imageView)
        // The tag is set for every item, including the Int.MIN_VALUE one, to the URL picked by
        // night mode.
        imageView.setTag(R.id.imageView,
            if (AppSettings.isDefaultNightMode) item.nightIcon else item.dayIcon)

        when (item.id) {
            Int.MIN_VALUE -> {
                imageView.loadResource(context, R.drawable.home_uex)
                tvName.text = context.getString(R.string.app_exchanges)
            }

            else -> {

                imageView.loadUrl(
                    context,
                    if (AppSettings.isDefaultNightMode) item.nightIcon else item.dayIcon
                )
                tvName.text = item.name
            }
        }


        val layoutParams = holder.itemView.layoutParams
        // Integer division: a 1080 px wide screen gives 216 px cells, so five cells span one row.
        layoutParams.width = ScreenUtils.getScreenWidth(context) / 5
        holder.itemView.layoutParams = layoutParams


    }
}
