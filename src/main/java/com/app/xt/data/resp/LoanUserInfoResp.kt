package com.app.xt.data.resp

import app.lang.AppSettings
import com.app.xt.App

/**
 * Defaults read the current activity at construction; a null openId throws NullPointerException.
 */
data class LoanUserInfoResp(
    val lang: String = AppSettings.language2,
    val source: String = "ANDROID",
    val appId: String = "xt",
    val openId: String = App.currentActivity.openId!!,
    val token: String? = App.currentActivity.token
)
