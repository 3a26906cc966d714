package app.route

import com.app.xt.ScreenTest
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.app
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.spot.trade.ui.margin.BorrowHistoryFragment
import com.app.xt.wallets.fundinghistory.ui.MarginFundingHistoryMainActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** ARouter finds the app's pages by path: the route tables that the build makes are registered at init. */
class RouteTablesTest : ScreenTest() {
    @Test
    fun aPageFetchedByPathIsTheRoutedFragment() {
        logIn()
        val activity = launch(MarginFundingHistoryMainActivity::class.java, "page" to "loan")

        assertEquals(1, activity.mBinding.vp2.currentItem)
        // the pager's page 1 (FragmentStateAdapter tags each page "f" + its id; the pager also makes the next page)
        assertEquals(BorrowHistoryFragment::class.java, activity.supportFragmentManager.findFragmentByTag("f1")!!.javaClass)
    }

    @Test
    fun aScreenOpenedByPathStartsWithTheExtrasGiven() {
        WalletsRouters.openRecharge("", launch(MarginFundingHistoryMainActivity::class.java))
        idle()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(WalletRechargeSelectCoinActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("fromPage", 0))
    }
}
