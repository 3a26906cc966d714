package app.route

import android.os.Looper
import androidx.fragment.app.Fragment
import com.app.xt.App
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.spot.trade.ui.margin.BorrowHistoryFragment
import com.app.xt.wallets.fundinghistory.ui.MarginFundingHistoryMainActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ARouter finds the app's pages by path: the route tables that the build makes are registered at init. */
@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {
    @After fun stop() = stopKoin()

    @Test
    fun aPageFetchedByPathIsTheRoutedFragment() {
        App.userInfo = LoginResp(userId = "1", openId = "open-1", token = "token-1")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
            MarginFundingHistoryMainActivity::class.java).putExtra("page", "loan")
        val activity = Robolectric.buildActivity(MarginFundingHistoryMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.mBinding.vp2.currentItem)
        val page: Fragment = activity.supportFragmentManager.fragments.last()
        assertEquals(BorrowHistoryFragment::class.java, page.javaClass)
    }

    @Test
    fun aScreenOpenedByPathStartsWithTheExtrasGiven() {
        val activity = Robolectric.buildActivity(MarginFundingHistoryMainActivity::class.java).setup().get()

        WalletsRouters.openRecharge("", activity)
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WalletRechargeSelectCoinActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("fromPage", 0))
    }
}
