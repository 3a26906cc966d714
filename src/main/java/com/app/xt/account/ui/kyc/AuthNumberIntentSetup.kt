package com.app.xt.account.ui.kyc

import android.content.Intent
import com.app.xt.apiservices.account.data.RealAuthInfoResp

/**
 * Puts the auth number (`verifyCode`) onto an [AdvancedNameAuthActivity]
 * launch intent.
 */
internal class AuthNumberIntentSetup(
    private val authBean: RealAuthInfoResp.UserAuthInfoVo,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The receiving screen must read this value under the exact key "authNumber".
        intent.putExtra("authNumber", authBean.verifyCode)
    }
}
