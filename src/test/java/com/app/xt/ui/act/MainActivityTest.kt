package com.app.xt.ui.act

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.system.data.FlagResp
import com.app.xt.ui.act.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

/** The app starts (App from the manifest) on the main screen, whose bottom tabs switch its pages. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** App starts Koin in each test's application; the global context is closed after each. */
    @After
    fun stop() = stopKoin()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theMainScreenShowsItsTabsAndATabTapSwitchesThePage() {
        val activity = start()
        assertEquals(5, activity.mBinding.tabMain.childCount)
        assertEquals(5, activity.mBinding.viewPager.adapter!!.itemCount)

        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_MARKET).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainActivity.TAB_MARKET, activity.mBinding.viewPager.currentItem)
    }

    @Test
    fun theAssetsTabAsksALoggedOutUserToLogIn() {
        val activity = start()

        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aServerUnderMaintenanceOpensTheMaintenanceScreenWithItsEndTime() {
        val activity = start()

        (activity.viewModel().getFlag() as MutableLiveData<FlagResp>).value = FlagResp(true, "10:00", "12:00")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SystemMaintainActivity::class.java.name, next.component!!.className)
        assertEquals("12:00", next.getStringExtra("webTime"))
    }
}
