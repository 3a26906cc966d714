/*
 * Pairs a nullable title with nullable content; either field may be absent.
 */
package com.app.xt.data.resp

data class MaintainTipsResp(
    val content: String?,
    val title: String?
)
