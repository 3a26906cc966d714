// Stand-in for NCalendar's date-change cause (com.necer.enumeration.DateChangeBehavior), which no registry serves.
package com.necer.enumeration

enum class DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API,
}
