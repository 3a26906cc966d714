package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

//安全认证验证参数
class AuthMobileParams(
    //国家区号
    var countryCode: String,
    //手机号码
    var mobile: String,
    //手机短信验证码,
    var mobileCode: String,
    //邮箱验证码,
    var emailCode: String?,
    //安全密码
    var safePwd: String,
    //谷歌的验证码
    var googleCode: String? = null,
) : BaseReq()
