package com.app.xt.apiservices.safelevel

import androidx.annotation.Keep

@Keep
data class LevelResp(
    // 邮箱
    val email: String,
    // 身份认证邮箱
    val isAuthEmail: Int,
    // 谷歌验证码
    val isAuthGoogle: Int,
    // 身份认证手机号
    val isAuthMobile: Int,
    // 等级
    val level: Int,
    // 手机号
    val mobile: String,
    // 用户id
    val userId: String,
)
