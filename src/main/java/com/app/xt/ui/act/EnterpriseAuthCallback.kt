/*
 * Decides where to send the user after an enterprise-auth check. Enterprise users go straight to
 * real-name auth; for everyone else the real-name status is fetched first. Status 0 opens country
 * selection set up for the KYC flow, and any other status opens real-name auth, with country
 * details prefilled only for status 3.
 */
package com.app.xt.ui.act

import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.ui.act.login.ChooseCountryActivity
import app.util.startActivityFromActivity

internal class EnterpriseAuthCallback(
    private val activity: H5WebViewActivity
) : (AnterpriseAuthResp) -> Unit {
    override fun invoke(result: AnterpriseAuthResp) {
        if (result.isEnterpriseAuth) {
            activity.startActivityFromActivity(RealNameAuthActivity::class)
        } else {
            H5WebViewActivity.getMineViewModelOf(activity).getRealAuthInfo().observe(activity) {
                if (it.userAuthInfoVo.status == 0) {
                    activity.startActivityFromActivity(
                        ChooseCountryActivity::class,
                        {
                            putExtra("is_special", true)
                            putExtra("code_show", false)
                            putExtra("show_local", true)
                            putExtra("country_enum", "KYC_AUTH")
                        }
                    )
                } else {
                    activity.startActivityFromActivity(
                        RealNameAuthActivity::class,
                        {
                            // For any status other than 0 or 3 the intent carries no extras, and
                            // each country field is put as null when country is null.
                            if (it.userAuthInfoVo.status == 3) {
                                putExtra("name", it.country?.shortName)
                                putExtra("code", it.country?.code)
                                putExtra("allName", it.country?.name)
                                putExtra("countryId", it.country?.xtId)
                                putExtra("des", it.country?.des)
                                putExtra("nationalFlagIcon", it.country?.nationalFlagIcon)
                            }
                        }
                    )
                }
            }
        }
    }
}
