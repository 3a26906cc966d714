package com.app.xt.ui.act

import com.app.xt.service.NetworkHealthManager
import com.app.xtlib.networkcheck.NetConnectionUtils
import app.lang.AppSettings
import app.bootstrap.CircuitConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Both branches try at most twice. With automatic line setting the circuit's scene defaults are
 * checked, otherwise only baseUrl2.
 */
suspend fun CoroutineScope.checkNetworkTips() {
    if (NetConnectionUtils.lineIsAutoSetting2) {
        NetworkHealthManager().checkNetworkForSceneDefaults(
            CircuitConfig.circuit, this@checkNetworkTips,
            checkMaxTime = 2
        )
    } else {
        NetworkHealthManager()
            .checkNetwork(
                this@checkNetworkTips,
                baseUrl = AppSettings.baseUrl2, checkMaxTime = 2
            )
    }
}
