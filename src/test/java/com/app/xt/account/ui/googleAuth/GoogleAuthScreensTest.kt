/*
 * Launches the Google authenticator screens with a type extra and checks what they show at start,
 * or what a single input does. Each test stands alone and checks its state straight after launch
 * or after one action.
 */
package com.app.xt.account.ui.googleAuth

import android.view.View
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.string
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The Google authenticator screens: tips, new, bind/verify and second step. */
class GoogleAuthScreensTest : ScreenTest() {
    @Test
    fun tipsRightArrowTurnsToTheNextPage() {
        val activity = launch(GoogleAuthTipsActivity::class.java)
        activity.mBinding.imgRight.performClick()
        idle()
        // After one tap on the right arrow, the pager stands on index 1.
        assertEquals(1, activity.mBinding.viewPager.currentItem)
    }

    @Test
    fun newAuthOfTypeZeroShowsThePathTitle() {
        val activity = launch(GoogleNewAuthActivity::class.java, "type" to 0)
        // With type 0, the new-auth title is the google_path_two text.
        assertEquals(string(R.string.google_path_two), activity.binding.titleView.text.toString())
    }

    @Test
    fun bindingFromTheLoginSettingHidesTheNoAccessLink() {
        val activity = launch(GoogleAuthActivity::class.java, "type" to 1)
        // With type 1, the left title of the title bar is hidden entirely (GONE, not INVISIBLE).
        assertEquals(View.GONE, activity.mBinding.titleBar.leftTitleView.visibility)
    }

    @Test
    fun secondStepKeepsItsActionOffUntilAllThreeCodesAreIn() {
        val activity = launch(SecondGoogleAuthActivity::class.java, "type" to 1)
        assertEquals(string(R.string.gt_reset_auth), activity.mBinding.actionLabel.text.toString())
        // Only one of the codes is entered here, and the action label must stay unclickable; under
        // type 1 it reads gt_reset_auth.
        activity.mBinding.hintInput.setText("123456")
        assertFalse(activity.mBinding.actionLabel.isClickable)
    }

}
