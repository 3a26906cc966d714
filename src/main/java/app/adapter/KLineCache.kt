package app.adapter

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Works out the indicators of K-line bars before they are shown or kept: MA5/10/30, EMA5/10/30,
 * BOLL(20, 2) and KDJ(14, 1, 3) of each bar, over the whole list. A value whose window is not full
 * yet stays 0, which the chart reads as "no value". Null bars are skipped.
 */
object KLineCache {

    fun save(items: List<ContractEvent?>?) = calculate(items)

    fun saveCache(items: List<ContractEvent?>?) = calculate(items)

    fun calculate(items: List<ContractEvent?>?) {
        val bars = items?.filterNotNull() ?: return
        var sum5 = 0f
        var sum10 = 0f
        var sum20 = 0f
        var sum30 = 0f
        var ema5 = 0f
        var ema10 = 0f
        var ema30 = 0f
        var k = 50f
        var d = 50f
        for ((i, e) in bars.withIndex()) {
            val close = e.Close
            sum5 += close
            sum10 += close
            sum20 += close
            sum30 += close
            if (i >= 5) sum5 -= bars[i - 5].Close
            if (i >= 10) sum10 -= bars[i - 10].Close
            if (i >= 20) sum20 -= bars[i - 20].Close
            if (i >= 30) sum30 -= bars[i - 30].Close
            e.ma5 = if (i >= 4) sum5 / 5 else 0f
            e.ma10 = if (i >= 9) sum10 / 10 else 0f
            e.ma30 = if (i >= 29) sum30 / 30 else 0f

            ema5 = if (i == 0) close else (2 * close + 4 * ema5) / 6
            ema10 = if (i == 0) close else (2 * close + 9 * ema10) / 11
            ema30 = if (i == 0) close else (2 * close + 29 * ema30) / 31
            e.ema5 = ema5
            e.ema10 = ema10
            e.ema30 = ema30

            if (i >= 19) {
                val mb = sum20 / 20
                var variance = 0f
                for (n in i - 19..i) {
                    val diff = bars[n].Close - mb
                    variance += diff * diff
                }
                val md = sqrt(variance / 20)
                e.bollMb = mb
                e.bollUp = mb + 2 * md
                e.bollDn = mb - 2 * md
            } else {
                e.bollMb = 0f
                e.bollUp = 0f
                e.bollDn = 0f
            }

            var high = e.High
            var low = e.Low
            for (n in max(0, i - 13) until i) {
                high = max(high, bars[n].High)
                low = min(low, bars[n].Low)
            }
            val rsv = if (high == low) 0f else (close - low) / (high - low) * 100
            k = (rsv + 2 * k) / 3
            d = (k + 2 * d) / 3
            e.k = if (i >= 13) k else 0f
            e.d = if (i >= 13) d else 0f
            e.j = if (i >= 13) 3 * k - 2 * d else 0f
        }
    }
}
