package com.app.xt

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePinsTest {

    private val res = RuntimeEnvironment.getApplication().resources

    @Test
    fun numbersWrittenInTheCodeResolveToTheirResources() {
        // R$color.java's first entry, and the colour FuturesAmountView reads by number
        assertEquals("N_defaultLunarTextColor", res.getResourceEntryName(0x7f060000))
        assertEquals("transparent", res.getResourceEntryName(2131100755))
        // a string that one R$string file numbers 0x7f13.. and another 0x7f14..: one type number
        assertEquals("grid_matched_profit", res.getResourceEntryName(0x7f140877))
        assertEquals(R.string.grid_matched_profit, com.app.xt.futures.R.string.grid_matched_profit)
        // DLSideBar's default letters and dimensions, read by number only
        val letters = res.getTextArray(2130903059)
        assertEquals(27, letters.size)
        assertEquals("A", letters[0].toString())
        assertTrue(res.getDimension(2131165323) > 0f)
    }

    @Test
    fun stringsGivenArgumentsShowThem() {
        // GoogleAuthActivity: getString(R.string.link_google_auth_tips, googleSecretKey)
        assertTrue(res.getString(R.string.link_google_auth_tips, "K3Y").contains("K3Y"))
        // OtcBuyOrderDetailActivity: getString(2132020226, time), a number with no name in the R files
        assertTrue(res.getString(2132020226, "15").contains("15"))
    }
}
