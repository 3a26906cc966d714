package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** Prices are shown in the reference currency: price times the rate found under the lowercase code. */
class PriceInReferCoinTest {

    private val rates = mapOf<String?, Map<String?, BigDecimal?>?>(
        "btc" to mapOf("krw" to BigDecimal("40000000"), "usd" to BigDecimal("30000"))
    )

    @Test
    fun convertsWithTheRateOfTheReferenceCurrencyAndGroupsThousands() {
        assertEquals("20000000", priceInReferCoin(rates, "0.5", "btc", "KRW"))
        assertEquals("20,000,000", priceInReferCoin(rates, "0.5", "btc", "KRW").formatDecimal())
        // No rate for the coin gives "0.0"; an empty rate table gives "0".
        assertEquals("0.0", priceInReferCoin(rates, "0.5", "eth", "USD"))
        assertEquals("0", priceInReferCoin(emptyMap(), "0.5", "btc", "USD"))
    }
}
