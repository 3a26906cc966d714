/*
 * Provides a centred button with a minimum height of 44 dp that switches between an enabled and a
 * disabled look. It starts disabled, and callers toggle it through setBg.
 */
package com.app.xt.uikit.btn

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.app.xt.uikit.R
import app.ui.extensions.dpToPxFloat
class XTButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    fun initView() {
        gravity = Gravity.CENTER
        minHeight = 44f.dpToPxFloat(context)
        setBg(false)
    }

    /**
     * Sets the background, the text colour and clickability together, so a disabled-looking button
     * also ignores taps. Passing true restores the themed look and makes it clickable again.
     */
    fun setBg(validate: Boolean) {
        if (validate) {
            setBackgroundResource(R.drawable.btn_submit_5_theme)
            setTextColor(ContextCompat.getColor(context, R.color.textBlackColor))
        } else {
            setBackgroundResource(R.drawable.btn_submit_5_unclick)
            setTextColor(ContextCompat.getColor(context, R.color.textBlackColorA40))
        }
        isClickable = validate
    }
}
