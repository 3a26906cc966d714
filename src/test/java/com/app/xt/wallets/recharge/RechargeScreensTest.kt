package com.app.xt.wallets.recharge

import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.wallets.recharge.ui.WalletFioRegisterActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeDetailActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Deposit: coin picker, deposit address, deposit detail and FIO registration. */
class RechargeScreensTest : ScreenTest() {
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
