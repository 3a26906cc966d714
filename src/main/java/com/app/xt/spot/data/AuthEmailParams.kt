package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

//安全认证进行邮箱的创建或修改操作
class AuthEmailParams(
    //邮箱
    var email: String? = null,
    //邮箱验证码
    var emailCode: String? = null,
    //手机验证码
    var mobileCode: String? = null,
    //安全密码
    var safePwd: String? = "",
    //谷歌验证码,
    var googleCode: String? = null
) : BaseReq()
