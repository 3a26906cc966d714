package com.app.xt.ui.act

import app.contract.format.RouteContext
import util.isNotEmptyString
import com.app.xt.data.resp.AdListResp
import com.app.xt.weight.popup.PopupAd

internal class AdPopupListener(private val adListResp: AdListResp, private val activity: MainActivity) :
    PopupAd.OnAdClickListener {

    override fun onAdPopupClick(code: String, popupAd: PopupAd) {
        // An empty click link makes a tap do nothing: no click report, no navigation, and the
        // popup stays open.
        if (adListResp.clickLink.isNotEmptyString()) {
            activity.viewModel().reportAdClick(code)
            RouteContext(activity).navigate(adListResp.clickLink, "")
            popupAd.dismiss()
        }
    }
}
