package com.app.xt.wallets.withdraw.ui

import permission.PermissionResult

class ResultRefreshListener(private val activity: WalletWithdrawActivity) : Function1<PermissionResult, Unit> {
    override fun invoke(result: PermissionResult) {
        // Opens the scanner for any permission result, without checking the outcome.
        openScannerOf(activity)
    }
}
