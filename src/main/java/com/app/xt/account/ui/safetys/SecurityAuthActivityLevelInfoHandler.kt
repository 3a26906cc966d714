package com.app.xt.account.ui.safetys

import com.app.xt.account.ui.reset.ResetAuthSelectActivity
import com.app.xt.data.resp.LevelInfo

/**
 * A flag counts only when it equals 1. checkId is null when no product is loaded.
 */
internal class SecurityAuthActivityLevelInfoHandler(private val activity: SecurityAuthActivity) : (LevelInfo) -> Unit {
    override fun invoke(it: LevelInfo) {
        ResetAuthSelectActivity.start(
            context = activity,
            hasGoogle = it.isAuthGoogle == 1,
            hasPhone = it.isAuthMobile == 1,
            hasEmail = it.isAuthEmail == 1,
            resetPhone = it.mobile,
            resetEmail = it.email,
            checkId = activity.securityViewModel.product?.faCheckId,
        )
    }
}
