/*
 * Callback that shows a no-camera toast when the camera request from CreditPayRegisterPopup is
 * denied.
 */
package com.app.xt.weight.popup

import app.util.showToast
import com.afollestad.assent.AssentResult

class PermissionDeniedListener(val popup: CreditPayRegisterPopup): (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        showToast(
            popup.context.getString(com.app.xt.R.string.jumio_error_case_no_camera_connection)
        )
    }
}
