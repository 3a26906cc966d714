package com.app.xt.account.ui.kyc

import app.util.go
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.afollestad.assent.AssentResult

/**
 * Permission callback for advanced auth: opens [AdvancedNameAuthActivity]
 * with the auth number of [vo].
 */
internal class AdvancedAuthPermissionCallback(
    private val activity: RealNameAuthActivity,
    private val vo: RealAuthInfoResp.UserAuthInfoVo,
) : Function1<AssentResult, Unit> {
    override fun invoke(it: AssentResult) {
        // The result is not inspected here. This is wired only as the granted callback in
        // AuthInfoResultHandler.
        activity.go(AdvancedNameAuthActivity::class, AuthNumberIntentSetup(vo))
    }
}
