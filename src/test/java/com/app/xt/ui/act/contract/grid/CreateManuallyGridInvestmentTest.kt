/*
 * Unit-checks the manual grid view model's arithmetic. One test covers the minimum investment of a
 * neutral arithmetic grid. The other covers the "--" and empty hints for a lower price limit of
 * zero.
 */
package com.app.xt.ui.act.contract.grid

import android.app.Application
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.ui.act.contract.grid.vm.CreateManuallyViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A plain Application replaces the app's own class, so the view model gets a context without the
 * app's startup running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateManuallyGridInvestmentTest {

    @Test
    fun neutralArithmeticGridInvestsTheMinimumQuantityOverAllGridPrices() {
        val vm = CreateManuallyViewModel(RuntimeEnvironment.getApplication())
        vm.selectedSymbol = Gson().fromJson(
            """{"minQty":"0.01","contractSize":"1","minNotional":"1"}""", SymbolListResp::class.java
        )
        vm.direction = "NEUTRAL"
        vm.spacingType = "EQUAL_DIFFERENCE"
        vm.leverage = 5
        vm.lowestPrice = BigDecimal("100")
        vm.highPrice = BigDecimal("200")
        vm.gridNumber = BigDecimal("4")

        // The five prices come to 750, and 0.01 of each is 7.5 nominal. Divided by leverage 5 that
        // is 1.5, and divided by 0.95 it is 1.57894…, rounded half up to 1.5789.
        vm.calculateGridInvestment()

        // Grid prices 100, 125, ..., 200 sum to 750; 0.01 of each at leverage 5 and rate 0.95.
        assertEquals(BigDecimal("1.5789"), BigDecimal(vm.resultLiveData.value).setScale(4, RoundingMode.HALF_UP))
    }

    @Test
    fun aLowestPriceOfZeroWithDecimalsShowsNoProfitRateOrGridCountHint() {
        val vm = CreateManuallyViewModel(RuntimeEnvironment.getApplication())
        // Only the spacing type is set here; the prices and grid count are passed straight to each
        // call.
        vm.spacingType = "EQUAL_DIFFERENCE"

        // "0.00" typed as the lower limit, with 200 and 4 grids
        assertEquals("--", vm.calculateProfitRate(BigDecimal("0.00"), BigDecimal("200"), BigDecimal("4"), "0.0005"))
        // With a zero lower limit, even one written with decimals, the profit rate is "--" and the
        // grid-count hint is empty.
        assertEquals("", vm.calculateMaxGridNumber("0.00", "200"))
    }
}
