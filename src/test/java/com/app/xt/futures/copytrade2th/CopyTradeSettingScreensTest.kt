package com.app.xt.futures.copytrade2th

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.app.xt.R
import com.app.xt.futures.copytrade2th.setting.ui.CopyingSettingActivity
import com.app.xt.futures.copytrade2th.setting.ui.WithSingleSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The copy-trading settings screens of a follower and of a lead trader. */
@RunWith(RobolectricTestRunner::class)
class CopyTradeSettingScreensTest {

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theFollowerSettingsBackArrowHandsBackWhetherTheProfileChanged() {
        val activity = Robolectric.buildActivity(CopyingSettingActivity::class.java).setup().get()
        idle()

        activity.mBinding.include.backIv.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("changeUserMsg"))
    }

    @Test
    fun theTraderSettingsAskForASymbolBeforeTheLeadSymbolsCanBeChosen() {
        val activity = Robolectric.buildActivity(WithSingleSettingActivity::class.java).setup().get()
        idle()

        activity.mBinding.clDocumenting.performClick()
        idle()

        val expected = activity.getString(R.string.zalmevik_choose_symbol)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any {
            @Suppress("DEPRECATION")
            it.view?.findViewById<TextView>(R.id.smart_toast_message)?.text?.toString() == expected
        })
    }
}
