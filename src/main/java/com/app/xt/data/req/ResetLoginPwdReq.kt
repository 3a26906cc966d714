package com.app.xt.data.req

/**
 * A new login password after a security check; the password is encrypted with the key of
 * passwdId.
 */
data class ResetLoginPwdReq(
    val faResultId: String?,
    val newPassword: String?,
    val passwdId: String
)
