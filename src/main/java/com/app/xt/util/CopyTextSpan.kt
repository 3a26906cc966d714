/*
 * On every tap, copies its fixed text to the clipboard and shows a confirmation toast;
 * setClickableSpanText places it over the copy icon.
 */
package com.app.xt.util

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.app.xt.R
import app.util.showToast
import app.format.ClipboardUtil

class CopyTextSpan( private val context: Context, val text: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        ClipboardUtil.copyToClipboard(context, text)
        showToast(context.getString(R.string.copy_ok))
    }
}
