/*
 * Binds each banner item's image into its holder's ImageView, picking night or day artwork from
 * the current theme setting and loading it without animation.
 */
package com.app.xt.home.ui

import com.app.xt.data.resp.BannerListResp
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.lang.AppSettings
import com.bumptech.glide.request.RequestOptions
import app.util.loadImageWithOptions
import java.util.ArrayList

/**
 * 首页轮播图适配器，加载日/夜间主题对应的 Banner 图片
 */
class MainBannerAdapter(private val fragment: MainFragment, list: ArrayList<BannerListResp>) :
    BannerImageAdapter<BannerListResp>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerListResp,
        position: Int,
        size: Int
    ) {
        // requireContext throws if the fragment is detached, so binding only works while the
        // fragment is attached.
        holder.imageView.loadImageWithOptions(
            fragment.requireContext(), if (AppSettings.isDefaultNightMode()) {
                // The WebP URL is preferred, and the plain banner URL is used only when the WebP
                // field is null.
                data.nightBannerWebP ?: data.nightBanner
            } else {
                data.dayBannerWebP ?: data.dayBanner
            }, RequestOptions().dontAnimate()
        )
    }
}
