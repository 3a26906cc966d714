/*
 * Writes a log line when the spot websocket reconnects.
 */
package com.app.xt.home.viewmodel

import app.devtools.AppDevelopSwitch

fun HomeViewModel.socketListenerOnConnected21() {
    AppDevelopSwitch().logIfOpen("现货 ws 重新连接上了")
}
