/*
 * Turns millisecond timestamps into short display labels. The two interval methods parse a numeric
 * tick string and use an interval predicate to choose between a month-day label and an hour-minute
 * label. formatTimestamp adds the year only when it differs from the current one. Each call builds
 * its own SimpleDateFormat.
 */
package app.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     *
     * @param tick 时间戳
     * @param interval KLine的间隔
     * @return String
     */
    public static String formatTimeByInterval(String tick, String interval) {
        // Every interval on the known list, from hourly to monthly in both long and short
        // spellings, yields MM-dd; any other value, such as 30min, yields HH:mm. A non-numeric
        // tick makes Long.parseLong throw NumberFormatException.
        if (isKnownInterval(interval)) {
            return DateUtils.formatDate(DateUtils.toDate(Long.parseLong(tick)), new SimpleDateFormat("MM-dd", Locale.getDefault()));
        } else {
            return DateUtils.formatDate(DateUtils.toDate(Long.parseLong(tick)), new SimpleDateFormat("HH:mm", Locale.getDefault()));
        }
    }

    /**
     * Formats the tick as MM-dd for the "1day" and "4hour" intervals, otherwise as HH:mm.
     */
    public static String formatTimeByCoarseInterval(String tick, String interval) {
        if (isCoarseInterval(interval)) {
            return DateUtils.formatDate(DateUtils.toDate(Long.parseLong(tick)), new SimpleDateFormat("MM-dd", Locale.getDefault()));
        } else {
            return DateUtils.formatDate(DateUtils.toDate(Long.parseLong(tick)), new SimpleDateFormat("HH:mm", Locale.getDefault()));
        }
    }

    public static String formatTimestamp(long timeStamp) {
        // Zero gets a fixed label before any formatting is done.
        if (timeStamp == 0) {
            return "01-01  08:00";
        }
        String str = DateUtils.formatMillis(timeStamp, new SimpleDateFormat("HH:mm"));
        String date = DateUtils.formatMillis(timeStamp, new SimpleDateFormat("yyyy-MM-dd"));
        String year = DateUtils.formatMillis(timeStamp, new SimpleDateFormat("yyyy"));
        // The stamp's year is compared as text with the current calendar year. A stamp from this
        // year gives MM-dd  HH:mm, and one from another year gives yyyy-MM-dd  HH:mm, both with
        // two spaces.
        if (year.equals(Calendar.getInstance().get(Calendar.YEAR) + "")) {
            return DateUtils.formatMillis(timeStamp, new SimpleDateFormat("MM-dd")) + "  " + str;
        } else {
            return date + "  " + str;
        }
    }

    public static Boolean isKnownInterval(String interval){
        // Matching is exact and case-sensitive, so 1M is listed but 1m is not, and a null interval
        // throws NullPointerException.
        if (interval.equals("1hour") ||
                interval.equals("2hour") ||
                interval.equals("4hour") ||
                interval.equals("6hour") ||
                interval.equals("12hour") ||
                interval.equals("1day") ||
                interval.equals("3day") ||
                interval.equals("1week") ||
                interval.equals("1month") ||

                interval.equals("1h") ||
                interval.equals("2h") ||
                interval.equals("4h") ||
                interval.equals("6h") ||
                interval.equals("12h") ||
                interval.equals("1d") ||
                interval.equals("3d") ||
                interval.equals("1w") ||
                interval.equals("1M")
        ) {
            return true;
        }
        return false;
    }

    public static Boolean isCoarseInterval(String interval) {
        if (interval.equals("1day") ||
                interval.equals("4hour")) {
            return true;
        }
        return false;
    }
}
