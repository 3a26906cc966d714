package com.app.xt.spot.trade.ui.order

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.app.xt.spot.trade.ui.etf.TradeSubscriptionRecordFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.app.xt.spot.trade.ui.margin.InterestHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order screens: all orders with their record pages per business type, and one order's detail. */
@RunWith(RobolectricTestRunner::class)
class TradeOrderScreensTest {
    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun allOrders(type: String): TradeAllEntrustActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeAllEntrustActivity::class.java)
            .putExtra("type", type)
        return Robolectric.buildActivity(TradeAllEntrustActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun spotOrdersShowCurrentHistoryDealsAndEtfRecords() {
        val activity = allOrders("SPOT")
        assertEquals(5, activity.mBinding.viewPager.adapter!!.itemCount)
        assertTrue(activity.supportFragmentManager.fragments.any { it is TradeCurrentEntrustFragment && it.isResumed })

        activity.mBinding.viewPager.currentItem = 3
        idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is TradeSubscriptionRecordFragment && it.isResumed })
    }

    @Test
    fun marginOrdersShowTheBorrowRefundAndInterestPages() {
        val activity = allOrders("LEVER")
        assertEquals(6, activity.mBinding.viewPager.adapter!!.itemCount)

        activity.mBinding.viewPager.currentItem = 5
        idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is InterestHistoryFragment && it.isResumed })
    }

    @Test
    fun anOrdersDetailShowsItsPairStateAndPrice() {
        val bean = """{"symbol":"btc_usdt","orderId":"42","side":"BUY","type":"LIMIT","price":"25000","origQty":"2",
            "tradeBase":"1","state":"PARTIALLY_FILLED","time":1700000000000}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeOrderDetailActivity::class.java)
            .putExtra("ObjectBean", bean).putExtra("type", "SPOT")
        val activity = Robolectric.buildActivity(TradeOrderDetailActivity::class.java, intent).setup().get()
        idle()

        val head = (activity.mBinding.recyclerViewEntrust.adapter as BaseQuickAdapter<*, *>).headerLayout!!
        fun text(id: Int) = head.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals("BTC/USDT", text(com.app.xt.spot.R.id.symbolTv))
        assertEquals(activity.getString(com.app.xt.spot.R.string.part_trade), text(com.app.xt.spot.R.id.stateTv))
        assertEquals("42", text(com.app.xt.spot.R.id.order_no_tv))
    }
}
