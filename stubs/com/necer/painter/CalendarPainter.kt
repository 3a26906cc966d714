// Stand-in for NCalendar's day painter (com.necer.painter.CalendarPainter), which no registry serves:
// the calendar view hands each day cell to it.
package com.necer.painter

import android.graphics.Canvas
import android.graphics.RectF
import org.joda.time.LocalDate

interface CalendarPainter {
    /** Draws one day cell; isCurrentMonth is false for the leading and trailing days of other months. */
    fun onDrawDay(canvas: Canvas, rect: RectF, localDate: LocalDate, isToday: Boolean, isChecked: Boolean, isCurrentMonth: Boolean)
}
