/*
 * Sends a confirmed address through the view model and, once the result is observed, closes the
 * popup and reloads the page with the address attached.
 */
package com.app.xt.ui.act

import com.app.xt.R
import com.app.xt.weight.popup.PopupPoolCreate

class AddressPickerCallback(
    private val activity: H5WebViewActivity,
    private val create: PopupPoolCreate
) : PopupPoolCreate.AddressConfirmListener {
    override fun onConfirm(address: String) {
        H5WebViewActivity.getOreViewModelOf(activity).setUserMiningInfo(address).observe(activity) {
            create.dismiss()
            // The address is appended after an ampersand, so the current URL needs an existing
            // query string; for example, page?x=1 becomes page?x=1&address=A.
            H5WebViewActivity.setCurrentUrlOf(
                activity,
                H5WebViewActivity.getCurrentUrlOf(activity) + "&address=$address"
            )
            H5WebViewActivity.loadUrlFor(activity, H5WebViewActivity.getCurrentUrlOf(activity))
            activity.getString(R.string.setting_address)
        }
    }
}
