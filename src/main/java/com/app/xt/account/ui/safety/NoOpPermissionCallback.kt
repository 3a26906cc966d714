/*
 * Permission callback that ignores the result, for callers where a denial needs no handling.
 */
package com.app.xt.account.ui.safety

import com.afollestad.assent.AssentResult

class NoOpPermissionCallback : Function1<AssentResult, Unit> {
    override fun invoke(result: AssentResult) {}
}
