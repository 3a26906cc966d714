package com.app.xt.account.ui.safetys

import com.app.xt.account.ui.reset.ResetAuthSelectActivity
import com.app.xt.data.resp.LevelInfo

/**
 * A flag counts only when it equals 1. faResultId is null when productResp() returns null.
 */
internal class SecurityAuthActivityLevelInfoHandler(private val activity: SecurityAuthActivity) : (LevelInfo) -> Unit {
    override fun invoke(it: LevelInfo) {
        ResetAuthSelectActivity.launcher.start(
            context = activity,
            isAuthGoogle = it.isAuthGoogle() == 1,
            isAuthMobile = it.isAuthMobile() == 1,
            isAuthEmail = it.isAuthEmail() == 1,
            phone = it.mobile,
            email = it.email,
            faResultId = activity.securityViewModel.productResp()?.faCheckId,
        )
    }
}
