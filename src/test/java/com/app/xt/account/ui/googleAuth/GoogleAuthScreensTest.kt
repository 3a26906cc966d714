package com.app.xt.account.ui.googleAuth

import android.view.View
import com.app.xt.R
import com.app.xt.account.ScreenChecks.idle
import com.app.xt.account.ScreenChecks.open
import com.app.xt.account.ScreenChecks.startedScreen
import com.app.xt.account.ScreenChecks.string
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The Google authenticator screens: approve, tips, new, bind/verify, second step and rebind. */
@RunWith(RobolectricTestRunner::class)
class GoogleAuthScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun approveNextOpensTheTips() {
        val activity = open(GoogleApproveActivity::class.java)
        activity.mBinding.tvNext.performClick()
        assertEquals(GoogleAuthTipsActivity::class.java.name, startedScreen(activity))
    }

    @Test
    fun tipsRightArrowTurnsToTheNextPage() {
        val activity = open(GoogleAuthTipsActivity::class.java)
        activity.mBinding.imgRight.performClick()
        idle()
        assertEquals(1, activity.mBinding.viewPager.currentItem)
    }

    @Test
    fun newAuthOfTypeZeroShowsThePathTitle() {
        val activity = open(GoogleNewAuthActivity::class.java) { putExtra("type", 0) }
        assertEquals(string(R.string.google_path_two), activity.binding.titleView.text.toString())
    }

    @Test
    fun bindingFromTheLoginSettingHidesTheNoAccessLink() {
        val activity = open(GoogleAuthActivity::class.java) { putExtra("type", 1) }
        assertEquals(View.GONE, activity.mBinding.titleBar.leftTitleView.visibility)
    }

    @Test
    fun secondStepKeepsItsActionOffUntilAllThreeCodesAreIn() {
        val activity = open(SecondGoogleAuthActivity::class.java) { putExtra("type", 1) }
        assertEquals(string(R.string.gt_reset_auth), activity.mBinding.actionLabel.text.toString())
        activity.mBinding.hintInput.setText("123456")
        assertFalse(activity.mBinding.actionLabel.isClickable)
    }

    @Test
    fun rebindShowsItsTitle() {
        val activity = open(GoogleReBindActivity::class.java) { putExtra("googleSecret", "SECRET"); putExtra("result_id", "r-1") }
        activity.binding.executePendingBindings()
        assertEquals(string(R.string.enter_verification_code), activity.binding.commonAppBar.headTitle)
    }
}
