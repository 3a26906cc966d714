/*
 * One kline type option with a tag, content and a selection flag that can be changed.
 */
package com.app.xt.spot.data

class KlineTypeBean(
    var isSelect: Boolean,
    val tag: String,
    val content: String
) {
    fun getIsSelect(): Boolean = isSelect
}
