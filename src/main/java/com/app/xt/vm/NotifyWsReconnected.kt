/*
 * Reports a websocket reconnection for ContractViewModel by passing a message to
 * AppDevelopSwitch.logIfOpen.
 */
package com.app.xt.vm

import app.devtools.AppDevelopSwitch

fun ContractViewModel.notifyWsReconnected() {
    AppDevelopSwitch().logIfOpen("现货 ws 重新连接上了")
}
