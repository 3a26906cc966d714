package com.app.xt.ui.act

import permission.PermissionResult

/**
 * Passed as onDenied; it ignores the result, so a denial leaves the screen unchanged.
 */
internal class PermissionDeniedCallback : (PermissionResult) -> Unit {
    private fun onPermissionResult(result: PermissionResult) {
    }

    override fun invoke(result: PermissionResult) {
        onPermissionResult(result = result)
    }
}
