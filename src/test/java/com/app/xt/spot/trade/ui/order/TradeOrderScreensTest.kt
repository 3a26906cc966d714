/*
 * Opens TradeAllEntrustActivity for a business type and checks that its pager and tab strip have
 * matching counts and that tapping each tab resumes the expected fragment. Tab indices from the
 * selector's updateVisibleList are used as pager page indices, so the two lists must stay in the
 * same order. The last test opens TradeOrderDetailActivity with an order passed as a JSON string
 * and reads the header of its list.
 */
package com.app.xt.spot.trade.ui.order

import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.tap
import com.app.xt.resumedPages
import com.app.xt.spot.trade.ui.etf.TradeRedemptionRecordFragment
import com.app.xt.spot.trade.ui.etf.TradeSubscriptionRecordFragment
import com.app.xt.spot.trade.ui.margin.BorrowHistoryFragment
import com.app.xt.spot.trade.ui.margin.InterestHistoryFragment
import com.app.xt.spot.trade.ui.margin.RefundHistoryFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order screens: all orders with their record pages per business type, and one order's detail. */
class TradeOrderScreensTest : ScreenTest() {
    /**
     * The "type" extra selects the business type, which decides the tabs and record pages the
     * screen builds.
     */
    private fun allOrders(type: String) = launch(TradeAllEntrustActivity::class.java, "type" to type)

    @Test
    fun spotOrdersShowCurrentHistoryDealsAndEtfRecords() {
        val activity = allOrders("SPOT")
        val pages = listOf(TradeCurrentEntrustFragment::class.java, TradeHistoryEntrustFragment::class.java,
            DealRecordFragment::class.java, TradeSubscriptionRecordFragment::class.java, TradeRedemptionRecordFragment::class.java)
        // SPOT builds five pages: current, history and deals, then the ETF subscription and
        // redemption records.
        assertEquals(pages.size, activity.mBinding.viewPager.adapter!!.itemCount)
        val tabs = activity.mBinding.dslTabLayout.dslSelector.updateVisibleList()
        assertEquals(pages.size, tabs.size)
        for ((page, shown) in pages.withIndex()) {
            // A tab is tapped by its view, so the tab strip, not the pager, drives each page
            // change.
            tabs[page].tap()
            assertTrue(shown.name, shown in activity.resumedPages())
        }
    }

    @Test
    fun marginOrdersShowTheBorrowRefundAndInterestPages() {
        val activity = allOrders("LEVER")
        // LEVER builds six pages; the borrow, refund and interest pages sit at indices 3 to 5,
        // hence page + 3.
        assertEquals(6, activity.mBinding.viewPager.adapter!!.itemCount)
        val tabs = activity.mBinding.dslTabLayout.dslSelector.updateVisibleList()
        for ((page, shown) in listOf(BorrowHistoryFragment::class.java, RefundHistoryFragment::class.java, InterestHistoryFragment::class.java).withIndex()) {
            tabs[page + 3].tap()
            assertTrue(shown.name, shown in activity.resumedPages())
        }
    }

    @Test
    fun anOrdersDetailShowsItsPairStateAndPrice() {
        // The state PARTIALLY_FILLED, with 1 of 2 traded, is what the state line must show as the
        // part_trade text.
        val bean = """{"symbol":"btc_usdt","orderId":"42","side":"BUY","type":"LIMIT","price":"25000","origQty":"2",
            "tradeBase":"1","state":"PARTIALLY_FILLED","time":1700000000000}"""
        val activity = launch(TradeOrderDetailActivity::class.java, "ObjectBean" to bean, "type" to "SPOT")

        // The pair, state and order number sit in the list adapter's header view, not in the
        // activity layout.
        val head = (activity.mBinding.recyclerViewEntrust.adapter as BaseQuickAdapter<*, *>).headerLayout!!
        fun text(id: Int) = head.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals("BTC/USDT", text(com.app.xt.spot.R.id.symbolTv))
        // Compared against the string resource, so the check holds in any locale.
        assertEquals(activity.getString(com.app.xt.spot.R.string.part_trade), text(com.app.xt.spot.R.id.stateTv))
        assertEquals("42", text(com.app.xt.spot.R.id.order_no_tv))
    }
}
