/*
 * Writes debug and error lines to Android Log only when enable is true, tagging each with
 * "WebSocket" followed by the given tag and swallowing any exception thrown while logging.
 */
package com.app.xt.websocket

import android.util.Log

class WSLogger(val tag: String, val enable: Boolean = false) {

    companion object {
        private const val TAG = "WebSocket"
    }


    fun d(msg: String) {
        if (enable) {
            try {
                if (msg.length > 3072) {
                    // Log long messages in chunks of 3072 characters
                    var s = msg
                    // A 7000-character message logs as 3072, 3072, then 856 characters; the final
                    // remainder is written after the loop ends.
                    while (s.length > 3072) {
                        val chunk = s.substring(0, 3072)
                        s = s.substring(3072)
                        Log.d("$TAG$tag", chunk)
                    }
                    Log.d("$TAG$tag", s)
                } else {
                    Log.d("$TAG$tag", msg)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun e(msg: String) {
        if (enable) {
            try {
                Log.e("$TAG$tag", msg)
            } catch (e: Exception) {
            }
        }
    }
}
