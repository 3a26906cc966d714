/*
 * Feeds a banner carousel from a fixed list of MerchantCertificationBannerBean items.
 * onCreateHolder inflates one card layout and caches its icon, title and body views in
 * BannerViewHolder. onBindView then copies one item's fields into those cached views.
 */
package com.app.xt.otc.p2p.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.data.MerchantCertificationBannerBean
import com.youth.banner.adapter.BannerAdapter

class MerchantCertificationBannerAdapter(@JvmField val data: List<MerchantCertificationBannerBean>) :
    BannerAdapter<MerchantCertificationBannerBean, MerchantCertificationBannerAdapter.BannerViewHolder>(
        data
    ) {

    override fun onBindView(
        holder: BannerViewHolder,
        data: MerchantCertificationBannerBean,
        position: Int,
        size: Int
    ) {
        // imgUrl goes to setImageResource, so it must be a drawable resource id, not a web
        // address.
        holder.imgIcon.setImageResource(data.imgUrl)
        holder.titleView.text = data.title
        holder.contentView.text = data.content
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // A null parent throws here. With attachToRoot false the card is returned unattached, so
        // the banner's own pager can add it.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_merchant_certification_banner, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIcon: AppCompatImageView = view.findViewById(R.id.img_icon)
        val titleView: AppCompatTextView = view.findViewById(R.id.tv_title)
        val contentView: AppCompatTextView = view.findViewById(R.id.tv_content)
    }

}
