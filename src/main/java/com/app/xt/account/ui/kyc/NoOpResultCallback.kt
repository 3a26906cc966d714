package com.app.xt.account.ui.kyc

import com.afollestad.assent.AssentResult

/** Permission callback that ignores the result. */
@Suppress("UNUSED_PARAMETER")
internal class NoOpResultCallback : Function1<AssentResult, Unit> {
    /**
     * Used as the denied callback, so a refusal leaves the advanced screen unopened.
     */
    override fun invoke(it: AssentResult) {
    }
}
