// Stand-in for NCalendar's change callback (com.necer.listener.OnCalendarChangedListener), which no registry serves.
package com.necer.listener

import com.necer.calendar.NCalendar
import com.necer.enumeration.DateChangeBehavior
import org.joda.time.LocalDate

fun interface OnCalendarChangedListener {
    fun onCalendarChange(baseCalendar: NCalendar, year: Int, month: Int, localDate: LocalDate, dateChangeBehavior: DateChangeBehavior)
}
