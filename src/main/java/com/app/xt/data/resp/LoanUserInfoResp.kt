package com.app.xt.data.resp

import app.lang.AppSettings
import com.app.xt.App

/**
 * Defaults read the signed-in user at construction; a null openId throws NullPointerException.
 */
data class LoanUserInfoResp(
    val lang: String = AppSettings.getLanguage2(),
    val source: String = "ANDROID",
    val appId: String = "xt",
    val openId: String = App.userInfo.openId!!,
    val token: String? = App.userInfo.token
)
