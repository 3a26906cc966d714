/*
 * A TextView that draws a horizontal line along its bottom edge, as long as its widest line of
 * text. initPaint builds the paint and path, setDashed rebuilds them, and onDraw uses them after
 * the normal text drawing.
 */
package com.app.xt.wallets.wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.xt.wallets.R

class DashTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var paint: Paint? = null
    private var path: Path? = null
    private var colorRes: Int = 0
    private var dashed = false

    init {
        initPaint()
    }

    /**
     * Returns the widest laid-out line so the underline fits the text: lines of 80 and 120 px give
     * 120. With no lines, or all lines at zero, it falls back to the view width.
     */
    private fun getTextWidth(): Float {
        var textWidth = 0f
        for (i in 0 until lineCount) {
            if (textWidth < layout.getLineWidth(i))
                textWidth = layout.getLineWidth(i)
        }
        if (textWidth == 0f) {
            textWidth = width.toFloat()
        }
        return textWidth
    }


    /**
     * The new flag takes effect at the next draw.
     */
    fun setDashed(isShow: Boolean) {
        dashed = isShow
        initPaint()
    }

    /**
     * Each call makes a new paint and path. The 4 px stroke with 5-on, 5-off dashes is set only
     * when dashed. Padding becomes 0, 0, 0, 3.
     */
    fun initPaint() {
        colorRes = R.color.textTertiaryColor
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.color = resources.getColor(colorRes)
        if (dashed) {
            paint!!.strokeWidth = 4f
            paint!!.style = Paint.Style.STROKE
            paint!!.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }
        path = Path()
        setPadding(0, 0, 0, 3)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Software layer so the dash path effect is rendered
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // The line runs at y = height, from x 0 to the text width.
        val pB = height
        path!!.reset()
        path!!.moveTo(0f, pB.toFloat())
        path!!.lineTo(getTextWidth(), pB.toFloat())
        paint?.let { canvas.drawPath(path!!, it) }
    }


}
