package v4

import android.webkit.CookieManager

/**
 * The session token handed to the H5 pages: kept here and written as the "token" cookie of a page
 * URL, cleared on logout.
 */
object TokenManager {

    val instance: TokenManager get() = this

    var token: String = ""
        private set

    fun setToken(token: String) {
        this.token = token
    }

    fun saveToken(token: String) = setToken(token)

    fun saveToken(url: String, token: String) {
        setToken(token)
        CookieManager.getInstance().setCookie(url, "token=$token")
    }

    fun clearToken() {
        token = ""
        CookieManager.getInstance().removeAllCookies(null)
    }
}
