/*
 * Drives the account-to-account transfer screen and the margin market picker after logIn. Every
 * transfer test goes through one helper that fixes the coin to usdt and the market to btc_usdt, so
 * only the two account codes vary. The checks read account names, the market row and the balance
 * text from the activity's data binding, and the picker's results from its BaseQuickAdapter data.
 */
package com.app.xt.wallets.transfer

import android.view.View
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.frames
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.wallets.transfer.ui.WalletSelectMarketActivity
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import exchange.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** Transfer between accounts, and the margin market picker. */
class TransferScreensTest : ScreenTest() {
    /**
     * Account codes are passed as upper-case strings such as SPOT, FINANCE, LEVER and FUTURES_U,
     * and fromPage is always 10.
     */
    private fun transfer(from: String, to: String) = launch(
        WalletTransferActivity::class.java,
        "fromAccount" to from, "toAccount" to to, "currencyName" to "usdt", "symbolName" to "btc_usdt", "fromPage" to 10
    )

    @Test fun swappingTheAccountsSwapsTheirNames() {
        logIn()
        val activity = transfer("SPOT", "FINANCE")
        assertEquals(activity.getString(R.string.wallet_spot_account), activity.mBinding.tvFromAccount.text.toString())

        // Tapping the swap icon exchanges the two sides, so SPOT to FINANCE becomes FINANCE to
        // SPOT.
        activity.mBinding.imgTransfer.performClick()
        idle()

        assertEquals(activity.getString(R.string.wallet_financial_account), activity.mBinding.tvFromAccount.text.toString())
        assertEquals(activity.getString(R.string.wallet_spot_account), activity.mBinding.tvToAccount.text.toString())
    }

    @Test fun aMarginSideShowsTheMarketRow() {
        logIn()
        val activity = transfer("SPOT", "LEVER")
        assertEquals(View.VISIBLE, activity.mBinding.clMarket.visibility)
        assertEquals("BTC/USDT", activity.mBinding.tvMarketName.text.toString())
        // The market row shows only with a LEVER side: between FINANCE and SPOT it is gone.
        assertEquals(View.GONE, transfer("FINANCE", "SPOT").mBinding.clMarket.visibility)
    }

    /** No futures account opened: the transfer towards futures falls back to the finance account, with the spot balance. */
    @Test fun withNoFuturesOpenedTheTransferGoesToTheFinanceAccount() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal(100))
        // The deposited 100 USDT is shown with eight decimal places, as 100.00000000.
        val activity = transfer("SPOT", "FUTURES_U").apply { frames() }
        assertEquals(activity.getString(R.string.wallet_financial_account), activity.mBinding.tvToAccount.text.toString())
        assertEquals("100.00000000 USDT", activity.mBinding.tvTransfersNumber.text.toString())
        activity.mBinding.etAmountCount.setText("20")
        // 20 is below the 100 USDT shown, and the field keeps it exactly as typed.
        assertEquals("20", activity.mBinding.etAmountCount.text.toString())
    }

    @Test fun anAmountTypedBeforeTheBalanceArrivesIsKept() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal(100)) // 5 stays whether or not the balance has arrived
        val activity = transfer("SPOT", "FINANCE") // no settle: the balance is still on its way
        activity.mBinding.etAmountCount.setText("5")
        assertEquals("5", activity.mBinding.etAmountCount.text.toString())
    }

    @Test fun marketPickerOpensWithoutAnAccount() {
        logIn()
        assertEquals(false, launch(WalletSelectMarketActivity::class.java).isFinishing)
    }

    /** The search takes a pair as the list writes it, with its slash. */
    @Test fun marketPickerFindsAPairTypedWithItsSlash() {
        logIn()
        val activity = launch(WalletSelectMarketActivity::class.java).apply { frames() }
        activity.mBinding.etCoinName.setText("ETH/USDT")
        idle()
        // Typing ETH/USDT leaves only the market named eth_usdt, so the slash form typed matches
        // the underscore name that the data holds.
        val shown = (activity.mBinding.rvListData.adapter as BaseQuickAdapter<*, *>).data.map { (it as LeverMarketResp).marketName }
        assertEquals(listOf("eth_usdt"), shown)
    }
}
