package com.app.xt.account.ui.safety

import permission.PermissionResult

/**
 * Denial does nothing, so the image-source popup is simply never shown.
 */
class NoOpPermissionCallback : Function1<PermissionResult, Unit> {
    override fun invoke(result: PermissionResult) {}
}
