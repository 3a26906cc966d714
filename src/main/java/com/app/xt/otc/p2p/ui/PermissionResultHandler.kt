package com.app.xt.otc.p2p.ui

import permission.PermissionResult

/**
 * Denial callback that takes no action on any permission result.
 */
class PermissionResultHandler

  : (PermissionResult) -> Unit {

  fun onPermissionResult(result: PermissionResult) {

  }

  override fun invoke(permissionResult: PermissionResult) {

    onPermissionResult(permissionResult)

  }

}
