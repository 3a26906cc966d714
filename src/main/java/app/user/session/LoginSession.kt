/*
 * Implements AccountSession by delegating to one UserInfoUseCase per instance: token login fetches
 * user info, and the other methods read the current or loaded login response from it.
 */
package app.user.session

import app.account.AccountSession
import com.app.xt.account.UserInfoUseCase
import com.app.xt.apiservices.account.data.LoginResp
import app.referral.ReferralCodeFormatter

/**
 * 登录会话
 */
class LoginSession: AccountSession {
    @JvmField
    val userInfoUseCase = UserInfoUseCase()

    override suspend fun loginWithToken(token: String?): LoginResp? {
        return userInfoUseCase.fetchUserInfo(token)
    }

    override fun getRegionCode(): String {
        return ReferralCodeFormatter.format(getLoginResp()?.recommendCode)
    }

    override fun isLoggedIn(): Boolean {
        // False when there is no user info or when isLogin is null.
        return userInfoUseCase.getUserInfo()?.isLogin ?: false
    }

    override fun getLoginResp(): LoginResp? {
        return userInfoUseCase.getUserInfo()
    }

    /**
     * Reads through loadUserInfo, whereas getLoginResp reads through getUserInfo.
     */
    override fun getSavedLoginResp(): LoginResp? {
        return userInfoUseCase.loadUserInfo()
    }
}
