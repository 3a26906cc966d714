// Stand-in for NCalendar's month calendar (com.necer.calendar.NCalendar), which no registry serves: a view
// that draws the checked day's month as a 6 x 7 grid through its CalendarPainter, checks the tapped day and
// tells its listener the year, month and day (jumps stay within the date interval).
package com.necer.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.necer.enumeration.CalendarState
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.CalendarBackground
import com.necer.painter.CalendarPainter
import org.joda.time.LocalDate

open class NCalendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var painter: CalendarPainter? = null
    private var listener: OnCalendarChangedListener? = null
    private var startDate = LocalDate(1901, 1, 1)
    private var endDate = LocalDate(2099, 12, 31)
    private var checkModel = CheckModel.SINGLE_DEFAULT_CHECKED
    private var weekBackground: CalendarBackground? = null
    var calendarState = CalendarState.MONTH
        private set

    /** The checked day; null only when nothing is checked. */
    var checkedDate: LocalDate? = LocalDate()
        private set

    /** The month shown: its first day. */
    var pageDate: LocalDate = LocalDate().withDayOfMonth(1)
        private set

    fun setCalendarPainter(calendarPainter: CalendarPainter?) {
        painter = calendarPainter
        invalidate()
    }

    fun setCalendarState(state: CalendarState) {
        // This only stores the state and redraws the same six-row month grid; NCalendar itself
        // folds to a single week row in the WEEK state.
        calendarState = state
        invalidate()
    }

    /** The first and last day that can be shown, as "yyyy-MM-dd". */
    fun setDateInterval(startFormatDate: String, endFormatDate: String) {
        startDate = LocalDate(startFormatDate)
        endDate = LocalDate(endFormatDate)
    }

    fun setWeekCalendarBackground(background: CalendarBackground) {
        weekBackground = background
        invalidate()
    }

    fun setCheckMode(model: CheckModel) {
        checkModel = model
        // This stub keeps at most one checked date in every mode, so under MULTIPLE a tap replaces
        // checkedDate, whereas NCalendar keeps several dates checked in that mode.
        if (model != CheckModel.SINGLE_DEFAULT_CHECKED) checkedDate = null
    }

    fun setOnCalendarChangedListener(changedListener: OnCalendarChangedListener) {
        listener = changedListener
        notifyChange(DateChangeBehavior.INITIALIZE)
    }

    fun toToday() = jumpDate(LocalDate(), DateChangeBehavior.API)

    fun jumpDate(year: Int, month: Int, day: Int) = jumpDate(LocalDate(year, month, day), DateChangeBehavior.API)

    private fun jumpDate(date: LocalDate, behavior: DateChangeBehavior) {
        val day = if (date.isBefore(startDate)) startDate else if (date.isAfter(endDate)) endDate else date
        pageDate = day.withDayOfMonth(1)
        checkedDate = day
        notifyChange(behavior)
        invalidate()
    }

    private fun notifyChange(behavior: DateChangeBehavior) {
        listener?.onCalendarChange(this, pageDate.year, pageDate.monthOfYear, checkedDate ?: pageDate, behavior)
    }

    /** The first cell: the Sunday on or before the month's first day. */
    private fun firstCell(): LocalDate = pageDate.minusDays(pageDate.dayOfWeek % 7)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width / 7f
        val cellHeight = height / 6f
        val today = LocalDate()
        val first = firstCell()
        for (i in 0 until 42) {
            val date = first.plusDays(i)
            val rect = RectF((i % 7) * cellWidth, (i / 7) * cellHeight, (i % 7 + 1) * cellWidth, (i / 7 + 1) * cellHeight)
            // The week background is drawn behind every cell of this month grid, whereas NCalendar
            // applies it to its week calendar.
            weekBackground?.getBackgroundDrawable(date, i / 7, 5)?.let {
                it.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
                it.draw(canvas)
            }
            painter?.onDrawDay(canvas, rect, date, date == today, date == checkedDate, date.monthOfYear == pageDate.monthOfYear)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0 && height > 0) {
            val column = (event.x / (width / 7f)).toInt().coerceIn(0, 6)
            val row = (event.y / (height / 6f)).toInt().coerceIn(0, 5)
            jumpDate(firstCell().plusDays(row * 7 + column), DateChangeBehavior.CLICK)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Square-ish cells unless the layout fixes the height.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else width * 6 / 7
        setMeasuredDimension(width, height)
    }
}
