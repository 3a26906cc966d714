/*
 * Draws section headers for a RecyclerView whose adapter is an IeoConfigAdapter, asking the
 * adapter which positions start a group and what title each group has. getItemOffsets leaves space
 * above each item: a header band where a group starts and a one-pixel gap everywhere else. onDraw
 * fills those spaces with a titled header band or a divider line. onDrawOver paints a sticky
 * header for the first visible item at the top of the list and pushes it up as the next group's
 * header arrives. All three callbacks share lazily built paints, sizes and one reusable bounds
 * rect, and they do nothing for any other adapter type.
 */
package com.app.xt.weight.pinndRecyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.adapter.IeoConfigAdapter
import kotlin.math.min
import app.format.ImageUtils

class PinnedHeaderItemDecoration(context:Context):RecyclerView.ItemDecoration() {

    private val textRect by lazy { Rect() }
    /**
     * Header band height in pixels. getItemOffsets reserves exactly this much, so the band drawn
     * in onDraw fits the gap above each group start.
     */
    private val itemHeaderHeight by lazy { ImageUtils.dp2pxGlobal(30f) }
    private val textPaddingLeft by lazy { ImageUtils.dp2pxGlobal(13f) }
    /**
     * The paints are lazy, so the captured context is first read for colors on the first draw.
     */
    private val itemHeaderPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color. color_F4F4F4)
        }
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = ImageUtils.dp2pxGlobal(14f).toFloat()
            color = ContextCompat.getColor(context, R.color.text_black)
        }
    }
    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.color_F7F7F7)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.adapter.apply {
            when (this) {
                is IeoConfigAdapter -> {
                    val pos = parent.getChildLayoutPosition(view)
                    // Non-header items get a one-pixel top gap, which onDraw fills with linePaint
                    // as a divider.
                    if (isItemHeader(pos)) outRect.top = itemHeaderHeight
                    else outRect.top = 1
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter.apply {
            when (this) {
                is IeoConfigAdapter -> {
                    val childCount = parent.childCount
                    // Index 0 is skipped, so the first attached child gets no band or divider from
                    // this pass. The top of the list is covered by the sticky header that
                    // onDrawOver paints.
                    for (i in 1 until childCount) {
                        val view = parent.getChildAt(i)
                        val pos = parent.getChildLayoutPosition(view)
                        val isHeader = isItemHeader(pos)
                        val left = parent.paddingLeft.toFloat()
                        val right = (parent.width - parent.paddingRight).toFloat()
                        if (isHeader) {
                            // The band fills the gap reserved in getItemOffsets, from view.top
                            // minus the header height up to view.top.
                            c.drawRect(
                                left,
                                view.top.toFloat() - itemHeaderHeight,
                                right,
                                view.top.toFloat(),
                                itemHeaderPaint
                            )
                            // textRect is filled with the title's measured bounds, and its height
                            // is used to centre the text vertically.
                            textPaint.getTextBounds(
                                getHeaderTitle(pos),
                                0,
                                getHeaderTitle(pos).length,
                                textRect
                            )
                            c.drawText(
                                getHeaderTitle(pos),
                                left + textPaddingLeft,
                                (view.top.toFloat() - itemHeaderHeight +
                                        itemHeaderHeight / 2 + textRect.height() / 2),
                                textPaint
                            )
                        } else {
                            c.drawRect(
                                left,
                                view.top.toFloat() - 1,
                                right,
                                view.top.toFloat(),
                                linePaint
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter.apply {
            when (this) {
                is IeoConfigAdapter -> {
                    // Assumes a LinearLayoutManager; with any other layout manager this cast
                    // throws.
                    val layoutManager = parent.layoutManager as LinearLayoutManager
                    val firstPos = layoutManager.findFirstVisibleItemPosition()
                    // If no view holder exists for the first position, for example an empty list
                    // returning NO_POSITION, nothing is drawn.
                    val view = parent.findViewHolderForAdapterPosition(firstPos)?.itemView ?:return
                    val isHeaderBelow = isItemHeader(firstPos + 1)
                    val parentTop = parent.paddingTop
                    val left = parent.paddingLeft.toFloat()
                    val right = (parent.width - parent.paddingRight).toFloat()
                    // When the item below the first visible one starts a new group, the current
                    // sticky header is squeezed rather than drawn at full height.
                    if (isHeaderBelow) {
                        // the next item starts a new group: the pinned header is pushed up with the first item
                        val reallyHeaderHeight = min(itemHeaderHeight, view.bottom)
                        c.drawRect(
                            left,
                            view.top.toFloat() + parentTop - itemHeaderHeight.toFloat(),
                            right,
                            reallyHeaderHeight.toFloat() + parentTop,
                            itemHeaderPaint
                        )
                        textPaint.getTextBounds(
                            getHeaderTitle(firstPos),
                            0,
                            getHeaderTitle(firstPos).length,
                            textRect
                        )
                        c.drawText(
                            getHeaderTitle(firstPos),
                            left + textPaddingLeft,
                            parentTop.toFloat() + itemHeaderHeight / 2 + textRect.height() / 2 -
                                    (itemHeaderHeight - reallyHeaderHeight),
                            textPaint
                        )
                    } else {
                        // Otherwise a full-height band is pinned just below the top padding,
                        // whatever the first item's scroll offset.
                        c.drawRect(
                            left,
                            parentTop.toFloat(),
                            right,
                            parentTop.toFloat() + itemHeaderHeight,
                            itemHeaderPaint
                        )
                        textPaint.getTextBounds(
                            getHeaderTitle(firstPos),
                            0,
                            getHeaderTitle(firstPos).length,
                            textRect
                        )
                        c.drawText(
                            getHeaderTitle(firstPos),
                            left + textPaddingLeft,
                            parentTop.toFloat() + itemHeaderHeight / 2 + textRect.height() / 2,
                            textPaint
                        )
                    }
                }
            }
        }
    }
}
