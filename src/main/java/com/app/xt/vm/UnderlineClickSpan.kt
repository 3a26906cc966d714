/*
 * Span that reports taps through the view model's linkClicked, only if built clickable, and
 * underlines its text according to its flag.
 */
package com.app.xt.vm

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 修改是否显示下划线
 */
class UnderlineClickSpan(private val isClickable: Boolean,private val viewModel: AssetsViewModel,private  val isUnderlineText:Boolean) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (isClickable) {
            // Each set dispatches to observers, so repeated taps notify observers again even while
            // the value is already true.
            viewModel.linkClicked.value=true
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderlineText // 设置是否显示下划线
    }
}
