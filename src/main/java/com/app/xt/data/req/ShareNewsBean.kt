package com.app.xt.data.req

/**
 * What an H5 page hands to shareNews: the image to share (a data URL) and the page to go back to.
 */
data class ShareNewsBean(
    val image: String = "",
    val backUrl: String? = null
)
