/*
 * Holds day and night banner images, optional WebP variants, a nullable link, a title and a login
 * flag.
 */
package com.app.xt.data.resp

data class BannerListResp(
    val dayBanner: String,
    val dayBannerWebP: String?,
    val isNeedLogin: Int,
    val link: String?,
    val nightBanner: String,
    val nightBannerWebP: String?,
    val title: String
)
