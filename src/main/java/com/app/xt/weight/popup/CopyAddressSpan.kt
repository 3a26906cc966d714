/*
 * Clickable text span that copies the given address to the clipboard through the popup's context
 * when tapped, then shows a confirmation toast.
 */
package com.app.xt.weight.popup

import android.text.style.ClickableSpan
import android.view.View
import com.app.xt.R
import app.util.showToast
import app.format.ClipboardUtil

class CopyAddressSpan(private val popup: PopupPoolCreate, private val address: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        ClipboardUtil.copyText(popup.context, address)
        val message = popup.context.getString(R.string.copy_ok)
        message.showToast()
    }
}
