/*
 * Each test logs in, opens a withdraw screen with launch and the extras it needs, then reads the
 * screen's view binding. The add-address tests take the screen's own view model and set values
 * straight onto its LiveData, cast to MutableLiveData, then call idle before asserting.
 * addAddressWithTwoNetworks seeds two networks, TRC20 with id 11 and ERC20 with id 12. Each
 * address test then posts one match entry per network and checks how the screen answers.
 */
package com.app.xt.wallets.withdraw

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.withdraw.ui.WalletCustomScanActivity
import com.app.xt.wallets.withdraw.ui.WalletWithdrawAddAddressActivity
import com.app.xt.wallets.withdraw.ui.WalletWithdrawDisposeActivity
import com.app.xt.wallets.withdraw.ui.WalletWithdrawEditAddressActivity
import com.app.xt.wallets.withdraw.ui.WalletWithdrawSelectCoinActivity
import com.app.xt.wallets.withdraw.vm.WalletWithdrawAddAddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Withdraw screens, and the address check of the add-address screen. */
class WithdrawScreensTest : ScreenTest() {
    @Test fun disposeShowsTheAmountAndCoin() {
        logIn()
        // Amount 12 and coin usdt are expected back as "12 USDT", so the screen upper-cases the
        // coin name and joins it to the amount with a space.
        val activity = launch(WalletWithdrawDisposeActivity::class.java, "amount" to "12", "currencyName" to "usdt")
        assertEquals("12 USDT", activity.binding.tvAmount.text.toString())
    }

    @Test fun editAddressCoinPickerAndScannerOpen() {
        logIn()
        // isFinishing being false only shows that each screen stayed open with these extras; none
        // of their content is checked.
        assertEquals(false, launch(WalletWithdrawEditAddressActivity::class.java).isFinishing)
        assertEquals(false, launch(WalletWithdrawSelectCoinActivity::class.java, "fromPage" to 2, "fromAccount" to "SPOT").isFinishing)
        assertEquals(false, launch(WalletCustomScanActivity::class.java).isFinishing)
    }

    /**
     * The name fills the first and tenth arguments and the id the second and eighth; every other
     * argument is fixed, so two entries differ only in name and id.
     */
    private fun chain(name: String, id: String) = WalletCoinChinaBean(
        name, id, 1, "usdt", 1, 1, 1, id, 0, name, 1, "1", 1, 1
    )

    private fun addAddressWithTwoNetworks(): Pair<WalletWithdrawAddAddressActivity, WalletWithdrawAddAddressViewModel> {
        logIn()
        val activity = launch(WalletWithdrawAddAddressActivity::class.java, "currencyName" to "usdt", "currencyId" to "1")
        // getViewModel on the activity gives the view model held for that activity, so values set
        // on its LiveData reach the screen's observers.
        val vm = activity.getViewModel<WalletWithdrawAddAddressViewModel>()
        (vm.getCoinChinaLiveData() as MutableLiveData).value = listOf(chain("TRC20", "11"), chain("ERC20", "12"))
        idle()
        return activity to vm
    }

    @Test fun anAddressOfAnotherNetworkSwitchesToThatNetwork() {
        // Address 0xabc is reported as not matching network 11 (TRC20) and as matching network 12
        // (ERC20). The screen is expected to hide the error and show ERC20 as the chosen network.
        val (activity, vm) = addAddressWithTwoNetworks()
        (vm.getAddressChain() as MutableLiveData).value =
            listOf(WithdrawalAddressChainResp("0xabc", "11", false, 1), WithdrawalAddressChainResp("0xabc", "12", true, 1))
        idle()
        assertEquals(View.GONE, activity.binding.tvAddressErrorRemind.visibility)
        assertEquals("ERC20", activity.binding.tvChain.text.toString())
    }

    @Test fun anAddressOfNoNetworkShowsTheError() {
        // Both entries carry false, so the address fits neither seeded network.
        val (activity, vm) = addAddressWithTwoNetworks()
        (vm.getAddressChain() as MutableLiveData).value =
            listOf(WithdrawalAddressChainResp("bad", "11", false, 1), WithdrawalAddressChainResp("bad", "12", false, 1))
        idle()
        assertEquals(View.VISIBLE, activity.binding.tvAddressErrorRemind.visibility)
        // Besides showing the error, the screen must leave the submit button unclickable.
        assertEquals(false, activity.binding.tvRaiseSubmit.isClickable)
    }
}
