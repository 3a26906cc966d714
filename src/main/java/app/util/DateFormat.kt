/*
 * Kotlin extensions that turn epoch milliseconds into text in fixed patterns, and turn one
 * date-time string into a date-only string. Every pattern-based variant builds a new
 * SimpleDateFormat in the default locale and hands it to DateUtils.
 */
package app.util

import app.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

fun Long.toMonthDay(): String {
    return formatMillis("MM/dd")
}

fun Long.toSlashDate(): String {
    return formatMillis("yyyy/MM/dd")
}

/**
 * Builds a new formatter on each call, so callers needing one pattern repeatedly can pass a
 * SimpleDateFormat to the overload below instead.
 */
fun Long.formatMillis(format: String = "yyyy-MM-dd HH:mm:ss") =
    DateUtils.formatMillis(this, SimpleDateFormat(format, Locale.getDefault()))

fun Long.formatMillis(fmt: SimpleDateFormat): String = DateUtils.formatMillis(this, fmt)

fun Long.toDateString(): String {
    return formatMillis("yyyy-MM-dd")
}

fun Long.toMinuteString(): String {
    return formatMillis("yyyy-MM-dd HH:mm")
}

/**
 * 字符串转换格式
 */
fun String.toFormattedDateTime(): String {
    // Parses with the full date-time pattern, then re-formats with the date-only pattern, so the
    // time of day is dropped.
    return DateUtils.parseMillis(
        this,
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    ).toDateString()
}

fun Long.toTimeDate(): String {
    return formatMillis("HH:mm MM/dd/yyyy")
}

fun Long.toShortDateTime(): String {
    return formatMillis("MM-dd HH:mm:ss")
}
