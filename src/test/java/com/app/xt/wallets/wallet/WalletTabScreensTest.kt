/*
 * Opens MainActivity as a signed-in user, taps the Assets tab and works with the WalletFragment it
 * hosts. The wallet's pager is moved either directly with turnTo or by posting WALLET_CHANGE_TAB
 * on the RxBus singleton, with the page index as its payload. The bus and AppSettings are
 * process-wide, so what one test posts or sets can reach the next.
 */
package com.app.xt.wallets.wallet

import android.view.View
import android.widget.CheckBox
import app.lang.AppSettings
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.resumedPages
import com.app.xt.turnTo
import com.app.xt.ui.act.MainActivity
import com.app.xt.wallets.financial.ui.WalletCoinFragment
import com.app.xt.wallets.wallet.ui.WalletFinanceFragment
import com.app.xt.wallets.wallet.ui.WalletFragment
import com.app.xt.wallets.wallet.ui.WalletFuturesFragment
import com.app.xt.wallets.wallet.ui.WalletMarginFragment
import com.app.xt.wallets.wallet.ui.WalletOverviewFragment
import com.app.xt.wallets.wallet.ui.WalletSpotFragment
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Assets tab of the main screen hosts the wallet pages for a signed-in user. */
class WalletTabScreensTest : ScreenTest() {
    @Test fun theAssetsTabShowsTheWalletPagesAndTheBusSwitchesThem() {
        logIn()
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        idle()
        val wallet = activity.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        // The pager holds five pages. The loop checks the first four by index (overview 0, spot 1,
        // margin 2, futures 3), and the finance page is looked up only after the bus moves the
        // pager to 4.
        assertEquals(5, wallet.mBinding.vpWallet.adapter!!.itemCount)
        val pages = listOf(WalletOverviewFragment::class.java, WalletSpotFragment::class.java,
            WalletMarginFragment::class.java, WalletFuturesFragment::class.java)
        for ((page, shown) in pages.withIndex()) {
            wallet.mBinding.vpWallet.turnTo(page)
            // The page's class name is the assertion message, so a failure names the page that was
            // not resumed.
            assertTrue(shown.name, shown in activity.resumedPages())
        }

        RxBus.instance.post(RxBusData.Action.WALLET_CHANGE_TAB.createRxBusData(4))
        idle()
        assertEquals(4, wallet.mBinding.vpWallet.currentItem)

        // The finance page's own tabs: coins, then holdings.
        val finance = wallet.childFragmentManager.fragments.filterIsInstance<WalletFinanceFragment>().single()
        assertTrue(WalletCoinFragment::class.java in activity.resumedPages())
        // The finance page opens on its coins page, and the holdings tab moves its inner pager to
        // index 1.
        finance.mBinding.tvFwfHoldproduct.performClick()
        idle()
        assertEquals(1, finance.mBinding.vpFwf.currentItem)
    }

    @Test fun theFuturesPageSwitchesToCoinContractsWithTheirHideEmptySetting() {
        logIn()
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        idle()
        val wallet = activity.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        RxBus.instance.post(RxBusData.Action.WALLET_CHANGE_TAB.createRxBusData(3))
        idle()
        // The hide-empty setting is set before the futures page's checkbox is read, and it is left
        // set after this test.
        AppSettings.isVisibleFuturesBNoAsset = true
        val futures = wallet.childFragmentManager.fragments.filterIsInstance<WalletFuturesFragment>().single()
        // handleError is called with every argument null.
        futures.handleError(null, null, null, null) // no server: the placeholder gives way to the real header
        idle()
        val page = futures.requireView()
        // The page is measured and laid out at 1080 by 1920 so that its views have a size before
        // the clicks.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 1080, 1920)

        val hideEmpty = page.findViewById<CheckBox>(R.id.cb_hide_no_assets)
        page.findViewById<View>(R.id.rb_coin_contract).performClick()
        idle()

        // After the switch to coin contracts, the checkbox reflects the setting stored in
        // AppSettings.
        assertEquals(true, hideEmpty.isChecked)
        // The bus replays its events to the wallets of later tests: they start on the first page again.
        RxBus.instance.post(RxBusData.Action.WALLET_CHANGE_TAB.createRxBusData(0))
    }
}
