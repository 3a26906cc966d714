/*
 * Whatever the Assent result holds, calls openScannerOf with the activity given at construction.
 */
package com.app.xt.wallets.withdraw.ui

import com.afollestad.assent.AssentResult

class ResultRefreshListener(private val activity: WalletWithdrawActivity) : Function1<AssentResult, Unit> {
    override fun invoke(result: AssentResult) {
        openScannerOf(activity)
    }
}
