/*
 * Common request fields: the language code, plus token and userId read from App.userInfo at
 * construction, with null becoming an empty string.
 */
package com.app.xt.data

import app.locale.LocaleHelper
import com.app.xt.App

open class BaseReq(
    var lan: String = LocaleHelper.getLanguageCode(false),
    var token: String =
        if (App.userInfo.token == null) "" else App.userInfo.token!!,
    var userId: String =
        if (App.userInfo.userId == null) "" else App.userInfo.userId!!,
    var sign: String = "",
)
