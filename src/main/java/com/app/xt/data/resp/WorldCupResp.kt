/*
 * Holds image URLs, size data, a link and a key, all nullable.
 */
package com.app.xt.data.resp

class WorldCupResp(
    val imgUrl: String?,
    val imgFormatUrl: String?,
    val link: String?,
    val imgFileSize: Int?,
    val imgSideSize: String?,
    val key: String?
)
