package com.app.xt.apiservices.account.data

import androidx.annotation.Keep
import com.alibaba.fastjson.JSON

/**
 * The signed-in user: what the user-info call returns, plus the session token. It is saved as JSON
 * (toJsonWithNulls) and read back with setUserInfo, so the property names are the JSON keys.
 * The auth flags are 1 when bound and 0 when not.
 */
@Keep
class LoginResp(
    var userId: String? = null,
    var openId: String? = null,
    var token: String? = null,
    var userName: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var countryCode: String? = null,
    var authLevel: Int? = null,
    var googleAuth: Int? = null,
    var mobileAuth: Int? = null,
    var emailAuth: Int? = null,
    var loginAuth: Int? = null,
    var recommendCode: String? = null,
    var invitedUrl: String? = null,
    var regTime: String? = null,
    var lastTime: Long? = null,
    var userVipLevelName: String? = null,
    var safePwd: Int? = null,
    var realName: String? = null,
) {
    /**
     * A user counts as signed in while a session token is held.
     */
    val isLogin: Boolean
        get() = !token.isNullOrEmpty()

    companion object {
        /**
         * Parses a saved user; a blank or unreadable string gives a signed-out user.
         */
        @JvmStatic
        fun setUserInfo(json: String?): LoginResp {
            if (json.isNullOrBlank()) return LoginResp()
            return try {
                JSON.parseObject(json, LoginResp::class.java) ?: LoginResp()
            } catch (e: Exception) {
                LoginResp()
            }
        }
    }
}
