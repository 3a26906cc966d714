/*
 * Accepts a permission result and discards it without taking any action.
 */
package com.app.xt.ui.act

import com.afollestad.assent.AssentResult

class NoopResultCallback : (AssentResult) -> Unit {
    override fun invoke(permissionResult: AssentResult) {
    }
}
