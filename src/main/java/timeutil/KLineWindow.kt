package timeutil

/** Candles one k-line request covers, as the spot k-line requests ask for (limit 300). */
private const val CANDLES_PER_REQUEST = 300

/**
 * Start (ms) of the k-line window that ends at [end] and holds [CANDLES_PER_REQUEST] candles of
 * [interval] ("1min", "15min", "1hour", "4hour", "1day", "1week", "1month"). An interval without a
 * known unit counts as one minute.
 */
fun adjustTimestamp(end: Long, interval: String?): Long {
    val text = interval.orEmpty()
    val count = text.takeWhile { it.isDigit() }.toLongOrNull() ?: 1L
    val unitMillis = when {
        text.contains("min") -> 60_000L
        text.contains("hour") -> 3_600_000L
        text.contains("day") -> 86_400_000L
        text.contains("week") -> 7 * 86_400_000L
        text.contains("month") -> 30 * 86_400_000L
        else -> 60_000L
    }
    return end - count * unitMillis * CANDLES_PER_REQUEST
}
