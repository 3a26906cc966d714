package contract

import com.app.xt.App

/**
 * The token sent to the contract (xt-contract) hosts. The app keeps no separate contract token, so it
 * is the session's token.
 */
object ContractTokenProvider {
    fun getToken(): String? = App.userInfo.token
}
