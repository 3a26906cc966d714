package com.app.xt.home.ui

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home area's screens. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theShortcutAreaOffersNoManagingToALoggedOutUser() {
        val activity = Robolectric.buildActivity(VajraDistrictActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.mBinding.tvManager.visibility)
    }
}
