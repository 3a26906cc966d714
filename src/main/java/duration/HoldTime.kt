package duration

import android.content.Context
import com.app.xt.futures.R
import java.math.BigDecimal

/**
 * A holding time in milliseconds in its two largest units: days and hours, hours and minutes, or
 * minutes and seconds.
 */
fun BigDecimal.formatTime(context: Context): String {
    val totalSeconds = toLong() / 1000
    val days = totalSeconds / 86400
    val hours = totalSeconds % 86400 / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return when {
        days > 0 -> context.getString(R.string.zalmevik_holding_time_day_hour, days.toString(), hours.toString())
        hours > 0 -> context.getString(R.string.zalmevik_holding_time_hour_minute, hours.toString(), minutes.toString())
        else -> context.getString(R.string.zalmevik_holding_time_minute_second, minutes.toString(), seconds.toString())
    }
}
