package com.app.xt.account.ui.kyc

import com.afollestad.assent.Permission
import com.app.xt.R
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.ext.runWithPermissions

/**
 * Stores the fresh auth info, then dispatches on it:
 * - status != 2: shows a notice popup without a cancel button.
 * - status == 2 and advanceAuthStatus == 0: requests the permissions the
 *   advanced flow needs (audio + camera + storage r/w) and then opens it.
 * - otherwise: nothing.
 */
internal class AuthInfoResultHandler(
    private val activity: RealNameAuthActivity,
) : Function1<RealAuthInfoResp, Unit> {
    override fun invoke(resp: RealAuthInfoResp) {
        // Stored first so later readers of authInfoLiveData see this response.
        activity.getViewModel().realAuthInfo.value = resp
        // A null userAuthInfoVo leaves the screen unchanged.
        activity.getViewModel().realAuthInfo.value?.userAuthInfoVo?.let {
            when {
                // Any status other than 2 counts as primary auth not done and shows the notice.
                it.status != 2 -> {
                    CenterPopupCustom(activity).apply {
                        hideCancelButton()
                        updateContent(content = activity.getString(R.string.must_complete_primary_auth))
                    }.showPopupWindow()
                }
                // Any advanceAuthStatus other than 0 falls through with no action.
                it.advanceAuthStatus == 0 -> {
                    // Asks for all four permissions in one request. On denial nothing happens.
                    activity.runWithPermissions(
                        Permission.RECORD_AUDIO,
                        Permission.CAMERA,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        onGranted = AdvancedAuthPermissionCallback(activity, it),
                        onDenied = NoOpResultCallback(),
                    )
                }
            }
        }
    }
}
