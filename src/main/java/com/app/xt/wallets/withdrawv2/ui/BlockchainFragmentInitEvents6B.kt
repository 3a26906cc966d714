package com.app.xt.wallets.withdrawv2.ui

import permission.PermissionResult

/**
 * Permission callback from BlockchainFragment.initEvents() that ignores the result.
 */
class BlockchainFragmentInitEvents6B : Function1<PermissionResult, Unit> {
  override fun invoke(result: PermissionResult) {
    this.onResult(result)
  }

  /**
   * Every permission result, granted or denied, leaves the fragment unchanged.
   */
  fun onResult(result: PermissionResult) {
  }
}
