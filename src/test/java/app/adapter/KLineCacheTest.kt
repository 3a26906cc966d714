package app.adapter

import org.junit.Assert.assertEquals
import org.junit.Test

/** The K-line indicators worked out before bars are shown: EMA's recursion, BOLL's bands and KDJ's J line. */
class KLineCacheTest {

    @Test
    fun emaBollAndKdjOfAStepInThePrice() {
        // Ten closes at 10, then ten at 20, each bar one above and below its close.
        val bars = (0 until 20).map { i ->
            val close = if (i < 10) 10f else 20f
            ContractEvent().apply { Close = close; Open = close; High = close + 1; Low = close - 1 }
        }
        KLineCache.calculate(bars)

        assertEquals(10f, bars[9].ema5, 1e-4f)
        assertEquals((2 * 20f + 4 * 10f) / 6, bars[10].ema5, 1e-4f)
        // Twenty closes, half 10 and half 20: middle 15, deviation 5, bands two deviations off.
        assertEquals(15f, bars[19].bollMb, 1e-4f)
        assertEquals(25f, bars[19].bollUp, 1e-4f)
        assertEquals(5f, bars[19].bollDn, 1e-4f)
        assertEquals(0f, bars[18].bollUp, 0f)
        assertEquals(3 * bars[13].k - 2 * bars[13].d, bars[13].j, 1e-4f)
    }
}
