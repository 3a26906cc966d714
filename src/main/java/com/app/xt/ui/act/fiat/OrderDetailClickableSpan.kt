/*
 * A text span that does nothing when clicked and draws its text without the usual link underline.
 */
package com.app.xt.ui.act.fiat

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class OrderDetailClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        // 取消链接的下划线
        ds.isUnderlineText = false
    }
}
