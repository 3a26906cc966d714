/*
 * Pairs an unread count, typed as Float, with items that carry integer read and link-type flags
 * and nullable link URLs.
 */
package com.app.xt.data.resp

data class LetterListResp(
    val unreadNum: Float,
    val list: List<ListBean>
) {
    data class ListBean (
        val createTime: Long,
        val linkUrl: String?,
        val appClickUrl: String?,
        val isRead: Int,
        val linkType: Int,
        val id: String,
        val title: String,
        val content: String
    )
}
