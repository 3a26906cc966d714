/*
 * A clickable span that, when isClickable is set, sets the view model's warning flag to true on
 * click and draws an underline according to its third flag.
 */
package com.app.xt.wallets.withdraw.vm

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class WithdrawLinkSpan(private val isClickable: Boolean, private val model: WalletWithdrawViewModel, private val boolean: Boolean) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (isClickable) {
            model.getWarningData().value = true
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = boolean //设置是否显示下划线
    }
}
