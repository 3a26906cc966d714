package com.app.xt.wallets.withdrawv2.ui

import com.afollestad.assent.AssentResult

/**
 * Permission callback from BlockchainFragment.initEvents() that ignores the result.
 */
class ScanPermissionDeniedCallback : Function1<AssentResult, Unit> {
  override fun invoke(result: AssentResult) {
    this.onResult(result)
  }

  /**
   * Every permission result, granted or denied, leaves the fragment unchanged.
   */
  fun onResult(result: AssentResult) {
  }
}
