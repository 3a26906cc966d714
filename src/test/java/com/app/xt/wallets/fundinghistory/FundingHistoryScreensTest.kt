package com.app.xt.wallets.fundinghistory

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.wallets.fundinghistory.ui.MarginFundingHistoryMainActivity
import com.app.xt.wallets.fundinghistory.ui.SpotFundingHistoryMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The spot and margin funding records open on the page the caller names. */
class FundingHistoryScreensTest : ScreenTest() {
    @Test fun spotRecordsOpenOnTheNamedPage() {
        logIn()
        assertEquals(2, launch(SpotFundingHistoryMainActivity::class.java, "page" to "transfer").mBinding.vp2.currentItem)
    }

    @Test fun marginRecordsOpenOnTheTransferPageWithItsFilters() {
        logIn()
        val activity = launch(MarginFundingHistoryMainActivity::class.java, "page" to "transfer")
        assertEquals(0, activity.mBinding.vp2.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.app.xt.R.id.filter1).visibility)
    }
}
