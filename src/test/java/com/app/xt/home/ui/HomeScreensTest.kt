/*
 * Checks the home area's shortcut-zone and market-list screens. It covers what a logged-out user
 * is offered, which tab shows the spot/ETF switch, and that a signed-in user's zone swap is stored
 * for that user in MarketLists.book.
 */
package com.app.xt.home.ui

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.data.resp.VajraDistrictBean
import com.chad.library.adapter.base.BaseQuickAdapter
import exchange.MarketLists
import com.app.xt.tap
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home area's screens. */
class HomeScreensTest : ScreenTest() {

    @Test
    fun theShortcutAreaOffersNoManagingToALoggedOutUser() {
        val activity = launch(VajraDistrictActivity::class.java)
        assertEquals(View.GONE, activity.mBinding.tvManager.visibility)
    }

    @Test
    fun theMarketListOffersSpotOrEtfOnlyOnTheGainersAndLosersTabs() {
        val activity = launch(MainMarketListActivity::class.java, "index" to 0, "spotIndex" to 0, "symbol" to null)
        assertEquals(View.GONE, activity.mBinding.rg.visibility)
        // The child at index 2 of the tab layout shows the rg switch that index 0 keeps hidden.
        activity.mBinding.tabLayout.getChildAt(2).tap()
        assertEquals(View.VISIBLE, activity.mBinding.rg.visibility)
    }

    /** The zones: the stand-in's groups; a signed-in user swaps a zone of theirs for another and saves, the server keeps it. */
    @Test
    fun aUserSwapsOneOfTheirZonesAndTheServerKeepsTheChoice() {
        val user = logIn()
        val activity = launch(VajraDistrictActivity::class.java)
        settle()
        val catalog = activity.mBinding.rvVajraDistrict.adapter as BaseQuickAdapter<*, *>
        // Title rows head the groups in the catalog, and the other rows are zones.
        val titles = catalog.data.map { it as VajraDistrictBean }.filter { it.ifTitle }.map { it.title }
        assertEquals(listOf("Markets", "Trade", "Assets"), titles)

        activity.mBinding.tvManager.tap()
        val mine = activity.mBinding.rvUserVajraDistrict.adapter as BaseQuickAdapter<*, *>
        // The item listener is called directly with position 0 of the user's own list.
        mine.getOnItemClickListener()!!.onItemClick(mine, activity.mBinding.rvUserVajraDistrict, 0) // takes zone 1 out
        val deposit = catalog.data.indexOfFirst { (it as VajraDistrictBean).name == "Deposit" }
        catalog.getOnItemClickListener()!!.onItemClick(catalog, activity.mBinding.rvVajraDistrict, deposit)
        activity.mBinding.tvSave.tap()
        settle()

        // After saving, the user's stored list holds ids 2 through 9: zone 1 is gone and the added
        // zone is in the list.
        assertEquals(listOf(2, 3, 4, 5, 6, 7, 8, 9), MarketLists.book.zones[user.id])
    }
}
