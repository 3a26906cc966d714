package com.app.xt.service

import app.bootstrap.CircuitConfig
import app.lang.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The periodic line check while the app runs with automatic line selection: every
 * CHECK_INTERVAL_MS it tests all lines of the current circuit and lets NetworkHealthManager
 * judge the current one. Only one loop runs at a time; checkingPaused skips rounds.
 */
class NetLineHealthCheckService {

    fun start() {
        if (NetworkHealthManager.autoCheckActive) return
        NetworkHealthManager.autoCheckActive = true
        MainScope().launch(Dispatchers.IO) {
            while (NetworkHealthManager.autoCheckActive) {
                delay(CHECK_INTERVAL_MS)
                if (NetworkHealthManager.checkingPaused) continue
                try {
                    NetworkHealthManager().checkWhileRunning(CircuitConfig.circuit, AppSettings.baseUrl)
                } catch (e: Exception) {
                    NetworkHealthManager.log("测试线路", "定期检查失败 $e")
                }
            }
        }
    }

    companion object {
        const val CHECK_INTERVAL_MS = 60_000L
    }
}
