/*
 * Sets up an intent by adding the flag response's end time under the webTime extra.
 */
package com.app.xt.ui.act

import android.content.Intent
import com.app.xt.apiservices.system.data.FlagResp

internal class WebTimeIntentInitializer(private val flag: FlagResp) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("webTime", flag.endTime)
    }
}
