/*
 * Feeds notice articles into a rotating banner that starts from an empty ArrayList. onCreateHolder
 * inflates the row layout, Holder looks up the title and time views once, and onBindView writes
 * each article's title and a short bracketed time label.
 */
package com.app.xt.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.data.resp.GetZendeskNotice
import com.app.xt.util.inflateFullScreen
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页通知轮帖
 */
class FlipperAdapter :
    BannerAdapter<GetZendeskNotice.ArticlesBean, FlipperAdapter.Holder>(ArrayList()) {
    override fun onBindView(
        holder: Holder,
        data: GetZendeskNotice.ArticlesBean,
        position: Int,
        size: Int,
    ) {
        holder.titleView.text = data.title
        // Keeps the text between the first "-" and the first "T" of created_at, so a value shaped
        // like YYYY-MM-DDThh:mm yields "[MM-DD]".
        holder.timeView.text =
            "[" + data.created_at.substring(
                data.created_at.indexOf("-") + 1,
                data.created_at.indexOf("T")
            ) + "]"
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(inflateFullScreen(parent, R.layout.adapter_flipper))
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tvItemTitle)
        val timeView: TextView = view.findViewById(R.id.tvItemTime)
    }
}
