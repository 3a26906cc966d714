package com.app.xtlib.ext

import android.app.Activity
import android.content.pm.PackageManager
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import permission.PermissionResult
import permission.hasPermissions
import rationale.RationaleHandler
import app.util.DataState
import app.util.EmptyState

/**
 * 已有全部权限时直接执行 granted，否则先请求权限，再按结果执行 granted 或 denied
 */
fun Activity.runWithPermissions(
    vararg permissions: Permission,
    requestCode: Int = 40,
    rationaleHandler: RationaleHandler? = null,
    granted: (PermissionResult) -> Unit,
    denied: (PermissionResult) -> Unit
) {
    // When every permission is already held, granted runs at once with each result set to
    // PERMISSION_GRANTED, and no request is made.
    val readyToRun = if (hasPermissions(this, *permissions)) {
        val list = permissions.asList()
        val results = IntArray(permissions.size)
        list.forEachIndexed { index, _ -> results[index] = PackageManager.PERMISSION_GRANTED }
        granted(PermissionResult(list, results))
        DataState(Unit)
    } else {
        EmptyState
    }
    // The DataState branch has nothing left to do because granted has already run.
    when (readyToRun) {
        is DataState -> readyToRun.data
        EmptyState -> {
            // The result arrives later in this callback; denied runs if any requested permission
            // was refused.
            askForPermissions(*permissions, requestCode = requestCode, rationaleHandler = rationaleHandler) { result ->
                val refusedResult = if (result.allGranted(*permissions)) {
                    granted(result)
                    DataState(Unit)
                } else EmptyState
                when (refusedResult) {
                    is DataState -> refusedResult.data
                    EmptyState -> denied(result)
                }
            }
        }
    }
}
