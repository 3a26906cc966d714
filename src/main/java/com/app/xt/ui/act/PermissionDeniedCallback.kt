/*
 * Acts as the onDenied handler for permission requests. invoke hands the AssentResult to a private
 * method whose body is empty.
 */
package com.app.xt.ui.act

import com.afollestad.assent.AssentResult

internal class PermissionDeniedCallback : (AssentResult) -> Unit {
    private fun onPermissionResult(result: AssentResult) {
    }

    override fun invoke(result: AssentResult) {
        onPermissionResult(result = result)
    }
}
