/*
 * Draws a filled circle whose radius is the girth attribute, centred at (girth, girth) so it
 * touches the view's top and left edges. setColor changes the paint that the next draw uses.
 */
package com.app.xt.uikit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.app.xt.uikit.R

class CircleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val paint: Paint by lazy { Paint() }

    private var girth: Float = 0f

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CircleView)
            girth = typedArray.getDimension(R.styleable.CircleView_girth, 0f)
            typedArray.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint.style = Paint.Style.FILL
        paint.setStrokeWidth(3f)
        // With girth 10px the circle spans 0 to 20 on both axes, so the view needs at least twice
        // girth in width and height to show it whole. Without the attribute, girth stays 0 and
        // nothing shows.
        canvas.drawCircle(girth, girth, girth, paint)
    }

    fun setColor(color: Int) {
        paint.setColor(color)
    }

}
