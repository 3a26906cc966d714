package com.app.xt.wallets.withdrawv2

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
import com.app.xt.wallets.withdrawv2.ui.AddAddressBookActivity
import com.app.xt.wallets.withdrawv2.ui.AddressBookActivity
import com.app.xt.wallets.withdrawv2.ui.AddressBookSettingActivity
import com.app.xt.wallets.withdrawv2.ui.WalletWithdrawV2Activity

/** Withdraw (on-chain and in-site pages) and the address book. */
@RunWith(RobolectricTestRunner::class)
class WithdrawV2ScreensTest {
    @After fun stop() = stopKoin()

    @Test fun withdrawOpensOnThePageOfItsTransferTypeAndTabsSwitchPages() {
        logIn()
        val activity = launch(WalletWithdrawV2Activity::class.java, "currencyName" to "usdt", "transferType" to 1)
        assertEquals(1, activity.mBinding.vpType.currentItem)

        activity.mBinding.tvBlockchain.performClick()
        idle()

        assertEquals(0, activity.mBinding.vpType.currentItem)
    }

    @Test fun addAddressOpensOnTheFormOfItsType() {
        logIn()
        val activity = launch(
            AddAddressBookActivity::class.java, "addressType" to 1, "currencyName" to "usdt", "fromPage" to 2,
            "accountType" to 0, "account" to "a@b.c", "countCode" to "+1"
        )
        assertEquals(1, activity.mBinding.vpType.currentItem)
    }

    @Test fun addressBookShowsTheCoinOfOnChainAddresses() {
        logIn()
        val activity = launch(AddressBookActivity::class.java, "addressType" to 0, "currencyName" to "usdt")
        assertEquals("USDT", activity.binding.tvCurrency.text.toString())
    }

    @Test fun addressBookSettingOpens() {
        logIn()
        assertEquals(false, launch(AddressBookSettingActivity::class.java).isFinishing)
    }
}
