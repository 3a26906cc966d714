/*
 * Payload where every field is nullable, and only faBizType and faResultId have no defaults, so
 * callers must pass them.
 */
package com.app.xt.data.req

data class ResetInputReq(
    //国家 id
    val countryId: String? = null,
    //邮箱
    val email: String? = null,
    //邮箱验证码
    val emailCode: String? = null,
    val faBizType: Int?,
    val faResultId: String?,
    //手机号
    val mobile: String? = null,
    //手机验证码
    val mobileCode: String? = null,
)
