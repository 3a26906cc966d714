package com.app.xt.wallets.withdrawv2.ui

import com.afollestad.assent.AssentResult

/**
 * Permission callback from BlockchainFragment.initEvents() that opens the QR scanner.
 */
class BlockchainFragmentInitEvents6A(val fragment: BlockchainFragment) : Function1<AssentResult, Unit> {
  override fun invoke(result: AssentResult) {
    this.onResult(result)
  }

  fun onResult(result: AssentResult) {
    // Opens the scanner whatever the permission result is.
    this.fragment.openQrScannerFromStatic()
  }
}
