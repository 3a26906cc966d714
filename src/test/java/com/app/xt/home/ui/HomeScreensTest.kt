package com.app.xt.home.ui

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.launch
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home area's screens. */
class HomeScreensTest : ScreenTest() {

    @Test
    fun theShortcutAreaOffersNoManagingToALoggedOutUser() {
        val activity = launch(VajraDistrictActivity::class.java)
        assertEquals(View.GONE, activity.mBinding.tvManager.visibility)
    }
}
