package com.app.xt.account.ui.kyc

import android.content.Intent

/**
 * Primary-auth launch intent: the cached real name, if any, plus the chosen
 * country's id, code and shown name.
 */
internal class CountryExtrasIntentSetup(
    private val activity: RealNameAuthActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // realName is added only when non-null, so the receiver then finds no extra at all.
        activity.getViewModel().realAuthInfo.value?.userAuthInfoVo?.realName?.let {
            intent.putExtra("realName", activity.getViewModel().realAuthInfo.value?.userAuthInfoVo?.realName)
        }
        intent.putExtra("countryId", activity.countryId)
        intent.putExtra("countryCode", activity.countryCode)
        // Reads the name as currently shown, so the country view must be filled before launch.
        intent.putExtra("countryName", activity.mBinding.countryNameTv.text.toString())
    }
}
