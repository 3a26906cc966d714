package com.app.xt.account.ui.kyc

import com.app.xt.data.resp.CheckCountryResp
import app.util.go

/**
 * Acts on the country check: if `isXt` is set, primary auth is opened;
 * otherwise the auth view is updated.
 */
internal class CheckCountryHandler(
    private val activity: RealNameAuthActivity,
) : Function1<CheckCountryResp, Unit> {
    override fun invoke(resp: CheckCountryResp) {
        // A true isXt opens primary auth. A false one keeps the user here and refreshes the auth
        // view.
        if (resp.getIsXt()) {
            activity.go(PrimaryAuthActivity::class, CountryExtrasIntentSetup(activity))
        } else {
            activity.updateAuthView()
        }
    }
}
