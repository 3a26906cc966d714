/*
 * Opens the in-app H5 web page for a financial product, handing its url, title and type to
 * H5WebViewActivity as intent extras.
 */
package com.app.xt.ui.act

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FinancialWebActivity {

    companion object {

        /** 启动 H5 金融页面 */
        fun start(context: Context, url: String, name: String, type: Int) {
            // The launch is queued on the main dispatcher, so start returns before the activity is
            // actually started.
            MainScope().launch {
                try {
                    val intent = Intent(context, H5WebViewActivity::class.java).apply {
                        putExtra("url", url)
                        putExtra("txtTitle", name)
                        putExtra("type", type)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
