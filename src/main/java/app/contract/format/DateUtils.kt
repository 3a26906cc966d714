/*
 * Turns second counts into clock strings and epoch millisecond values into date-time text,
 * dropping the year when it matches the current one; minusInterval moves a time back by a span
 * chosen from an interval key.
 */
package app.contract.format

import app.format.DateUtils.formatMillis
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object DateUtils {
    /**
     * Setting the zone to UTC makes the literal 'Z' in the pattern true for the text this
     * formatter writes.
     */
    var isoFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * times is in seconds, and hours are not capped: 3725 gives 01:02:05 and 360000 gives
     * 100:00:00.
     */
    fun formatDuration(times: Long): String {
        var minutes: Long = times / 60
        val hours: Long = minutes / 60
        minutes %= 60
        val seconds: Long = times % 60
        return "${if (hours   < 10) "0$hours" else hours}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
    }

    fun formatMinuteSecond(times: Long): String {

        // Whole hours are dropped, so 3725 seconds gives 02:05.
        val minutes: Long = times / 60 % 60
        val seconds: Long = times % 60
        return "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
    }
    fun Long.formatShortDateTime(): String {// HH:mm  MM/dd, or HH:mm  yyyy/MM/dd outside the current year

        if (this == 0L) return ""
        val timeStr = formatMillis(this, SimpleDateFormat("HH:mm"))
        val dateStr = formatMillis(this, SimpleDateFormat("yyyy/MM/dd"))
        val _year = formatMillis(this, SimpleDateFormat("yyyy"))
        val _nowYear = Calendar.getInstance().get(Calendar.YEAR)
        // The formatted year text is compared with the current year converted to a string, and
        // only on a match is the year left out.
        return if (_year == "" + _nowYear) timeStr + "  " + formatMillis(this, SimpleDateFormat("MM/dd")) else timeStr + "  " + dateStr
    }

    fun Long.formatDateTime(): String {//yyyy/MM/dd HH:mm:ss

        if (this == 0L) return ""
        val timeStr = formatMillis(this, SimpleDateFormat("HH:mm:ss"))
        val dateStr = formatMillis(this, SimpleDateFormat("yyyy/MM/dd"))
        val _year = formatMillis(this, SimpleDateFormat("yyyy"))
        val _nowYear = Calendar.getInstance().get(Calendar.YEAR)
        return if (_year == "" + _nowYear) formatMillis(this, SimpleDateFormat("MM/dd")) + "  " + timeStr else dateStr + "  " + timeStr
    }

    /**
     * Each offset is a number of minutes times 60,000 ms: 1min goes back 150 minutes, 1hour 9000,
     * 4hour 36000, and any other or null key 216000.
     */
    fun minusInterval(currentTime: Long, type: String?): Long {
        return when (type) {
            "1min" -> currentTime - 150 * 60_000
            "1hour" -> currentTime - 9000 * 60_000
            "4hour" -> currentTime - 36000 * 60_000L
            else -> currentTime - 216000 * 60_000L
        }
    }
}
