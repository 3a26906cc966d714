package com.app.xt.wallets.withdraw.ui

import permission.PermissionResult

class ResultObserver : Function1<PermissionResult, Unit> {
    /**
     * Discards the permission result; neither outcome triggers any action.
     */
    override fun invoke(result: PermissionResult) {}
}
