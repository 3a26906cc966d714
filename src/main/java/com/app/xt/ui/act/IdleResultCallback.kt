package com.app.xt.ui.act

import permission.PermissionResult

class IdleResultCallback : (PermissionResult) -> Unit {
    /**
     * Ignores the permission result; nothing runs, whether granted or denied.
     */
    override fun invoke(permissionResult: PermissionResult) {
    }
}
