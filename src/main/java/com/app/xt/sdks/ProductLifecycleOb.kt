/*
 * Ties background work to an owner's lifecycle. onPause cancels the timer, sets App.skipLock and
 * marks paused. onResume clears skipLock, re-checks the network lines in the background after a
 * pause, and starts a timer that calls ProductLogger.checkConfig at once and then every minute.
 * paused is cleared only in onCreate, so every resume after the first pause runs the check.
 */
package com.app.xt.sdks

import android.text.format.DateUtils
import androidx.lifecycle.LifecycleOwner
import app.bootstrap.ApplicationHolder
import app.bootstrap.CircuitConfig
import app.bootstrap.LongLogger
import app.lang.AppSettings
import com.app.xt.App
import com.app.xt.service.NetLineHealthCheckService
import com.app.xt.service.NetworkHealthManager
import com.app.xtlib.networkcheck.NetConnectionUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import ua.a_2

class ProductLifecycleOb : androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * A cancelled java.util.Timer cannot schedule again, so onResume builds a new one each time.
     */
    private var timer: Timer? = null

    private var paused = false
    override fun onCreate(owner: LifecycleOwner) {
        paused = false
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        App.skipLock = false

        // Coming back from a pause: re-check the network lines
        if (paused) {
            MainScope().launch {
                try {
                    withContext(Dispatchers.IO) {


                        if (paused) {
                            // With auto line setting, the circuit's lines are checked and the
                            // health service starts in the callback; otherwise only the configured
                            // base URL is checked.
                            if (NetConnectionUtils.lineIsAutoSetting) {

                                NetworkHealthManager().checkNetworkForScene(CircuitConfig.circuit,this,1){list->
                                    NetLineHealthCheckService().start()
                                }

                            } else {
                                NetworkHealthManager()
                                    .checkNetwork(
                                        this,
                                        AppSettings.getBaseUrl2(), 1
                                    )


                            }


                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }

        timer = Timer()
        a_2.a()
        // First run is immediate, then once every minute.
        timer?.schedule(object : TimerTask() {
            override fun run() {

                // checkConfig runs in a main-scope coroutine, not on the timer thread, and its
                // exceptions are caught and printed there.
                MainScope().launch {
                    try {
                        ProductLogger.checkConfig(ApplicationHolder.application)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                LongLogger.logChunkedDebug( "ProductLifecycleOb", "tag")

            }
        }, 0, DateUtils.MINUTE_IN_MILLIS)
    }

    override fun onPause(owner: LifecycleOwner) {
        timer?.cancel()
        App.skipLock = true
        paused = true;
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
