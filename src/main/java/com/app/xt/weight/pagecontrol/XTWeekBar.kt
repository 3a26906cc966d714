/*
 * Draws the seven weekday labels of a calendar header in one text view, spacing them into equal
 * columns across the padded width. Init reads the week-start attribute and sets the view's own
 * paint to a 13dp size with centered alignment. onDraw uses that paint to center each label in its
 * column.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.app.xt.R

/**
 * 日历顶部星期的布局
 *
 */
class XTWeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(
        context, attrs, defStyleAttr
    ) {
    var days: Array<String> = arrayOf(
        context.getString(R.string.sunday),
        context.getString(R.string.monday),
        context.getString(R.string.tuesday),
        context.getString(R.string.wednesday),
        context.getString(R.string.thursday),
        context.getString(R.string.friday),
        context.getString(R.string.saturday)
    )

    /**
     * Falls back to 300 when the attribute is absent. Only the value 301 changes the order of the
     * labels in onDraw.
     */
    private var weekStart = 300
    private val textPaint: TextPaint


    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NCalendar)
        weekStart = a.getInt(R.styleable.NCalendar_week_start, 300)
        a.recycle()
        // This is the TextView's own paint, so the size and center alignment set here also apply
        // to any text the view draws itself.
        val paint = paint
        setTextColor(ContextCompat.getColor(context, R.color.navy))
        paint.textSize = dpToPx2(13f)
        textPaint = paint
        //设置字体居中
        textPaint.textAlign = Paint.Align.CENTER
    }

    fun dpToPx2(@Dimension(unit = Dimension.DP) dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制星期文字
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        // The column edges use integer division. For example, a width of 700 gives column i=2 a
        // span from 200 to 300 past paddingLeft.
        val width = (measuredWidth - paddingRight - paddingLeft)
        val height = (measuredHeight - paddingTop - paddingBottom)
        for (i in days.indices) {
            val rect = Rect(
                paddingLeft + width * i / days.size, paddingTop,
                paddingLeft + width * (i + 1) / days.size, paddingTop + height
            )
            val fm = textPaint.fontMetrics
            // Shifts the cell center by half of (top + bottom) so the glyphs sit vertically
            // centered. For example, top=-30 and bottom=8 put the baseline 11 px below centerY.
            val baseLine =
                (rect.centerY() - fm.top / 2 - fm.bottom / 2).toInt()
            //此处绘制文本的方法必须和初始化的画笔属性对齐方式一摸一样,否则就会出现绘制的文本与绘制的Rect()不匹配问题
            val weekStr: String = if (weekStart == 301) {
                // With 301 each column shows the next day, and the last column wraps to days[0].
                // The row then starts at the monday string and ends at the sunday string.
                days[if (i + 1 > days.size - 1) 0 else i + 1]
            } else {
                days[i]
            }
            canvas?.drawText(weekStr, rect.centerX().toFloat(), baseLine.toFloat(), textPaint)
        }
    }
}
