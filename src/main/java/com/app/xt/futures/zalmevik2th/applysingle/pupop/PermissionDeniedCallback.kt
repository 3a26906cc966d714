/*
 * Assent denial callback that ignores the result's details and shows the no-camera-connection
 * string as a toast, using the popup only for its context.
 */
package com.app.xt.futures.zalmevik2th.applysingle.pupop

import app.util.showToast
import com.app.xt.futures.R
import com.afollestad.assent.AssentResult

class PermissionDeniedCallback(private val image: PopupShowImage) : (AssentResult) -> Unit {

    override fun invoke(result: AssentResult) {
        onPermissionDenied(result)
    }

    private fun onPermissionDenied(result: AssentResult) {
        image.context.getString(R.string.zalmevik_no_camera_connection).showToast()
    }
}
