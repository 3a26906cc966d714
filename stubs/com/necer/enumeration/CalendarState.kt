// Stand-in for NCalendar's fold state (com.necer.enumeration.CalendarState), which no registry serves.
package com.necer.enumeration

enum class CalendarState {
    MONTH,
    WEEK,
}
