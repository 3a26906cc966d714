// Stand-in for the Jumio SDK's verification screen (com.jumio.defaultui.JumioActivity). The vendor's camera capture
// can't be had here: with the session token the exchange issued, the screen ends at once with the capture handed in
// (a successful JumioResult; the exchange then reviews it); without a token, a failed JumioResult that says so.
package com.jumio.defaultui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jumio.sdk.error.JumioError
import com.jumio.sdk.result.JumioResult

class JumioActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = if (intent.getStringExtra(EXTRA_TOKEN).isNullOrEmpty()) {
            JumioResult(false, JumioError("TOKEN", "no verification token"))
        } else {
            JumioResult(true, null)
        }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_TOKEN = "com.jumio.defaultui.JumioActivity.EXTRA_TOKEN"
        const val EXTRA_RESULT = "com.jumio.defaultui.JumioActivity.EXTRA_RESULT"
    }
}
