// Stand-in for NCalendar's selection mode (com.necer.enumeration.CheckModel), which no registry serves.
package com.necer.enumeration

enum class CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE,
}
