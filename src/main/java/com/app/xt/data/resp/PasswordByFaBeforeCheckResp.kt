/*
 * Carries a pre-check response: email, mobile, result and check IDs, an isAnswer flag and a list
 * of items, all nullable.
 */
package com.app.xt.data.resp

data class PasswordByFaBeforeCheckResp(
    val email: String?,
    val mobile: String?,
    val faResultId: String?,
    val faCheckId: String?,
    val isAnswer: Int?,
    val faItems: List<FaItems>?
) {
    /**
     * One item pairing a priority with a validation item type and a message type.
     */
    data class FaItems(
        val priority: Int,
        val validateItemType: Int,
        val msgType: String
    )
}
