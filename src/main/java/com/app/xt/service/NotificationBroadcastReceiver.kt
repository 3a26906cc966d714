/*
 * Handles taps on the notifications built by NotifyService, whose content intent broadcasts to
 * this receiver. In the foreground case it brings the app forward and opens the message screen for
 * a logged-in user or the login screen otherwise. In the other case it passes the package name to
 * AppMarketOpener.open and posts a MSG_FCM event on RxBus.
 */
package com.app.xt.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.format.AppMarketOpener
import app.util.startActivityFromContext
import com.app.xt.App
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.act.mine.MsgActivity
import com.app.xt.util.bringAppToFront
import com.app.xt.util.isAppInForeground
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus

class NotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            if(isAppInForeground(context)){
                //app 已开启点击推送后到对应页面
                bringAppToFront(context)
                if (App.userInfo.isLogin) {
                    context.startActivityFromContext(MsgActivity::class) {
                        // NEW_TASK is required to start an activity from a non-Activity context
                        // such as a receiver's; CLEAR_TOP drops screens above an existing instance
                        // of the target.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                } else {
                    context.startActivityFromContext(LoginActivity::class) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
            }else{
                //app从背后唤醒
                AppMarketOpener.open(context, "com.app.xt")
                RxBus.instance.post(RxBusData.Action.MSG_FCM.createRxBusData())
            }
        }
    }
}
