package app.account

import app.route.BaseCallback
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp

/**
 * The identity-verification source registered under "/user/service": personal KYC and enterprise
 * verification info.
 */
interface AuthInfoSource : BaseCallback {
    suspend fun fetchEnterpriseAuth(): AnterpriseAuthResp?
    suspend fun fetchRealAuthInfo(): RealAuthInfoResp?
}
