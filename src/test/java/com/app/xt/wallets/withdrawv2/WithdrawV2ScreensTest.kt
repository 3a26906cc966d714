/*
 * These tests cover the v2 withdraw screen, the add-address screen and the address-book screens,
 * using the shared helpers logIn, launch and idle, plus resumedPages, turnTo, allFragments and
 * waitFor for the pager. The extra transferType or addressType picks the first page of the vpType
 * pager: 0 is the on-chain page and 1 the in-site page. Form tests find the page's fragment by its
 * type, write into its binding and read back the hint views. onChainPage opens transferType 0 and
 * returns its BlockchainFragment. The amount test first seeds that fragment's view model with one
 * TRC20 network whose minimum is 0.5 and a coin record whose balance the cap shows to be 100.
 */
package com.app.xt.wallets.withdrawv2

import androidx.lifecycle.MutableLiveData
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.resumedPages
import com.app.xt.turnTo
import com.app.xt.waitFor
import com.app.xt.allFragments
import exchange.StandIn
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.SpotSingleCoinResp
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.ui.AddAddressBlockchainFragment
import com.app.xt.wallets.withdrawv2.ui.AddAddressBookActivity
import com.app.xt.wallets.withdrawv2.ui.AddAddressInteriorFragment
import com.app.xt.wallets.withdrawv2.ui.AddressBookActivity
import com.app.xt.wallets.withdrawv2.ui.AddressBookSettingActivity
import com.app.xt.wallets.withdrawv2.ui.BlockchainFragment
import com.app.xt.wallets.withdrawv2.ui.InteriorFragment
import com.app.xt.wallets.withdrawv2.ui.WalletWithdrawV2Activity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Withdraw (on-chain and in-site pages) and the address book. */
class WithdrawV2ScreensTest : ScreenTest() {
    @Test fun withdrawOpensOnThePageOfItsTransferTypeAndTabsSwitchPages() {
        logIn()
        val activity = launch(WalletWithdrawV2Activity::class.java, "currencyName" to "usdt", "transferType" to 1)
        // transferType 1 lands on pager item 1, where InteriorFragment is the resumed page; a
        // click on the blockchain tab must then move the pager to item 0.
        assertEquals(1, activity.mBinding.vpType.currentItem)
        assertTrue(InteriorFragment::class.java in activity.resumedPages())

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
        // addressType 1 opens item 1, the in-site form; turnTo(0) must then bring the blockchain
        // form among the resumed pages.
        assertEquals(1, activity.mBinding.vpType.currentItem)
        assertTrue(AddAddressInteriorFragment::class.java in activity.resumedPages())
        activity.mBinding.vpType.turnTo(0)
        assertTrue(AddAddressBlockchainFragment::class.java in activity.resumedPages())
        // an address typed on the blockchain form is matched against the coin's chains, not looked up as an in-site account
        val asked = StandIn.log.size
        // The typed address is T followed by Ab3 eleven times, 34 characters. Only log entries
        // added after the count taken above are checked, so entries from opening the screen can
        // neither satisfy nor break the asserts.
        activity.allFragments().filterIsInstance<AddAddressBlockchainFragment>().single().binding.etRaiseAddress.setText("T" + "Ab3".repeat(11))
        // The absence of inner-transfer/user is checked only after an entry naming
        // withdraw/address/match has appeared, so it covers everything logged up to that match.
        waitFor { StandIn.log.drop(asked).any { "withdraw/address/match" in it } }
        assertTrue(StandIn.log.drop(asked).none { "inner-transfer/user" in it })
    }

    @Test fun addressBookShowsTheCoinOfOnChainAddresses() {
        logIn()
        val activity = launch(AddressBookActivity::class.java, "addressType" to 0, "currencyName" to "usdt")
        // addressType 0 with coin usdt must show the coin name upper-cased.
        assertEquals("USDT", activity.binding.tvCurrency.text.toString())
    }

    @Test fun addressBookSettingOpens() {
        logIn()
        assertEquals(false, launch(AddressBookSettingActivity::class.java).isFinishing)
    }

    @Test fun aPointTypedFirstInTheInSiteAmountBecomesZeroPoint() {
        logIn()
        val activity = launch(WalletWithdrawV2Activity::class.java, "currencyName" to "usdt", "transferType" to 1)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<InteriorFragment>().single()
        // A lone point typed into the in-site amount must already read 0. right after setText,
        // with no idle in between.
        page.binding.etRaiseNumber.setText(".")
        assertEquals("0.", page.binding.etRaiseNumber.text.toString())
    }

    private fun onChainPage(): Pair<WalletWithdrawV2Activity, BlockchainFragment> {
        logIn()
        val activity = launch(WalletWithdrawV2Activity::class.java, "currencyName" to "usdt", "transferType" to 0)
        // single() fails the test if the on-chain page is missing or is present more than once.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<BlockchainFragment>().single()
    }

    @Test fun submittingAnEmptyFormAsksForTheAddressAndTheAmount() {
        val (activity, page) = onChainPage()
        // With nothing seeded or typed, submitting must put the address prompt in the address
        // error view and the enter-amount prompt in the available tip.
        page.mBinding.tvRaiseSubmit.performClick()
        idle()
        assertEquals(activity.getString(R.string.wallet_add_address_placehold_please), page.mBinding.tvAddressErrorRemind.text.toString())
        assertEquals(activity.getString(R.string.wallet_please_enter_amount), page.mBinding.tvAvailableTip.text.toString())
    }

    @Test fun anAmountUnderTheNetworkMinimumIsNamedAndOneOverTheBalanceIsCapped() {
        val (activity, page) = onChainPage()
        // This is the view model the fragment observes; its network list and coin LiveData are set
        // directly, and idle runs once before any typing.
        val vm = page.getViewModel<WalletWithdrawViewModel>()
        (vm.chinaCoinListLiveData as MutableLiveData).value =
            listOf(WalletCoinChinaBean("TRC20", "11", 1, "usdt", 1, 1, 1, "11", 0, "TRC20", 1, "0.5", 1, 1))
        (vm.getSingleCoinLiveData() as MutableLiveData).value = SpotSingleCoinResp("100", "0", "usdt", 1, "0", "100")
        idle()

        // 0.2 is below the network minimum of 0.5, so the tip names the minimum as 0.5USDT, with
        // the figure and the coin joined and no space.
        page.mBinding.etRaiseNumber.setText("0.2")
        assertEquals(activity.getString(R.string.wallet_cannot_less_minimum, "0.5USDT"), page.mBinding.tvAvailableTip.text.toString())

        page.mBinding.etRaiseNumber.setText("500")
        // 500 is over the balance of 100, so the field is rewritten to the balance; compareTo lets
        // 100, 100.0 or 100.00 all pass.
        assertEquals(0, BigDecimal(page.mBinding.etRaiseNumber.text.toString()).compareTo(BigDecimal(100)))
    }
}
