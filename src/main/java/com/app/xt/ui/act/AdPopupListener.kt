/*
 * Handles a click on the ad popup: when the ad carries a click link, it reports the clicked code,
 * opens that link and closes the popup.
 */
package com.app.xt.ui.act

import app.contract.format.RouteContext
import app.util.isNotEmptyString
import com.app.xt.data.resp.AdListResp
import com.app.xt.weight.popup.PopupAd

internal class AdPopupListener(private val adListResp: AdListResp, private val activity: MainActivity) :
    PopupAd.OnAdClickListener {

    override fun onAdClick(code: String, popupAd: PopupAd) {
        // Otherwise the click is ignored, so nothing is reported and the popup stays open.
        if (adListResp.clickLink.isNotEmptyString()) {
            activity.viewModel().report(code)
            RouteContext(activity).navigate(adListResp.clickLink, "")
            popupAd.dismiss()
        }
    }
}
