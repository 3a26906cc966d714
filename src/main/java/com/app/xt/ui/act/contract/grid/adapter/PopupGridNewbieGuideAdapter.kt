/*
 * Feeds a banner with one image per page, where each list entry is a drawable resource id. Each
 * page inflates item_popup_grid_newbie_guide, and the holder keeps its imgIcon view to be set on
 * each bind.
 */
package com.app.xt.ui.act.contract.grid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.youth.banner.adapter.BannerAdapter

/**
 * Description：网格新手引导弹窗图片Banner
 */
class PopupGridNewbieGuideAdapter(data: List<Int>) :
    BannerAdapter<Int, PopupGridNewbieGuideAdapter.BannerViewHolder>(data) {

    /**
     * Keeps the same list that was passed to the banner base class.
     */
    val images: List<Int> = data

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PopupGridNewbieGuideAdapter.BannerViewHolder {
        // The parent must not be null; the !! throws otherwise.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_popup_grid_newbie_guide, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: Int,
        position: Int,
        size: Int,
    ) {
        holder.imageView.setImageResource(data)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: AppCompatImageView = view.findViewById(R.id.imgIcon)
    }
}
