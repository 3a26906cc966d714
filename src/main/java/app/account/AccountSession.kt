package app.account

import app.route.BaseCallback
import com.app.xt.apiservices.account.data.LoginResp

/**
 * The account service registered under "/account/service": the cached and saved login response,
 * the region code and a login with a token.
 */
interface AccountSession : BaseCallback {

    suspend fun loginWithToken(token: String?): LoginResp?

    fun getRegionCode(): String

    fun isLoggedIn(): Boolean

    fun getLoginResp(): LoginResp?

    fun getSavedLoginResp(): LoginResp?
}
