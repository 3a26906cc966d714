package com.app.xt.wallets.withdrawv2.ui

import permission.PermissionResult

/**
 * Permission callback from BlockchainFragment.initEvents() that opens the QR scanner.
 */
class BlockchainFragmentInitEvents6A(val fragment: BlockchainFragment) : Function1<PermissionResult, Unit> {
  override fun invoke(result: PermissionResult) {
    this.onResult(result)
  }

  fun onResult(result: PermissionResult) {
    // Opens the scanner whatever the permission result is.
    this.fragment.openQrScannerFromStatic()
  }
}
