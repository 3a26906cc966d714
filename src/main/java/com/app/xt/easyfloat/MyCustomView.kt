/*
 * Custom FrameLayout that inflates R.layout.view_test into itself when constructed, so it can be
 * created from code or from XML.
 */
package com.app.xt.easyfloat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.app.xt.R

class MyCustomView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_test, this)
    }
}
