package com.app.xt.account.ui.kyc

import com.app.xt.apiservices.account.data.RealAuthInfoResp

/**
 * Stores the fresh auth info; when its status is 0 the chosen country is
 * checked and the result handled by [CheckCountryHandler]. Other statuses
 * are a no-op.
 */
internal class AuthInfoCountryHandler(
    private val activity: RealNameAuthActivity,
) : Function1<RealAuthInfoResp, Unit> {
    override fun invoke(resp: RealAuthInfoResp) {
        // Stored before the check so the intent setups read this response's realName.
        activity.getViewModel().realAuthInfo.value = resp
        activity.getViewModel().realAuthInfo.value?.userAuthInfoVo?.let {
            when (it.status) {
                // Only status 0 starts the country check.
                0 ->
                    activity.getViewModel().checkCountry(activity.countryId).observe(activity) {
                        CheckCountryHandler(activity).invoke(it)
                    }
                else -> {
                }
            }
        }
    }
}
