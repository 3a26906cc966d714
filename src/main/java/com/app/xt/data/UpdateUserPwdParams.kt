package com.app.xt.data

/**
 * googleCode is the only optional field; every other field must be given.
 */
class UpdateUserPwdParams(
    var type: String, //0-普通密码，1-安全密码
    var oldPassword: String, //旧安全密码
    var newPassword: String, //新安全密码
    var dynamicCode: String, //邮箱验证码
    var googleCode: String? = null   //谷歌验证
) : BaseReq()
