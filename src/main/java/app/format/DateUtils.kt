/*
 * Converts between Dates, epoch milliseconds and strings. Pattern-string methods build a new
 * SimpleDateFormat per call, while the others take a SimpleDateFormat that defaults to one shared
 * instance. Parse failures return null or -1 instead of throwing.
 */
package app.format

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 */
object DateUtils {

    @JvmField
    val defaultFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * 格式化时间
     */
    @JvmStatic
    fun formatDate(format: String?, date: Date?): String {
        /**
         * 获取日期格式化对象
         * 时间格式，星期一至星期日为E
         * 年：2015, yyyy  月：10, MM  日：2, dd
         * 时：15，HH/hh     分：53，mm    秒：40, ss    毫秒：874，SSS
         * 月份英文：October 0123456
         */
        var format: String? = format
        // When DecimalUtils.isEmpty reports the pattern empty, a pattern with milliseconds is
        // used, e.g. 2015-10-02 15:53:40 874.
        if (DecimalUtils.isEmpty(format))
            format = "yyyy-MM-dd HH:mm:ss SSS"

        // Built per call with the default locale, unlike the shared defaultFormat.
        val simpleDateFormat = SimpleDateFormat(format)
        /**格式化时间 */
        return simpleDateFormat.format(date)
    }

    /**
     * 解析时间
     */
    @JvmStatic
    fun parseDate(format: String?, datess: String?): Date? {
        var date: Date? = null
        val dateFormat = SimpleDateFormat(format)
        try {
            date = dateFormat.parse(datess)
            return date
        } catch (e: ParseException) {
            // Only ParseException is caught; it is printed and reported as null.
            e.printStackTrace()
            return null
        }

    }

    /**
     * 解析出 毫秒数量
     */
    @JvmStatic
    @JvmOverloads
    fun parseMillis(time: String?, format: SimpleDateFormat = defaultFormat): Long {
        try {
            return format.parse(time).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // -1 marks failure, which cannot be told apart from the instant one millisecond before the
        // epoch.
        return -1
    }

    /**
     * 格式化时间
     */
    @JvmStatic
    @JvmOverloads
    fun formatDateWith(time: Date?, format: SimpleDateFormat = defaultFormat): String {
        return format.format(time)
    }

    /**
     * 获取当前时间
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatNow(format: String?): String {
        // Delegates so an empty pattern gets the same millisecond fallback as formatDate.
        val date = Date(System.currentTimeMillis())
        return formatDate(format, date)
    }

    /**
     * 将毫秒转为 Date
     */
    @JvmStatic
    fun toDate(milliseconds: Long): Date {
        return Date(milliseconds)
    }

    /**
     * 将毫秒转为 String
     */
    @JvmStatic
    @JvmOverloads
    fun formatMillis(milliseconds: Long, format: SimpleDateFormat = defaultFormat): String {
        // Example: 0 with defaultFormat gives 1970-01-01 00:00:00 only when the default time zone
        // is UTC.
        return format.format(Date(milliseconds))
    }

    fun currentMillis(): Long {
        return System.currentTimeMillis()
    }
}
