/*
 * Shows a maintenance notice: a fixed background, image and text colours, plus an expected-restore
 * line filled in by setEndTime. Each constructor ends in the three-argument one, which inflates
 * the layout into this frame and then applies the colours. setEndTime only works after that
 * inflation, because it looks up the time text view inside the inflated layout.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R

class MaintainingView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val t = context.obtainStyledAttributes(
            attrs,
            R.styleable.OpenTimeView
        )
        initView()
        t.recycle()
    }


    fun initView() {
        inflate(context, R.layout.view_maintaining, this)
        updateColors()
    }

    /**
     * Re-applies fixed resource colours and the image to views from the inflated layout. It must
     * run after inflate, because each lookup result is used without a null check.
     */
    fun updateColors() {
        findViewById<RelativeLayout>(R.id.viewBg).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        findViewById<ImageView>(R.id.ivViewImage).setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.img_maintaining
            )
        )
        findViewById<TextView>(R.id.tvViewTitle).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color23
            )
        )
        findViewById<TextView>(R.id.tvSystemTime).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color17
            )
        )
    }

    /**
     * The text is the restore label, then endTime exactly as given, then a literal GMT+8 suffix.
     * endTime is not parsed or converted here.
     */
    fun setEndTime(endTime: String) {
        findViewById<TextView>(R.id.tvSystemTime).text =
            context.getString(R.string.public_expected_to_restore) + endTime + "(GMT+8)"
    }

}
