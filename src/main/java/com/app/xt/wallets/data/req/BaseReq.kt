package com.app.xt.wallets.data.req

import androidx.annotation.Keep
import app.locale.LocaleHelper
import com.app.xt.apiservices.account.UserInfoManager

/**
 * Defaults are read when each request is built, so one built before login keeps an empty token and
 * userId.
 */
@Keep
open class BaseReq(
    var lan: String = LocaleHelper.getLanguageCode(false),
    // Falls back to an empty token when no user is logged in
    var token: String = if (UserInfoManager.getCachedLoginResp()?.token == null) "" else UserInfoManager.getCachedLoginResp()?.token!!,
    // Falls back to an empty user id when no user is logged in
    var userId: String = if (UserInfoManager.getCachedLoginResp()?.userId == null) "" else UserInfoManager.getCachedLoginResp()?.userId!!,
    var sign: String = "",
)
