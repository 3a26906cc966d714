/*
 * Turns Dates and epoch milliseconds into text, by default as "yyyy-MM-dd HH:mm:ss" in the
 * device's locale and time zone.
 */
package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Shared by formatDate and formatMillis whenever no format is passed, so changes to it affect
     * both.
     */
    @JvmField
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    @JvmStatic
    @JvmOverloads
    fun formatDate(time: Date?, format: SimpleDateFormat = dateTimeFormat): String {
        return format.format(time)
    }

    @JvmStatic
    fun toDate(milliseconds: Long): Date {
        return Date(milliseconds)
    }

    /**
     * 毫秒转格式化数据
     *
     * @param milliseconds    时间戳
     * @param format          格式
     */
    @JvmStatic
    @JvmOverloads
    fun formatMillis(milliseconds: Long, format: SimpleDateFormat = dateTimeFormat): String {
        return format.format(Date(milliseconds))
    }
}
