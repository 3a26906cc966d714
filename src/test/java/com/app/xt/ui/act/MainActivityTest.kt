package com.app.xt.ui.act

import androidx.lifecycle.MutableLiveData
import com.app.xt.ScreenTest
import com.app.xt.apiservices.system.data.FlagResp
import com.app.xt.app
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.ui.act.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app starts (App from the manifest) on the main screen, whose bottom tabs switch its pages. */
class MainActivityTest : ScreenTest() {

    @Test
    fun theMainScreenShowsItsTabsAndATabTapSwitchesThePage() {
        val activity = launch(MainActivity::class.java)
        assertEquals(5, activity.mBinding.tabMain.childCount)
        assertEquals(5, activity.mBinding.viewPager.adapter!!.itemCount)

        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_MARKET).performClick()
        idle()

        assertEquals(MainActivity.TAB_MARKET, activity.mBinding.viewPager.currentItem)
    }

    @Test
    fun theAssetsTabAsksALoggedOutUserToLogIn() {
        val activity = launch(MainActivity::class.java)

        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        idle()

        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    @Test
    fun aServerUnderMaintenanceOpensTheMaintenanceScreenWithItsEndTime() {
        val activity = launch(MainActivity::class.java)

        (activity.viewModel().getFlag() as MutableLiveData<FlagResp>).value = FlagResp(true, "10:00", "12:00")

        val next = activity.startedIntent()!!
        assertEquals(SystemMaintainActivity::class.java.name, next.component!!.className)
        assertEquals("12:00", next.getStringExtra("webTime"))
    }
}
