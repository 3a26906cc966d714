/*
 * Run when permissions are granted, it opens AdvancedNameAuthActivity with the verifyCode from the
 * view model's current realAuthInfo as "authNumber", or null if no info is set yet.
 */
package com.app.xt.account.ui.kyc

import app.util.go
import com.afollestad.assent.AssentResult

class OpenAdvancedAuthCallback(private val activity: RealNameAuthActivity) :
  (AssentResult) -> Unit {
  override fun invoke(result: AssentResult) {
    activity.go(AdvancedNameAuthActivity::class) {
      val authNumber =
        activity.getViewModel().realAuthInfo.value?.userAuthInfoVo?.verifyCode
      putExtra("authNumber", authNumber)
    }
  }
}
