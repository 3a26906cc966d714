/*
 * Holds one page of OTC chat messages with page and total counts. Every field is nullable, so
 * readers must handle absent values.
 */
package com.app.xt.data.resp

data class OtcMessageResp(
    val items: List<Item>?,
    val pageCount: Int?,
    val totalCount: Int?
) {
    data class Item(
        val content: Content?,
        val contentStr: String?,
        val createTime: Long?,
        val messageId: String?,
        val orderId: String?,
        val receiveUserId: Long?,
        val sendUserId: Long?,
        val state: Int?,
        val type: Int?
    ) {
        /**
         * Wraps the message text. Each Item also has a flat contentStr beside it.
         */
        data class Content(
            val value: String?
        )
    }
}
