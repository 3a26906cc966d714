/*
 * Gives empty beforeTextChanged and afterTextChanged bodies, so implementers only need to write
 * onTextChanged.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher

interface DefaultTextWatcher: TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
