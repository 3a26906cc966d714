/*
 * Reserves a strip of size pixels after each RecyclerView item and paints a solid bar into that
 * same strip, so the gap and the bar always match. getItemOffsets places the strip below or to the
 * right of each child, depending on orientation. onDraw walks the attached children with the
 * shared paint and spans the parent's inner width or height between its paddings.
 */
package com.app.xt.weight.pinndRecyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of [size] pixels in [dividerColor] after every item: a horizontal line under each item for
 * [LinearLayoutManager.HORIZONTAL], a vertical line to the right of each item for [LinearLayoutManager.VERTICAL].
 */
class RecycleViewDivider(
    context: Context?,
    private val orientation: Int,
    private val size: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Built once and reused for every bar; FILL makes drawRect paint solid rectangles.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    init {
        // Any other value fails construction with IllegalArgumentException, so the two-way
        // branches below cover every instance.
        require(orientation == LinearLayoutManager.VERTICAL || orientation == LinearLayoutManager.HORIZONTAL) {
            "orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL"
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.set(0, 0, 0, size)
        else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The bar starts past the child's bottom margin: bottom 100, margin 8 and size 2
                // fill y from 108 to 110.
                val top = child.bottom + params.bottomMargin
                c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint)
            } else {
                // The same rule applies sideways, taking the child's right edge plus its right
                // margin.
                val left = child.right + params.rightMargin
                c.drawRect(left.toFloat(), parent.paddingTop.toFloat(),
                    (left + size).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
