/*
 * Runs a type-2 network health check in the calling coroutine scope, choosing either a scene-based
 * check of the current circuit or a single-host check.
 */
package com.app.xt.ui.act

import com.app.xt.service.NetworkHealthManager
import com.app.xtlib.networkcheck.NetConnectionUtils
import app.lang.AppSettings
import app.bootstrap.CircuitConfig
import kotlinx.coroutines.CoroutineScope

/**
 * With automatic line setting the circuit's scene defaults are
 * checked, otherwise only baseUrl2.
 */
suspend fun CoroutineScope.checkNetworkTips() {
    // The flag is read on each call, so a change of line mode applies to the next check.
    if (NetConnectionUtils.lineIsAutoSetting) {
        NetworkHealthManager().checkNetworkForScene(
            CircuitConfig.circuit, this@checkNetworkTips, type = 2
        )
    } else {
        // Manual line selection checks only AppSettings.baseUrl.
        NetworkHealthManager()
            .checkNetwork(
                this@checkNetworkTips,
                currentHost = AppSettings.baseUrl, type = 2
            )
    }
}
