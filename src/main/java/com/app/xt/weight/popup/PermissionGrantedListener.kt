/*
 * Callback that, once the camera is granted, dismisses the popup and opens its url in
 * H5WebViewActivity, passing the credit card string.
 */
package com.app.xt.weight.popup

import com.app.xt.R
import com.app.xt.ui.act.H5WebViewActivity
import com.afollestad.assent.AssentResult

class PermissionGrantedListener(val popup: CreditPayRegisterPopup): (AssentResult) -> Unit {

    override fun invoke(result: AssentResult) {
        popup.dismiss()
        H5WebViewActivity.start(
            popup.context,
            popup.url,
            popup.appContext.getString(R.string.credit_card)
        )
    }

}
