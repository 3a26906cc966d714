/*
 * Holds a banner's image as an Int, plus its title and content text.
 */
package com.app.xt.data

class MerchantCertificationBannerBean(
    val imgUrl: Int,
    val title: String,
    val content: String
) {
}
