package com.app.xt.ui.act

import permission.PermissionResult

class NoopResultCallback : (PermissionResult) -> Unit {
    /**
     * Ignores the permission result; nothing runs, whether granted or denied.
     */
    override fun invoke(permissionResult: PermissionResult) {
    }
}
