/*
 * Binds each guide bean to a banner page. A bean with a blank title is treated as the welcome page
 * and shows its content in the welcome text view. Any other bean shows its title and content in
 * the normal views.
 */
package com.app.xt.otc.p2p.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.data.PopupOtcNewbieGuideBean
import com.youth.banner.adapter.BannerAdapter

class PopupOtcNewbieGuideAdapter(data: MutableList<PopupOtcNewbieGuideBean>) : BannerAdapter<PopupOtcNewbieGuideBean, PopupOtcNewbieGuideAdapter.BannerViewHolder>(data) {
    /**
     * Every branch sets all three text views' visibility, so a recycled holder never keeps the
     * layout of the page it showed before.
     */
    override fun onBindView(holder: BannerViewHolder, data: PopupOtcNewbieGuideBean, position: Int, size: Int) {
        holder.icon.setImageResource(data.imgSrc)
        // the welcome page has no title and shows its text in the welcome view
        if (data.title.isBlank()) {
            holder.title.visibility = View.GONE
            holder.content.visibility = View.GONE
            holder.welcomeTitle.visibility = View.VISIBLE
            holder.welcomeTitle.text = data.content
        } else {
            holder.welcomeTitle.visibility = View.GONE
            holder.title.visibility = View.VISIBLE
            holder.content.visibility = View.VISIBLE
            holder.title.text = data.title
            holder.content.text = data.content
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The parent must be non-null. The view is inflated with attachToRoot false, leaving it to
        // the banner to add the view.
        return BannerViewHolder(LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_otc_newbie_guide, parent, false))
    }

    /**
     * Refers to the constructor's list itself, not a copy.
     */
    val items: List<PopupOtcNewbieGuideBean> = data

    /**
     * Looks up the four views once per holder so that binding only sets values.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.img_icon)
        val welcomeTitle: AppCompatTextView = view.findViewById(R.id.tv_welcome_title)
        val title: AppCompatTextView = view.findViewById(R.id.tv_title)
        val content: AppCompatTextView = view.findViewById(R.id.tv_content)
    }

}
