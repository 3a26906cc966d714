/*
 * Draws a filled bar over a solid background, covering a share of the width given by percent and
 * anchored to the right or left edge. Colours and alpha are read from XML attributes in init.
 * Changing percent, direction or fore colour triggers a redraw through invalidate. The view is set
 * non-clickable, non-focusable and disabled, so it only displays.
 */
package com.app.xt.spot.kline.ui.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.app.xt.spot.R

class BackPercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @ColorInt
    private var mBackColor: Int
    @ColorInt
    private var mForeColor: Int
    /**
     * Alpha from 0 to 255, read from paint_alpha with full opacity as the default; it is stored
     * separately because Paint.setColor overwrites the paint's alpha.
     */
    private var mAlpha: Int
    private var mPercent = 0.0
    private var mInRight = true
    private var mPaint: Paint


    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackPercentView)
        mBackColor = typedArray.getColor(R.styleable.BackPercentView_back_color, Color.WHITE)
        mForeColor = typedArray.getColor(R.styleable.BackPercentView_fore_color, Color.LTGRAY)
        mAlpha = typedArray.getInt(R.styleable.BackPercentView_paint_alpha, 255)
        typedArray.recycle()

        setBackgroundColor(mBackColor)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.color = mForeColor
        mPaint.strokeWidth = 2f
        mPaint.alpha = mAlpha

        isClickable = false
        isEnabled = false
        isFocusable = false
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Reapplied on every draw because assigning mPaint.color in setForeColor resets alpha to
        // that of the new colour.
        mPaint.alpha = mAlpha
        if (mInRight) {
            val right = width
            // Right-anchored case: with width 200 and percent 0.25, left = 200 * 0.75 = 150, so
            // the bar spans 150 to 200.
            val left = (right * (1 - mPercent)).toInt()
            val rect = Rect(left, 0, right, height)
            canvas.drawRect(rect, mPaint)
        } else {
            val left = 0
            // Left-anchored case: the same numbers give right = 50, so the bar spans 0 to 50.
            val right = (left + width * mPercent).toInt()
            val rect = Rect(left, 0, right, height)
            canvas.drawRect(rect, mPaint)
        }
    }

    /**
     * 设置前景色
     *
     * @param mForeColor 颜色
     */
    fun setForeColor(@ColorInt mForeColor: Int) {
        this.mForeColor = mForeColor
        mPaint.color = mForeColor
        invalidate()
    }

    /**
     * 百分比 0.0 - 1.0
     */
    var percent: Double
        get() = mPercent
        set(value) {
            // Clamps to 0.0..1.0, so 1.5 becomes 1.0 and -0.2 becomes 0.0, which keeps the bar
            // inside the view.
            mPercent = if (value > 1) 1.0 else if (value < 0.0) 0.0 else value
            invalidate()
        }

    /**
     * 绘制绝对值方向为右侧: true 右侧 false 左侧
     */
    var drawInRight: Boolean
        get() = mInRight
        set(value) {
            //默认为右侧
            mInRight = value
            invalidate()
        }
}
