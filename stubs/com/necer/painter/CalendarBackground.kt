// Stand-in for NCalendar's background supplier (com.necer.painter.CalendarBackground), which no registry serves.
package com.necer.painter

import android.graphics.drawable.Drawable
import org.joda.time.LocalDate

fun interface CalendarBackground {
    fun getBackgroundDrawable(localDate: LocalDate, currentDistance: Int, totalDistance: Int): Drawable?
}
