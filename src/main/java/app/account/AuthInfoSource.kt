package app.account

import app.route.BaseCallback
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp

/**
 * The service registered under "/user/service": the enterprise and the personal KYC state.
 */
interface AuthInfoSource : BaseCallback {

    suspend fun fetchEnterpriseAuth(): AnterpriseAuthResp?

    suspend fun fetchRealAuthInfo(): RealAuthInfoResp?
}
