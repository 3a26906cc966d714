// Stand-in for the Jumio SDK's verification screen (com.jumio.defaultui.JumioActivity). The vendor's capture and
// verification can't be had here: the screen ends at once and hands back a failed JumioResult that says so.
package com.jumio.defaultui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jumio.sdk.error.JumioError
import com.jumio.sdk.result.JumioResult

class JumioActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val error = if (intent.getStringExtra(EXTRA_TOKEN).isNullOrEmpty()) {
            JumioError("TOKEN", "no verification token")
        } else {
            JumioError("UNAVAILABLE", "identity verification is not available in this build")
        }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, JumioResult(false, error)))
        finish()
    }

    companion object {
        const val EXTRA_TOKEN = "com.jumio.defaultui.JumioActivity.EXTRA_TOKEN"
        const val EXTRA_RESULT = "com.jumio.defaultui.JumioActivity.EXTRA_RESULT"
    }
}
