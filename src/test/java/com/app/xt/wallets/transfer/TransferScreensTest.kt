package com.app.xt.wallets.transfer

import android.view.View
import com.app.xt.wallets.idle
import com.app.xt.wallets.launch
import com.app.xt.wallets.logIn
import com.app.xt.wallets.started
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import com.app.xt.R
import com.app.xt.wallets.transfer.ui.WalletSelectMarketActivity
import com.app.xt.wallets.transfer.ui.WalletTransferActivity

/** Transfer between accounts, and the margin market picker. */
@RunWith(RobolectricTestRunner::class)
class TransferScreensTest {
    @After fun stop() = stopKoin()

    private fun transfer(from: String, to: String) = launch(
        WalletTransferActivity::class.java,
        "fromAccount" to from, "toAccount" to to, "currencyName" to "usdt", "symbolName" to "btc_usdt", "fromPage" to 10
    )

    @Test fun swappingTheAccountsSwapsTheirNames() {
        logIn()
        val activity = transfer("SPOT", "FINANCE")
        assertEquals(activity.getString(R.string.wallet_spot_account), activity.mBinding.tvFromAccount.text.toString())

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
        assertEquals(View.GONE, transfer("FINANCE", "SPOT").mBinding.clMarket.visibility)
    }

    @Test fun marketPickerOpensWithoutAnAccount() {
        logIn()
        assertEquals(false, launch(WalletSelectMarketActivity::class.java).isFinishing)
    }
}
