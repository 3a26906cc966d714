/*
 * Draws a horizontal bar that fills a fraction of the layout's width over a solid background.
 * Colours and alpha come from styled attributes in the constructor. Setting percent or calling
 * setForeColor invalidates the view, and onDraw then paints a rectangle anchored to the right or
 * left edge according to drawInRight.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.xt.R

/**
 * 占比view
 */
class BackPercentView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers below run before this body, so the attribute values read here replace
     * their defaults. The attributes are read by index 0, 1 and 2.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackPercentView)
        backColor = typedArray.getColor(0, Color.WHITE)
        foreColor = typedArray.getColor(1, Color.LTGRAY)
        alpha = typedArray.getInt(2, 255)
        typedArray.recycle()

        setBackgroundColor(backColor);
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = foreColor
        paint.strokeWidth = 2f
        // Alpha is applied after the colour because setting a Paint colour also sets its alpha.
        paint.alpha = alpha
        isClickable = false
        isEnabled = false
        isFocusable = false;
    }

    /**
     * Fraction of the width to fill, clamped into 0..1, so 1.5 is stored as 1.0 and -0.2 as 0.0.
     */
    var percent: Double = 0.0
        set(value) {
            field = value
            if (field < 0) {
                field = 0.0
            }
            if (field > 1) {
                field = 1.0
            }
            invalidate()
        }

    /**
     * Chooses the anchored edge. Changing it does not invalidate, so the change shows on the next
     * redraw.
     */
    var drawInRight: Boolean = true
    private var backColor = Color.WHITE;
    private var foreColor = Color.LTGRAY;
    private var alpha = 255
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Re-applied on each draw because setForeColor replaces the paint colour, and with it the
        // alpha.
        paint.alpha = alpha
        // With width 200 and percent 0.25, the right-anchored rect spans x 150..200 and the
        // left-anchored one spans x 0..50. toInt truncates fractional pixels.
        if (drawInRight) {
            canvas.drawRect(Rect(((1 - percent) * width).toInt(), 0, width, height), paint)
        } else {
            canvas.drawRect(Rect(0, 0, (percent * width).toInt(), height), paint)
        }
    }

    fun setForeColor(mForeColor: Int) {
        foreColor = mForeColor
        paint.color = mForeColor
        invalidate()
    }

    companion object
}
