package com.app.xt.data

/**
 * Desc: 登录的认证参数
 */
class LoginAuthParams(
    var dynamicCode: String,
    var googleCode: String? = null
) :
    BaseReq() {
}
