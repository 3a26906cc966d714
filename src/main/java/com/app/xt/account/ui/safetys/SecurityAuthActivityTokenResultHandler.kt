/*
 * Handles a token-check response for just two business types: RETRIEVE_PWD opens the set-password
 * screen with faResultId, and LOGIN calls loginBy2Fa. Each branch then logs a
 * SecurityValidationResult analytics event. Any other bizType does nothing, and neither branch
 * finishes the activity.
 */
package com.app.xt.account.ui.safetys

import analytics.AnalyticsTracker
import com.app.xt.account.ui.SetPwdActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.FaCheckTokenResp
import tracking.EventParams

internal class SecurityAuthActivityTokenResultHandler(private val activity: SecurityAuthActivity) : (FaCheckTokenResp) -> Unit {

    override fun invoke(resp: FaCheckTokenResp) {
        if (activity.securityViewModel.bizType == FaBizType.RETRIEVE_PWD) {
            SetPwdActivity.start(activity, resp.faResultId)
            // The event is logged after start has been called, so it marks the check as successful
            // whatever the next screen goes on to do.
            AnalyticsTracker.logFirebaseEvent("SecurityValidationResult", EventParams().apply {
                put("code_type", "验证码")
                put("is_success", "是")
                put("fail_reason", "")
                put("code_type", "忘记密码")
            })
        } else if (activity.securityViewModel.bizType == FaBizType.LOGIN) {
            activity.securityViewModel.loginBy2Fa(resp.faResultId)
            AnalyticsTracker.logFirebaseEvent("SecurityValidationResult", EventParams().apply {
                put("code_type", "验证码")
                put("is_success", "是")
                put("fail_reason", "")
                put("code_type", "登录")
            })
        }
    }
}
