/*
 * Shows the shared network health log in a scrollable text view, where the user can reload it on
 * demand or copy it to the clipboard, and it also reloads itself every five seconds. Every path
 * reads NetworkHealthManager.logger.logBuffer as a string snapshot, so the view changes only when
 * one of these paths runs.
 */
package com.app.xt.ui.act.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.xt.R
import com.app.xt.service.NetworkHealthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.showToast

class NetWorkLineLogActivity : AppCompatActivity() {
    companion object {
        private fun refreshLog(logtxt: TextView, view: View) {
            // Replaces the whole text with a fresh snapshot rather than appending, so after a
            // click the view matches the buffer at that moment.
            logtxt.text = NetworkHealthManager.logger.logBuffer.toString()
        }

        private fun copyLogToClipboard(activity: NetWorkLineLogActivity, ltxi: TextView, view: View) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies what the text view currently shows, which can lag the buffer by up to five
            // seconds if no refresh click came in between.
            val clip = ClipData.newPlainText("id", ltxi.text)
            clipboard.setPrimaryClip(clip)
            activity.getString(R.string.xt_copy_success).showToast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_log)
        val ltxi = findViewById<TextView>(R.id.logta)
        // Without a movement method the TextView would not scroll, and the end of a long log would
        // be unreachable.
        ltxi.movementMethod = ScrollingMovementMethod.getInstance()
        ltxi.text = NetworkHealthManager.logger.logBuffer.toString()
        val btnClick = findViewById<Button>(R.id.btnRefLog)
        btnClick.setOnClickListener {
            refreshLog(ltxi,it)
        }
        findViewById<Button>(R.id.btnCopyLog).setOnClickListener{
            copyLogToClipboard(this@NetWorkLineLogActivity,ltxi,it)
        }

        // Refresh the log text every 5 seconds on the main thread
        lifecycleScope.launch {
          withContext(Dispatchers.IO){
              // The endless loop stops only when lifecycleScope is cancelled as the activity is
              // destroyed; delay is where that cancellation takes effect.
              while(true){
                  delay(5000L)
                  withContext(Dispatchers.Main){
                      ltxi.text=NetworkHealthManager.logger.logBuffer.toString()
                  }
              }
          }
        }
    }
}
