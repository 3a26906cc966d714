package com.app.xt.wallets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lang.AppSettings
import com.app.xt.ui.act.MainActivity
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.findIn
import com.app.xt.frames
import com.app.xt.idle
import com.app.xt.lastToast
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.startedIntent
import com.app.xt.string
import com.app.xt.tap
import com.app.xt.texts
import com.app.xt.topWindow
import com.app.xt.waitFor
import com.app.xt.ui.act.asset.BillDetailsActivity
import com.app.xt.ui.act.asset.RechargeAndRaiseHistoryActivity
import com.app.xt.ui.frg.RRHistoryFragment
import com.app.xt.wallets.financial.ui.FinancialFundingHistoryActivity
import com.app.xt.wallets.fundinghistory.ui.SpotFundingHistoryMainActivity
import com.app.xt.wallets.fundinghistory.ui.FundingHistoryPagingFragment
import com.app.xt.wallets.financial.ui.WalletFinanceDetailActivity
import com.app.xt.wallets.recharge.ui.WalletFioRegisterActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeActivity
import com.app.xt.wallets.wallet.ui.WalletFinanceFragment
import com.app.xt.wallets.recharge.ui.WalletRechargeDetailActivity
import com.app.xt.wallets.transfer.ui.WalletSelectMarketActivity
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.app.xt.wallets.wallet.ui.WalletOverviewFragment
import com.app.xt.wallets.withdraw.ui.WalletWithdrawActivity
import com.app.xt.wallets.withdrawv2.ui.BlockchainFragment
import com.app.xt.wallets.withdrawv2.ui.WalletWithdrawV2Activity
import com.app.xt.wallets.lessasset.ui.WalletLessAssetExchangeXTActivity
import com.app.xt.wallets.wallet.ui.WalletFragment
import com.app.xt.wallets.withdraw.ui.WalletWithdrawDetailActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import exchange.Loans
import exchange.StandIn
import exchange.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The wallet's jobs on the exchange's stand-in: assets, deposit, withdraw, transfer. */
class WalletJobsTest : ScreenTest() {
    /** Taps the shown view with [text] in the window on top (a popup's list included). */
    private fun tapShown(text: String) {
        // WindowManagerGlobal is hidden from the SDK, so reflection reaches it; its mViews holds
        // the root view of every window added.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Reversed, the most recently added window, usually a popup, is searched first; within a
        // window the search is depth first and takes the first shown TextView whose text matches
        // exactly, failing with the text when none does.
        var view = roots.filterIsInstance<View>().reversed().firstNotNullOfOrNull { find(it) } ?: error("no '$text' shown")
        // A label in a list row is often not clickable itself, so the tap goes to its nearest
        // clickable ancestor; with none, it lands on the topmost View above it.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.tap()
        settle()
    }

    @Test fun theAssetsTabTotalsTheBalancesAtTheLastPrices() {
        val account = logIn()
        StandIn.deposit(account.login, "btc", BigDecimal("0.5"))
        StandIn.deposit(account.login, "usdt", BigDecimal("4325.05")) // 0.1 BTC at the last BTC/USDT price, 43250.5
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        settle()
        val overview = activity.allFragments().filterIsInstance<WalletOverviewFragment>().single()
        // The total is in BTC with eight decimals: 0.5 BTC plus 4325.05 / 43250.5 = 0.1 BTC gives
        // 0.60000000.
        assertEquals("0.60000000", overview.mBinding.tvTotalAssetsCount.text.toString())
        // Only the start is checked, since the spot figure may carry more text after the amount.
        assertTrue(overview.mBinding.tvSpotAmount.text.toString().startsWith("0.60000000"))
    }

    @Test fun aDepositShowsItsAddressThenInTheHistoryAndItsDetail() {
        val account = logIn()
        val deposit = launch(WalletRechargeActivity::class.java, "currencyName" to "usdt")
        settle()
        // The chain is picked from a popup list; the address field fills only after a chain is
        // chosen.
        tapShown("TRC20 (TRC20)")
        val address = deposit.binding.tvRechargeAddress.text.toString()
        assertTrue(address, address.matches(Regex("T[1-9A-HJ-NP-Za-km-z]{33}")))

        StandIn.deposit(account.login, "usdt", BigDecimal("25"))
        val history = launch(SpotFundingHistoryMainActivity::class.java, "page" to "deposit")
        settle()
        // The history writes the amount with eight decimals while the detail below shows it bare,
        // "25".
        assertTrue(history.shows("25.00000000"))
        val detail = launch(WalletRechargeDetailActivity::class.java, "bizId" to "1")
        settle()
        assertEquals("25", detail.mBinding.tvAmount.text.toString())
    }

    @Test fun aFioChainAsksForAHandleOfItsOwnRuleWhichThenIsTheDepositAddress() {
        logIn()
        val deposit = launch(WalletRechargeActivity::class.java, "currencyName" to "fio")
        settle()
        tapShown("FIO (FIO)")
        // generateSequence keeps taking the screen's started intents until none is left, and last
        // picks the final one aimed at the register screen; it throws when there is none.
        val opened = generateSequence { deposit.startedIntent() }.last { it.component?.className == WalletFioRegisterActivity::class.java.name }
        val register = launch(WalletFioRegisterActivity::class.java, opened)
        assertTrue(register.mBinding.tvFioAddress.text.startsWith("FIO")) // the account's key the handle will point at
        // The capital A breaks that rule, so the tap below is refused with the input error toast
        // and registers nothing.
        register.mBinding.etBtcFio.setText("Ann") // lower case letters and digits only
        register.mBinding.dbFioRegister.tap()
        assertEquals(string(R.string.fio_input_address_error), lastToast())
        register.mBinding.etBtcFio.setText("ann")
        Thread.sleep(600) // past the button's guard against double taps (it reads the wall clock)
        register.mBinding.dbFioRegister.tap()
        settle()
        // The registered handle, the lower-case name with "@xt", becomes the deposit address on
        // the screen that opened the register page.
        assertEquals("ann@xt", deposit.binding.tvRechargeAddress.text.toString())
    }

    // The Assets tab's finance page with its held products listed.
    private fun heldProducts(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        settle()
        // The held products are listed only after this entry on the finance page is tapped.
        main.allFragments().filterIsInstance<WalletFragment>().single().mBinding.tabWallet.getChildAt(4).tap() // Financial
        settle()
        main.allFragments().filterIsInstance<WalletFinanceFragment>().single().mBinding.tvFwfHoldproduct.tap()
        settle()
        waitFor { main.frames(); main.shows("USDT 7D") } // the holdings' answer may land after the page's first frames
        return main
    }

    @Test fun aC2cPurchaseIsHeldOnTheAssetsFinancePageAndOpensItsDetail() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("300"))
        Wallets.transfer(account, "usdt", BigDecimal("200"), "spot", "finance")
        // The test takes a null answer from Loans.buy as the purchase going through with no error.
        assertEquals(null, Loans.buy(account, 1, BigDecimal("100"))) // 7 days at 12 %
        val main = heldProducts()
        tapShown("USDT 7D")
        val opened = generateSequence { main.startedIntent() }.last { it.component?.className == WalletFinanceDetailActivity::class.java.name }
        val detail = launch(WalletFinanceDetailActivity::class.java, opened)
        settle()
        // Amount and rate are written with eight decimals, the rate with a percent sign; on
        // failure the message lists every text on the screen.
        assertTrue(texts(detail.window.decorView).toString(), detail.shows("100.00000000") && detail.shows("12.00000000%"))
    }

    @Test fun aHeldProductKeepsItsNameWhileTheAmountsAreHidden() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("300"))
        Wallets.transfer(account, "usdt", BigDecimal("200"), "spot", "finance")
        Loans.buy(account, 1, BigDecimal("100"))
        // Set before the pages are built, so the finance page reads it when it first draws.
        AppSettings.assetIsEyes = true // the eye on the Assets pages: amounts shown as ******
        val main = heldProducts()
        // The product's name stays visible while its amount of 100 does not appear anywhere on
        // screen.
        assertTrue(texts(main.window.decorView).toString(), main.shows("USDT 7D") && !main.shows("100.00000000"))
    }

    @Test fun aWithdrawalTakesTheAmountAndItsCancelReturnsIt() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("100"))
        launch(MainActivity::class.java) // the app's start loads the coins the withdraw screen looks up
        settle()
        val withdraw = launch(WalletWithdrawActivity::class.java, "currencyName" to "usdt", "transferType" to 0)
        settle()
        tapShown("TRC20 (TRC20)")
        // A malformed address shows the error line under the field before anything is submitted.
        withdraw.mBinding.etRaiseAddress.setText("not an address")
        settle()
        assertEquals(View.VISIBLE, withdraw.mBinding.tvAddressErrorRemind.visibility)
        // "T" plus "Ab3" eleven times is 34 characters, the same shape the deposit address had,
        // all within the base58 alphabet.
        withdraw.mBinding.etRaiseAddress.setText("T" + "Ab3".repeat(11))
        withdraw.mBinding.etRaiseNumber.setText("30")
        settle()
        // The submit leads to the security check; the WITHDRAW_2FA event posted next carries that
        // check's result, as the check itself would.
        withdraw.mBinding.tvRaiseSubmit.tap()
        // confirmed, the security check passed with the mailed codes hands its result on
        RxBus.post(RxBusData.Action.WITHDRAW_2FA.createRxBusData("fa-withdraw"))
        settle()
        // The whole 30 leaves the available balance at once: 100 - 30 = 70.
        assertEquals("70", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())

        val detail = launch(WalletWithdrawDetailActivity::class.java, "bizId" to "1", "fromPage" to 0)
        settle()
        assertEquals("-29", detail.mBinding.tvAmount.text.toString()) // what arrives: 30 less the fee, 1
        detail.mBinding.dbCancelWithdraw.tap()
        tapShown(string(R.string.wallets_cancel_withdraw))
        // The cancel returns all 30, fee included, so the balance is back at 100.
        assertEquals("100", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        // the funding records' withdrawal page lists it beside an in-site withdrawal, which has no chain
        exchange.Accounts.register("fay@mail.example.com", "Passw0rd1")
        // An in-site withdrawal of 10 to the second account, recorded without a chain.
        exchange.Funds.inSite(account, exchange.Markets.coin("usdt")!!.id.toString(), "fay@mail.example.com", BigDecimal.TEN, "fa-inside")
        val history = launch(SpotFundingHistoryMainActivity::class.java, "page" to "withdraw")
        settle()
        // "f1" is the tag a ViewPager2 fragment adapter gives the page at position 1; the list
        // there holds the cancelled chain withdrawal and the in-site one.
        assertEquals(2, (history.supportFragmentManager.findFragmentByTag("f1") as FundingHistoryPagingFragment).binding.rvPaging.adapter!!.itemCount)
    }

    @Test fun theChainPickedOnTheV2FormGivesItsFeeAndTheWithdrawalGoesOutOnIt() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("100"))
        launch(MainActivity::class.java)
        settle()
        val withdraw = launch(WalletWithdrawV2Activity::class.java, "currencyName" to "usdt", "transferType" to 0)
        settle()
        // The chain form is the first BlockchainFragment the screen hosts.
        val form = withdraw.allFragments().filterIsInstance<BlockchainFragment>().first()
        form.mBinding.clChain.tap()
        tapShown("TRC20 (TRC20)")
        form.mBinding.etRaiseAddress.setText("T" + "Ab3".repeat(11))
        form.mBinding.etRaiseNumber.setText("30")
        settle()
        assertEquals("29.00000000", form.mBinding.tvRaisePracticalNumber.text.toString()) // 30 less the chain's fee, 1
        form.mBinding.tvRaiseSubmit.tap()
        RxBus.post(RxBusData.Action.WITHDRAW_2FA.createRxBusData("fa-withdraw"))
        settle()
        // As on the older form, 100 - 30 = 70 remains available once the withdrawal is submitted.
        assertEquals("70", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        // the form opens the withdrawal's detail, under review, whose cancel returns the 30
        val opened = generateSequence { withdraw.startedIntent() }.last { it.component?.className == WalletWithdrawDetailActivity::class.java.name }
        val detail = launch(WalletWithdrawDetailActivity::class.java, opened)
        settle()
        detail.mBinding.dbCancelWithdraw.tap()
        tapShown(string(R.string.wallets_cancel_withdraw))
        assertEquals("100", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        // Once cancelled, the withdrawal has no cancel button left.
        assertEquals(View.GONE, detail.mBinding.dbCancelWithdraw.visibility)
    }

    /** The small-asset conversion that the Assets tab's spot page opens, its coins evaluated. */
    private fun smallAssets(): WalletLessAssetExchangeXTActivity {
        val main = launch(MainActivity::class.java)
        main.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        settle()
        main.allFragments().filterIsInstance<WalletFragment>().single().mBinding.tabWallet.getChildAt(1).tap() // the Spot tab
        // Frames lay the spot list's head out, so the search below finds the conversion entry.
        main.frames()
        findIn<View>(main.window.decorView, R.id.clExchangeXt)!!.tap() // in the spot list's head, laid out on the page
        settle()
        // The conversion screen is launched with the intent the spot page recorded when its entry
        // was tapped.
        return launch(WalletLessAssetExchangeXTActivity::class.java, main.startedIntent()!!).also { settle() }
    }

    @Test fun aTransferAndASmallAssetConversionMoveTheBalancesAndShowInTheFundingHistories() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("100"))
        StandIn.deposit(account.login, "doge", BigDecimal("100")) // 9.12 USDT, under the 0.001 BTC of a small asset
        val transfer = launch(WalletTransferActivity::class.java, "fromAccount" to "SPOT", "toAccount" to "FINANCE",
            "currencyName" to "usdt", "symbolName" to "", "fromPage" to 10)
        settle()
        transfer.mBinding.etAmountCount.setText("20")
        // idle lets the amount field's listeners run before the submit reads it.
        idle()
        transfer.mBinding.dbSubmit.tap()
        settle()
        assertEquals("80", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        // The 20 taken from spot (100 - 20 = 80) lands in the finance account.
        assertEquals("20", Wallets.balance(account, "usdt", "finance").available.stripTrailingZeros().toPlainString())

        val convert = smallAssets()
        // Tapping the first row's layout selects that coin; the figure below is filled in
        // afterwards, hence the wait.
        convert.mBinding.coinRev.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout).tap()
        waitFor { convert.mBinding.exchangeNum.text.isNotEmpty() }
        // 9.12 / 3.125 = 2.9184, and 2.9184 × 0.98 = 2.860032.
        assertEquals("2.860032", convert.mBinding.exchangeNum.text.toString()) // 9.12 USDT at 3.125 a XT, less 2%
        convert.mBinding.comfirmBtn.tap()
        settle()
        // The confirm button sits in a popup, so it is looked up in the top window rather than in
        // the activity.
        findIn<View>(topWindow(), R.id.tv_submit)!!.tap()
        settle()
        // All the DOGE is spent, and the XT credited matches the figure quoted on the screen.
        assertEquals("0", Wallets.balance(account, "doge").available.stripTrailingZeros().toPlainString())
        assertEquals("2.860032", Wallets.balance(account, "xt").available.stripTrailingZeros().toPlainString())

        val conversions = launch(SpotFundingHistoryMainActivity::class.java, "page" to "exchangeXT")
        settle()
        assertTrue(texts(conversions.window.decorView).toString(), conversions.shows("2.860032 XT"))
        val transfers = launch(SpotFundingHistoryMainActivity::class.java, "page" to "transfer")
        settle()
        assertTrue(texts(transfers.window.decorView).toString(), transfers.shows("20"))
        val bills = launch(FinancialFundingHistoryActivity::class.java)
        settle()
        // Loose check: any text containing "20" on the finance bills screen passes.
        assertTrue(texts(bills.window.decorView).any { it.contains("20") })
        val deposits = launch(RechargeAndRaiseHistoryActivity::class.java)
        settle()
        deposits.allFragments().filterIsInstance<RRHistoryFragment>().first().binding.recyclerViewBill
            .findViewHolderForAdapterPosition(0)!!.itemView.tap() // the newest deposit, 100 DOGE
        // The bill detail opens from the intent the tapped row recorded.
        val bill = launch(BillDetailsActivity::class.java, deposits.startedIntent()!!)
        // The detail writes the amount with one decimal, "100.0", beside the coin in capitals.
        assertEquals("100.0 DOGE", bill.mBinding.tvNumber.text.toString() + " " + bill.mBinding.tvCoin.text)
    }

    @Test fun aTransferToTheMarginAccountGoesToTheMarketPickedInItsList() {
        val account = logIn()
        StandIn.deposit(account.login, "eth", BigDecimal("2"))
        launch(MainActivity::class.java) // the app's start loads the coins and markets that the list shows
        settle()
        val transfer = launch(WalletTransferActivity::class.java, "fromAccount" to "SPOT", "toAccount" to "LEVER",
            "currencyName" to "usdt", "symbolName" to "", "fromPage" to 10)
        settle()
        transfer.mBinding.clMarket.tap()
        // The market list is started for a result; the request is taken from Robolectric's shadow,
        // so the test can launch the list itself.
        val pick = shadowOf(transfer).nextStartedActivityForResult
        val markets = launch(WalletSelectMarketActivity::class.java, pick.intent)
        settle()
        markets.mBinding.rvListData.findViewHolderForAdapterPosition(1)!!.itemView.tap() // ETH/USDT, below BTC/USDT
        // The list's result code and intent are handed back to the transfer screen by hand, since
        // the two screens were launched separately.
        shadowOf(transfer).receiveResult(pick.intent, shadowOf(markets).resultCode, shadowOf(markets).resultIntent)
        settle()
        assertEquals("ETH/USDT ETH", transfer.mBinding.tvMarketName.text.toString() + " " + transfer.mBinding.tvCoinName.text)
        transfer.mBinding.etAmountCount.setText("0.5")
        idle()
        transfer.mBinding.dbSubmit.tap()
        settle()
        // A margin transfer is booked under the picked market, in the "margin:eth_usdt" account.
        assertEquals("0.5", Wallets.balance(account, "eth", "margin:eth_usdt").available.stripTrailingZeros().toPlainString())
    }

    @Test fun aCoinThatCannotBeConvertedShowsTheAppsMessageAndNothingSelectedSendsNothing() {
        val account = logIn()
        StandIn.deposit(account.login, "xt", BigDecimal("0.01")) // XT itself is no small asset to convert into XT
        val convert = smallAssets()
        convert.mBinding.coinRev.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout).tap()
        // The toast names the coin that cannot be picked.
        assertEquals(string(R.string.un_selected_coin_tip, "XT"), lastToast())
        val asked = StandIn.log.size
        convert.mBinding.comfirmBtn.tap()
        settle()
        assertEquals(asked, StandIn.log.size)
        // The XT balance is untouched.
        assertEquals("0.01", Wallets.balance(account, "xt").available.stripTrailingZeros().toPlainString())
    }
}
