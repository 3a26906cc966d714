/*
 * Wraps the Adjust SDK in a single object: init builds the configuration and starts the SDK, and
 * the track methods send fixed event tokens. A single flag chooses between the production and
 * sandbox environments and also sets the last config argument.
 */
package com.app.xt.tracker

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.app.xt.apiservices.account.data.LoginResp
import tracking.EventParams
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

object AdjustSdk {
    private fun saveAttribution(attribution: AdjustAttribution) {
        try {
            val jsonObject = EventParams()
            jsonObject.put("AdjustAttribution", attribution)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun init(appContext: Application, isProduction: Boolean) {
        val env = if (isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        // The fourth argument is true only when isProduction is false, so it is set for sandbox
        // builds.
        val config = AdjustConfig(
            appContext, "YOUR_ADJUST_APP_TOKEN", env, !isProduction
        ).apply {
            sendInBackground = true
            preinstallTrackingEnabled = true
            setOnAttributionChangedListener { attribution ->
                saveAttribution(attribution)
            }
        }
        // The track methods below rely on this call having started the SDK first.
        Adjust.onCreate(config)
    }

    fun trackLevelEvent(level: Int) {
        // Only levels 1 and 2 send an event. For example, level 3 or level 0 falls to the empty
        // branch, and nothing is tracked.
        when (level) {
            1 -> Adjust.trackEvent(AdjustEvent("sp7hla"))
            2 -> Adjust.trackEvent(AdjustEvent("nkx3ed"))
            else -> {}
        }
    }

    fun trackDefaultEvent() {
        Adjust.trackEvent(AdjustEvent("1tx3ub"))
    }

    fun trackAuthLevel(user: LoginResp) {
        if (user.authLevel == 1) {

        } else if (user.authLevel == 1) {
        }
    }

    fun reset() {

    }

    fun trackAppOpen() {
        // The open event is sent three seconds after the call
        MainScope().launch {
            delay(3000L)
            Adjust.trackEvent(AdjustEvent("6lojmt"))
        }
    }
}
