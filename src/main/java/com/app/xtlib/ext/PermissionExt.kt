package com.app.xtlib.ext

import android.app.Activity
import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.afollestad.assent.rationale.RationaleHandler
import app.util.DataState
import app.util.EmptyState

/**
 * 已有全部权限时直接执行 onGranted，否则先请求权限，再按结果执行 onGranted 或 onDenied
 */
fun Activity.runWithPermissions(
    vararg permissions: Permission,
    requestCode: Int = 40,
    rationaleHandler: RationaleHandler? = null,
    onGranted: (AssentResult) -> Unit,
    onDenied: (AssentResult) -> Unit
) {
    // When every permission is already held, onGranted runs at once with each result set to
    // GRANTED, and no request is made.
    val readyToRun = if (isAllGranted(*permissions)) {
        val list = permissions.asList()
        onGranted(AssentResult(list.associateWith { GrantResult.GRANTED }))
        DataState(Unit)
    } else {
        EmptyState
    }
    // The DataState branch has nothing left to do because onGranted has already run.
    when (readyToRun) {
        is DataState -> readyToRun.data
        EmptyState -> {
            // The result arrives later in this callback; onDenied runs if any requested permission
            // was refused.
            askForPermissions(*permissions, requestCode = requestCode, rationaleHandler = rationaleHandler) { result ->
                val refusedResult = if (result.isAllGranted(*permissions)) {
                    onGranted(result)
                    DataState(Unit)
                } else EmptyState
                when (refusedResult) {
                    is DataState -> refusedResult.data
                    EmptyState -> onDenied(result)
                }
            }
        }
    }
}
