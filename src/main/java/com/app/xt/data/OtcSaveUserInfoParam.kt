/*
 * Request object on BaseReq in which every profile and contact field is a required, non-null
 * string.
 */
package com.app.xt.data

class OtcSaveUserInfoParam(
    val nickName: String,
    val mobile: String,
    val email: String,
    val qq: String,
    val wechat: String,
    val alipay: String,
    val whatsApp: String,
    val skype: String,
    val countryCode: String
) : BaseReq()
