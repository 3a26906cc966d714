/*
 * When the country check sets isXt, this opens primary auth with the cached real name and the
 * country extras from FailReasonIntentSetup; otherwise it refreshes the auth view in place.
 */
package com.app.xt.account.ui.kyc

import com.app.xt.data.resp.CheckCountryResp
import app.util.go

/**
 * Same shape as [CheckCountryHandler] but launches [PrimaryAuthActivity]
 * with [FailReasonIntentSetup].
 */
internal class FailReasonCheckCountryHandler(
    private val activity: RealNameAuthActivity,
) : Function1<CheckCountryResp, Unit> {
    override fun invoke(resp: CheckCountryResp) {
        if (resp.getIsXt()) {
            activity.go(PrimaryAuthActivity::class, FailReasonIntentSetup(activity))
        } else {
            activity.updateAuthView()
        }
    }
}
