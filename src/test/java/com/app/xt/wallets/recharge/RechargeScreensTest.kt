package com.app.xt.wallets.recharge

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
import com.app.xt.wallets.recharge.ui.WalletFioRegisterActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeDetailActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity

/** Deposit: coin picker, deposit address, deposit detail and FIO registration. */
@RunWith(RobolectricTestRunner::class)
class RechargeScreensTest {
    @After fun stop() = stopKoin()

    @Test fun depositShowsTheCoin() {
        logIn()
        assertEquals("USDT", launch(WalletRechargeActivity::class.java, "currencyName" to "usdt").binding.tvRechargeCoinName.text.toString())
    }

    @Test fun depositDetailOpens() {
        logIn()
        assertEquals(false, launch(WalletRechargeDetailActivity::class.java, "bizId" to "77").isFinishing)
    }

    @Test fun coinPickerOpens() {
        logIn()
        assertEquals(false, launch(WalletRechargeSelectCoinActivity::class.java, "fromPage" to 1).isFinishing)
    }

    @Test fun fioRegistrationShowsTheAddress() {
        logIn()
        val activity = launch(WalletFioRegisterActivity::class.java, "address" to "addr-1", "symbolId" to "2", "chainId" to "3")
        assertEquals("addr-1", activity.mBinding.tvFioAddress.text.toString())
    }
}
