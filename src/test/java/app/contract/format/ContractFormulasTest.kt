package app.contract.format

import com.app.xt.apiservices.contract.data.SymbolListResp
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The sums the futures order form rests on: position value and an amount turned into quantity. */
class ContractFormulasTest {

    private fun symbol(underlying: String, contractSize: String) = Gson().fromJson(
        """{"symbol":"btc_usdt","underlyingType":"$underlying","contractType":"PERPETUAL","contractSize":"$contractSize","baseCoinDisplayPrecision":4}""",
        SymbolListResp::class.java
    )

    private fun assertSame(expected: String, actual: BigDecimal) = assertEquals(0, BigDecimal(expected).compareTo(actual))

    @Test
    fun positionValueIsInQuoteCoinForUsdtMarginedAndInBaseCoinForCoinMargined() {
        assertSame("1000", ContractFormatter.calculatePositionValue(BigDecimal(20), BigDecimal(50000), symbol("U_BASED", "0.001")))
        // 3 contracts of 100 USD at 7 USD a coin: 300 / 7, rounded up at 18 places
        assertEquals("42.857142857142857143",
            ContractFormatter.calculatePositionValue(BigDecimal(3), BigDecimal(7), symbol("COIN_BASED", "100")).toPlainString())
        assertSame("0", ContractFormatter.calculatePositionValue(BigDecimal.ZERO, BigDecimal(50000), symbol("U_BASED", "0.001")))
    }

    @Test
    fun anAmountInQuoteCoinBecomesQuantityRoundedAgainstTheTrader() {
        val s = symbol("U_BASED", "0.0001")
        fun qty(isBuy: Boolean) = ContractFormatter.computeOrderQuantity(
            BigDecimal(1000), BigDecimal(30000), false, BigDecimal(30000), BigDecimal("0.05"),
            BigDecimal(30000), isBuy, 2, s, BigDecimal(10), isBuy
        ).toPlainString()
        assertEquals("0.0333", qty(isBuy = true))
        assertEquals("0.0334", qty(isBuy = false))
    }
}
