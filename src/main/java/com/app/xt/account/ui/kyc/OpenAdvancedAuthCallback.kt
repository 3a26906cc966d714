package com.app.xt.account.ui.kyc

import app.util.go
import permission.PermissionResult

/**
 * Runs as the granted handler for the advanced-auth permission request.
 */
class OpenAdvancedAuthCallback(private val activity: RealNameAuthActivity) :
  (PermissionResult) -> Unit {
  override fun invoke(result: PermissionResult) {
    activity.go(AdvancedNameAuthActivity::class) {
      // Read at grant time; if no auth info is stored yet, a null extra is put.
      val authNumber =
        activity.getViewModel().getRealAuthInfo().value?.userAuthInfoVo?.verifyCode
      putExtra("authNumber", authNumber)
    }
  }
}
