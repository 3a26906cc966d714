/*
 * Handles a loaded RealAuthInfoResp for RealNameAuthActivity. It first stores the response in the
 * shared view model, which lets OpenAdvancedAuthCallback read verifyCode later. The primary path
 * observes a country check for activity.countryId and passes each result to CheckCountryHandler.
 * Otherwise it requests audio, camera and storage permissions; a grant opens advanced
 * authentication, and a denial does nothing.
 */
package com.app.xt.account.ui.kyc

import com.afollestad.assent.Permission
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xtlib.ext.runWithPermissions

class RealAuthInfoClickHandler(private val activity: RealNameAuthActivity, private val isPrimary: Boolean) : (RealAuthInfoResp?) -> Unit {
  override fun invoke(resp: RealAuthInfoResp?) {
    activity.getViewModel().realAuthInfo.value = resp
    if (isPrimary) {
      val callback = CheckCountryHandler(activity)
      activity.getViewModel().checkCountry(activity.countryId)
        .observe(activity) { callback(it) }
    } else {
      activity.runWithPermissions(
        Permission.RECORD_AUDIO, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE,
        Permission.WRITE_EXTERNAL_STORAGE,
        onGranted = OpenAdvancedAuthCallback(activity),
        onDenied = NoopResultCallback()
      )
    }
  }
}
