/*
 * Holds a maintenance tip's title and content; either one may be null.
 */
package com.app.xt.spot.data

data class MaintainTipsResp(
    val content: String?,
    val title: String?
)
