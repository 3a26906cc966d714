/*
 * On an avatar tap, opens the contact popup for the other party. If the order's user is the
 * signed-in user, name and mobile come from the ad's user; otherwise they come from the order's
 * user. A missing ad user gives an empty name but a null mobile.
 */
package com.app.xt.ui.act.fiat

import android.widget.ImageView
import com.app.xt.App
import com.app.xt.data.resp.OtcOrderDetailResp

internal class SetViewVisibleAvatarClick(
    private val orderDetailBean: OtcOrderDetailResp,
    private val activity: OtcBuyOrderDetailActivity,
    private val isSell: Boolean
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        val name = if (orderDetailBean.user.simple.userId.toString() ==  App.userInfo.userId) {
            orderDetailBean.ad?.user?.simple?.realName ?: ""
        } else {
            orderDetailBean.user.simple.realName
        }

        val mobile = if (orderDetailBean.user.simple.userId.toString() ==  App.userInfo.userId) {
            orderDetailBean.ad?.user?.simple?.mobile
        } else {
            orderDetailBean.user.simple.mobile
        }
        activity.contactPopup
            .setContact(name, mobile, isSell)
            .bindViews()
            .showPopupWindow()
    }

}
