package com.app.xt.data.req

import java.io.Serializable

/**
 * A reset of a security item, handed from screen to screen and finally submitted: what is reset
 * (resetType), how it was checked (checkType, faCheckId, faResultId), the security answers and the
 * uploaded identity photo.
 */
data class ResetItem(
    val isAnswer: Int?,
    val resetType: Int,
    val checkType: Int,
    val faCheckId: String?,
    var faResultId: String? = null,
    var faAnswerDTOS: List<AnswerItem>? = null,
    var authImg: String? = null
) : Serializable
