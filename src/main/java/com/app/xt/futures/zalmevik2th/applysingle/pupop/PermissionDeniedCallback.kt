package com.app.xt.futures.zalmevik2th.applysingle.pupop

import util.showToast
import com.app.xt.futures.R
import permission.PermissionResult

/**
 * Every denial shows the same toast, and the result's contents are never read.
 */
class PermissionDeniedCallback(private val image: PopupShowImage) : (PermissionResult) -> Unit {

    override fun invoke(result: PermissionResult) {
        onPermissionDenied(result)
    }

    private fun onPermissionDenied(result: PermissionResult) {
        image.context.getString(R.string.zalmevik_no_camera_connection).showToast()
    }
}
