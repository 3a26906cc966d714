/*
 * Checks the number rules of the copy-trading screens. Margin and ratio inputs are capped at their
 * maximum and cut to a fixed number of decimal places, and the income sums on my copies and on the
 * profit-share screen are added and formatted. Each test launches one screen. It then either calls
 * that screen's input or income method directly or posts data through its view model, and reads
 * the bound views.
 */
package com.app.xt.futures.zalmevik2th

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.futures.zalmevik2th.copysetting.advance.AdvancedConfigActivity
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.zalmevik2th.mycopy.MyCopyActivity
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedTotalDataResp
import com.app.xt.futures.zalmevik2th.withsinglemoisture.ui.WithSingleMoistureActivity
import com.app.xt.idle
import com.app.xt.launch
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The input limits of the copy settings and the profit sums that the copy screens show. */
class CopyTradeRulesTest : ScreenTest() {

    @Test
    fun theFollowMarginIsCappedAtTheMaximumAndCutToItsDecimalPlaces() {
        val activity = launch(FollowTraderSettingActivity::class.java, "accountId" to "7")
        val field = activity.mBinding.etMargin.editText

        field.setText("1500")
        // The 1500 above the 1000 maximum is replaced by the maximum itself, written without
        // decimal places.
        activity.clampInput(BigDecimal("1000"), field, 2)
        assertEquals("1000", field.text.toString())

        field.setText("12.3456")
        // The cut goes down, not to the nearest: 12.3456 with two places gives 12.34, not 12.35.
        activity.clampInput(BigDecimal("1000"), field, 2)
        assertEquals("12.34", field.text.toString())
    }

    @Test
    fun takeProfitAndStopLossRatiosStopAt400PercentAndTwoDecimals() {
        val activity = launch(AdvancedConfigActivity::class.java)

        activity.mBinding.etSurplusProportion.editText.setText("500")
        activity.mBinding.etStopLossRatio.editText.setText("12.345")

        // No clamp method is called here, so the fields cut their text as it is set: 500 down to
        // the 400 cap and 12.345 to two places.
        assertEquals("400", activity.mBinding.etSurplusProportion.editText.text.toString())
        assertEquals("12.34", activity.mBinding.etStopLossRatio.editText.text.toString())
    }

    @Test
    fun myCopiesTotalAddsTheSettledAndTheCutOpenProfitAndShowsALossInRed() {
        val activity = launch(MyCopyActivity::class.java)
        // The value put in selectedSymbol is the settled part of the total, so -1.23 + 0.50 gives
        // the -0.73 checked below.
        activity.provideViewModel().selectedSymbol.value = "0.50"

        activity.updateIncome(BigDecimal("-1.239"), 2)

        // -1.239 is cut toward zero to -1.23, not taken to -1.24.
        assertEquals("-1.23", activity.mBinding.openProfitLossValue.text.toString())
        assertEquals("-0.73", activity.mBinding.totalIncomeValue.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.redColor), activity.mBinding.totalIncomeValue.currentTextColor)
    }

    @Test
    fun theLeadTradersShareTotalsTheExpectedAndPaidProfitAndShowsTheRateInPercent() {
        val activity = launch(WithSingleMoistureActivity::class.java)
        // This is read before any data arrives, so the last check shows that the string "null" for
        // yesterday's profit leaves this text unchanged.
        val yesterday = activity.mBinding.tvYesterdayAmount.text.toString()

        (activity.getViewModel().expectedDividedTotalData as MutableLiveData).value =
            ExpectedDividedTotalDataResp(profitFuture = "1.5", profitRate = "0.125", profitTotal = "2.25", profitYesterday = "null")
        // Lets the observer of the posted value update the views before they are read.
        idle()

        // The total is profitFuture plus profitTotal (1.5 + 2.25 = 3.75), and the rate 0.125 is
        // shown times 100 as 12.5 with a spaced percent sign.
        assertEquals("3.75", activity.mBinding.tvTotalAmount.text.toString())
        assertEquals("12.5 %", activity.mBinding.tvProportionAmount.text.toString())
        assertEquals(yesterday, activity.mBinding.tvYesterdayAmount.text.toString())
    }
}
