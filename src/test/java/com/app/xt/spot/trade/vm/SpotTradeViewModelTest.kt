/*
 * Checks SpotTradeViewModel's amount rules on one pair with 2 price and 4 quantity decimals,
 * holding 100 USDT and 3 BTC. Setup fills the view model in a fixed order (symbol, its scales, the
 * assets, then available balances valued at price 3), and each test then reads the derived amounts
 * or drives calculateDisplayAmount through order type, side and scale.
 */
package com.app.xt.spot.trade.vm

import app.market.SpotRepository
import com.app.xt.ScreenTest
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.google.gson.Gson
import java.math.BigDecimal
import market.MarketRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The trade form's amount rules: balances at the entered price, the percent buttons' amount and its precision. */
class SpotTradeViewModelTest : ScreenTest() {
    /**
     * A fresh view model for each test, so no LiveData value from one test leaks into the next.
     */
    private lateinit var vm: SpotTradeViewModel

    @Before
    fun pairWithBalances() {
        vm = SpotTradeViewModel(RuntimeEnvironment.getApplication(), SpotRepository(), MarketRepository())
        // Only the fields the amount rules read are given; the 2 price and 4 quantity decimals fix
        // the cuts checked below.
        val symbol = Gson().fromJson(
            """{"symbol":"btc_usdt","baseCurrency":"btc","quoteCurrency":"usdt","pricePrecision":2,"quantityPrecision":4}""",
            SymbolResp.Symbols::class.java)
        vm.symbolData.value = symbol
        vm.updateScales(symbol)
        vm.spotAssetsData.value = Gson().fromJson(
            """{"assets":[{"currency":"usdt","availableAmount":"100"},{"currency":"btc","availableAmount":"3"}]}""",
            SpotCoinAmountBean::class.java)
        // The price the balances are valued at: 100 / 3 gives the 33.33333333 quoteAmount and 3 x
        // 3 the 9 in baseAmountValue.
        vm.updateAvailableBalances(BigDecimal("3"), "SPOT")
    }

    /**
     * Sets every input calculateDisplayAmount reads, then returns its result as plain text. Scale
     * acts as a divisor: 3 takes a third and 4 a quarter.
     */
    private fun percentAmount(type: String, side: String, scale: Int): String {
        vm.orderTypeData.value = type
        vm.sideData.value = side
        vm.scaleData.value = scale
        vm.calculateDisplayAmount()
        return vm.calculatedAmount!!.toPlainString()
    }

    @Test
    fun balancesAreValuedAtTheEnteredPrice() {
        // 100 USDT at price 3 buys 33.33333333 BTC (rounded down); 3 BTC are worth 9 USDT
        assertEquals(BigDecimal("33.33333333"), vm.quoteAmount)
        // compareTo ignores BigDecimal scale, so 9 and 9.00000000 count as equal here, where
        // equals would not.
        assertEquals(0, BigDecimal("9").compareTo(vm.baseAmountValue))
        vm.orderTypeData.value = "LIMIT"
        // A limit buy offers the BTC the quote buys at the entered price, a market buy the raw
        // USDT, and a sell the BTC held.
        assertEquals(BigDecimal("33.33333333"), vm.getCurrentAvailable())
        vm.orderTypeData.value = "MARKET"
        assertEquals(0, BigDecimal("100").compareTo(vm.getCurrentAvailable()))
        vm.sideData.value = "SELL"
        assertEquals(0, BigDecimal("3").compareTo(vm.getCurrentAvailable()))
    }

    @Test
    fun aLimitBuyShareIsCutToTheQuantityPrecision() {
        // a third of 33.33333333 BTC, cut (not rounded) to 4 decimals
        assertEquals("11.1111", percentAmount("LIMIT", "BUY", 3))
    }

    @Test
    fun aMarketBuyShareIsQuoteMoneyAtThePricePrecision() {
        // a third of 100 USDT, cut to the pair's 2 price decimals
        assertEquals("33.33", percentAmount("MARKET", "BUY", 3))
    }

    @Test
    fun aSellShareIsTakenFromTheBaseBalance() {
        // 3 BTC / 4 = 0.75; trailing zeros are stripped so that the check does not depend on the
        // result's scale.
        assertEquals("0.75", BigDecimal(percentAmount("LIMIT", "SELL", 4)).stripTrailingZeros().toPlainString())
    }

    @Test
    fun aPushedBalanceChangesOnlyItsOwnSide() {
        // A usdt push carrying 60, revalued at the same price 3 that is passed here.
        vm.updateBalance(Gson().fromJson("""{"c":"usdt","b":"60","f":"0"}""",
            com.app.xt.spot.data.xt4.BalanceSocketResp::class.java), BigDecimal("3"))
        // 60 / 3 = 20, kept at the 8 decimals quoteAmount had before.
        assertEquals(BigDecimal("20.00000000"), vm.quoteAmount)
        assertEquals(0, BigDecimal("3").compareTo(vm.baseAvailable))
    }
}
