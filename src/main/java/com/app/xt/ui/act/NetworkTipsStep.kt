/*
 * Maps a state code to a network check: 0 runs checkNetworkTips for logged-in users, 1 checks
 * AppSettings.baseUrl, and other values do nothing.
 */
package com.app.xt.ui.act

import com.app.xt.App
import com.app.xt.service.NetworkHealthManager
import app.lang.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun CoroutineScope.networkTipsStep(state: Int) {
    when (state) {
        0 -> {
            if (!App.userInfo.isLogin) {
                return
            }
            // This is launched in a new MainScope, so cancelling the receiver scope won't stop it.
            MainScope().launch {
                checkNetworkTips()
            }
        }
        1 -> {
            (NetworkHealthManager())
                .checkNetwork(
                    this@networkTipsStep,
                    currentHost = AppSettings.baseUrl, type = 2
                )

        }
    }
}
