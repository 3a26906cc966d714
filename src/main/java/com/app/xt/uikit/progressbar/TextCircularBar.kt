/*
 * Inflates a layout holding a ProgressBar and a TextView, then reads the cbShowText, cbTextColor
 * and cbProgress attributes once during construction. From then on the setProgress overloads keep
 * the bar and its percent label in step. The Float and Double overloads scale a 0..1 fraction to a
 * whole percent and pass it to the Int overload, which writes both views.
 */
package com.app.xt.uikit.progressbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import com.app.xt.uikit.R

class TextCircularBar @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var seekBar: ProgressBar
    private lateinit var seekText: TextView

    init {
        // Inflating into this view must come before initViews, because findViewById there only
        // finds the children once they are attached.
        LayoutInflater.from(context).inflate(R.layout.xt_text_circular_bar_layout, this)
        initViews()
        initState()
    }

    private fun initViews() {
        seekBar = findViewById(R.id.seek_bar)
        seekText = findViewById(R.id.seek_text)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TextCircularBar)

        val showText = typedArray.getBoolean(R.styleable.TextCircularBar_cbShowText, true)
        val textColor = typedArray.getColor(R.styleable.TextCircularBar_cbTextColor, context.getColor(R.color.textPrimaryColor))
        // A missing cbProgress attribute gives 0, so the label starts as "0%".
        val progress = typedArray.getInt(R.styleable.TextCircularBar_cbProgress, 0)

        seekText.setVisibleOrGone(showText)
        seekText.setTextColor(textColor)

        setProgress(progress)

        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun initState() {

    }

    fun setProgress(progress: Int) {
        seekBar.progress = progress
        // The label shows the same integer that was handed to the bar.
        seekText.text = "$progress%"
    }

    fun setProgress(progress: Float) {
        // Truncates toward zero, so 0.456f becomes 45 and shows "45%".
        setProgress((progress * 100).toInt())
    }

    fun setProgress(progress: Double) {
        setProgress((progress * 100).toInt())
    }

}
