package app.account

import app.route.BaseCallback
import com.app.xt.apiservices.account.data.LoginResp

/**
 * The account session registered under "/account/service": the signed-in user, in memory and as
 * saved on the phone.
 */
interface AccountSession : BaseCallback {
    suspend fun loginWithToken(token: String?): LoginResp?
    fun getRegionCode(): String
    fun isLoggedIn(): Boolean
    fun getLoginResp(): LoginResp?
    fun getSavedLoginResp(): LoginResp?
}
