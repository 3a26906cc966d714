package com.app.xt.account.ui.kyc

import permission.PermissionResult

/**
 * Used as the denied handler, so a refusal leaves the screen unchanged.
 */
class NoopResultCallback : (PermissionResult) -> Unit {
  override fun invoke(result: PermissionResult) {}
}
