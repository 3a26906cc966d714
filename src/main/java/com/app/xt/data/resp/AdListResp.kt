package com.app.xt.data.resp

/**
 * Ad entry holding image, click link, language and a dailyDisplayTimes count.
 */
data class AdListResp(
    val appLanguage: String,
    val clickLink: String,
    val code: String,
    val dailyDisplayTimes: Int,
    val imgUrl: String,
    val title: String
)
