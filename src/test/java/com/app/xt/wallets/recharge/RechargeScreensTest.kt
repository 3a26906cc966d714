/*
 * Signs in and launches the two deposit screens. The coin picker, opened with fromPage 1, must not
 * be finishing right after launch, and the FIO registration screen must show the address extra it
 * was given.
 */
package com.app.xt.wallets.recharge

import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.wallets.recharge.ui.WalletFioRegisterActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Deposit: coin picker and FIO registration. */
class RechargeScreensTest : ScreenTest() {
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
