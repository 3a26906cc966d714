/*
 * Checks the follower and lead-trader copy-trading settings screens: the result that the follower
 * screen's back arrow returns, and how the trader screen's documenting row behaves when logged out
 * and when logged in. The logged-in case compares the top window before and after the tap to
 * detect a popup.
 */
package com.app.xt.futures.copytrade2th

import android.app.Activity
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.futures.copytrade2th.setting.ui.CopyingSettingActivity
import com.app.xt.futures.copytrade2th.setting.ui.WithSingleSettingActivity
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.toasts
import com.app.xt.topWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The copy-trading settings screens of a follower and of a lead trader. */
class CopyTradeSettingScreensTest : ScreenTest() {

    @Test
    fun theFollowerSettingsBackArrowHandsBackWhetherTheProfileChanged() {
        val activity = launch(CopyingSettingActivity::class.java)

        activity.mBinding.include.backIv.performClick()

        assertTrue(activity.isFinishing)
        // Going back always returns RESULT_OK with a changeUserMsg extra; the test checks only
        // that the extra is there, not its value.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("changeUserMsg"))
    }

    @Test
    fun theTraderSettingsAskForASymbolBeforeTheLeadSymbolsCanBeChosen() {
        val activity = launch(WithSingleSettingActivity::class.java)

        // No logIn() call precedes this test, and tapping the row gives the choose-symbol toast.
        activity.mBinding.clDocumenting.performClick()
        idle()

        val expected = activity.getString(R.string.zalmevik_choose_symbol)
        // toasts() is searched for the text, so other toasts shown at the same time do not fail
        // the check.
        assertTrue(toasts().contains(expected))
    }

    @Test
    fun theTraderSettingsOpenWithoutTheSymbolPopupUntilItIsAskedFor() {
        logIn()
        val activity = launch(WithSingleSettingActivity::class.java)
        settle()

        // Right after launch, the activity's own decor view is the top window, so no popup opened
        // by itself.
        assertSame(activity.window.decorView, topWindow())
        activity.mBinding.clDocumenting.performClick()
        idle()
        // After the tap, some other window is on top.
        assertNotSame(activity.window.decorView, topWindow())
    }
}
