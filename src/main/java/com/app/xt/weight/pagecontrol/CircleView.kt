/*
 * Paints a filled circle of radius 6 pixels centred at (6, 6) in the top-left corner, whatever the
 * view's size, using a colour set through setColor.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * Created on first use, which is the first draw or setColor call.
     */
    private val paint: Paint by lazy {
        val paint = Paint()
        paint
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 3f
        canvas.drawCircle(6f, 6f, 6f, paint)
    }

    /**
     * Changes only the paint, so the new colour is seen at the next draw.
     */
    fun setColor(color: Int) {
        paint.color = color
    }
}
