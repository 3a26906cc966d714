package com.app.xt.account.ui.kyc

import permission.PermissionResult

/** Permission callback that ignores the result. */
@Suppress("UNUSED_PARAMETER")
internal class NoOpResultCallback : Function1<PermissionResult, Unit> {
    /**
     * Used as the denied callback, so a refusal leaves the advanced screen unopened.
     */
    override fun invoke(it: PermissionResult) {
    }
}
