package com.app.xt.data.req

/**
 * Password change request; passwords nullable, faResultId and passwdId required.
 */
data class UpdatePwdReq(
    val faResultId: String,
    val newPassword: String?,
    val oldPassword: String?,
    val passwdId: String
)
