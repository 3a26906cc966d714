/*
 * Forwards each permission result, given as a function value, to onPermissionResult.
 */
package com.app.xt.otc.p2p.ui

import com.afollestad.assent.AssentResult

class PermissionResultHandler

  : (AssentResult) -> Unit {

  fun onPermissionResult(result: AssentResult) {

  }

  override fun invoke(permissionResult: AssentResult) {

    onPermissionResult(permissionResult)

  }

}
