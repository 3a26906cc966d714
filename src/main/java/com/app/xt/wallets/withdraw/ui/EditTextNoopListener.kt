/*
 * Accepts an edit text and does nothing with it when invoked.
 */
package com.app.xt.wallets.withdraw.ui

import androidx.appcompat.widget.AppCompatEditText

object EditTextNoopListener : (AppCompatEditText) -> Unit {
    override fun invoke(it: AppCompatEditText) {}
}
