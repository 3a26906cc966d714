/*
 * Opens the spot and margin funding-record screens through launch with a "page" extra, then checks
 * which ViewPager2 page is current and that the tab strip matches the pages. Each test signs in
 * first. On the spot screen the nested tabs of the ETF and OTC-buy pages are checked as well, each
 * page found by type among the activity's fragments.
 */
package com.app.xt.wallets.fundinghistory

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.wallets.fundinghistory.ui.ETFHistoryFragment
import com.app.xt.wallets.fundinghistory.ui.MarginFundingHistoryMainActivity
import com.app.xt.wallets.fundinghistory.ui.OTCBuyCoinOrderHistoryFragment
import com.app.xt.wallets.fundinghistory.ui.SpotFundingHistoryMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The spot and margin funding records open on the page the caller names. */
class FundingHistoryScreensTest : ScreenTest() {
    @Test fun spotRecordsOpenOnTheNamedPageAndItsTabsSwitchPages() {
        logIn()
        val activity = launch(SpotFundingHistoryMainActivity::class.java, "page" to "transfer")
        // On the spot screen the name "transfer" selects page index 2. The same name selects index
        // 0 on the margin screen below.
        assertEquals(2, activity.mBinding.vp2.currentItem)
        // one tab a page, the named page's tab selected; a tap on another shows its page
        assertEquals(activity.mBinding.vp2.adapter!!.itemCount, activity.mBinding.tab.childCount)
        assertEquals(2, activity.mBinding.tab.currentItemIndex)
        // The exchange tab moves the pager from 2 to 3. The check comes after idle() so that the
        // click has been handled.
        activity.mBinding.tabExchangeXt.performClick()
        idle()
        assertEquals(3, activity.mBinding.vp2.currentItem)
    }

    @Test fun theEtfAndOtcBuyPagesShowTheirOwnTabs() {
        logIn()
        val etf = launch(SpotFundingHistoryMainActivity::class.java, "page" to "etf")
            .supportFragmentManager.fragments.filterIsInstance<ETFHistoryFragment>().single()
        // The ETF page has two tabs of its own, and a click on the second moves its inner pager to
        // index 1.
        assertEquals(2, etf.mBinding.tab.childCount)
        etf.mBinding.tab.getChildAt(1).performClick()
        idle()
        assertEquals(1, etf.mBinding.vp2.currentItem)

        val otc = launch(SpotFundingHistoryMainActivity::class.java, "page" to "OTCBuy")
            .supportFragmentManager.fragments.filterIsInstance<OTCBuyCoinOrderHistoryFragment>().single()
        // For OTC buy only the tab count is checked against the inner pager's page count.
        assertEquals(otc.mBinding.vp2.adapter!!.itemCount, otc.mBinding.tab.childCount)
    }

    @Test fun marginRecordsOpenOnTheTransferPageWithItsFilters() {
        logIn()
        val activity = launch(MarginFundingHistoryMainActivity::class.java, "page" to "transfer")
        assertEquals(0, activity.mBinding.vp2.currentItem)
        assertEquals(activity.mBinding.vp2.adapter!!.itemCount, activity.mBinding.tab.childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.app.xt.R.id.filter1).visibility)
    }
}
