package com.app.xt.data.req

/**
 * A new safety (fund) password after a security check, confirmed with the login password; both
 * are encrypted with the key of passwdId.
 */
data class ResetPwdReq(
    val faResultId: String,
    val loginPassword: String?,
    val newPassword: String?,
    val passwdId: String
)
