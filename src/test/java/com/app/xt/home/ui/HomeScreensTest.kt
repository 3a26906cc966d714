package com.app.xt.home.ui

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.launch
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
        activity.mBinding.tabLayout.getChildAt(2).tap()
        assertEquals(View.VISIBLE, activity.mBinding.rg.visibility)
    }
}
