/*
 * Carries the verification code for login authentication, with an optional googleCode that
 * defaults to null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class LoginAuthParams(
    var dynamicCode: String,// 验证码
    var googleCode: String? = null
) : BaseReq()
