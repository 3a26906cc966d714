/*
 * Checks the identity-verification steps: the basic step's name check and its hand-off to the
 * primary step, the card-type check, and the text that the upload, real-name and video screens
 * build from their extras. Each test launches one screen with its own extras.
 */
package com.app.xt.account.ui.kyc

import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.lastToast
import com.app.xt.launch
import com.app.xt.started
import com.app.xt.string
import org.junit.Assert.assertEquals
import org.junit.Test

/** The identity verification (KYC) screens. */
class KycScreensTest : ScreenTest() {
    @Test
    fun basicAuthNeedsAName() {
        val activity = launch(BasicAuthActivity::class.java)
        // This button is reached through findViewById with its resource id, not through a binding
        // field.
        activity.findViewById<android.view.View>(R.id.basicNextTv).performClick()
        idle()
        assertEquals(string(R.string.name_can_not_be_empty), lastToast())
    }

    @Test
    fun basicAuthWithANameGoesOnToPrimaryAuth() {
        // The same click as in the test above, but with a realName extra; it now starts
        // PrimaryAuthActivity instead of toasting.
        val activity = launch(BasicAuthActivity::class.java, "realName" to "Ann Lee")
        activity.findViewById<android.view.View>(R.id.basicNextTv).performClick()
        assertEquals(PrimaryAuthActivity::class.java.name, activity.started())
    }

    @Test
    fun primaryAuthNeedsACardType() {
        val activity = launch(PrimaryAuthActivity::class.java, "realName" to "Ann Lee")
        activity.mBinding.continueTv.performClick()
        idle()
        assertEquals(string(R.string.card_can_not_be_empty), lastToast())
    }

    @Test
    fun primaryUploadNamesThePersonAndTheCard() {
        // Only cardName shows up in the subtitle that is checked; realName and cardId are passed
        // but not asserted.
        val activity = launch(PrimaryAuthUploadActivity::class.java, "realName" to "Ann Lee", "cardName" to "Passport", "cardId" to "X1")
        assertEquals(string(R.string.verification_down, "Passport"), activity.mBinding.subtitleText.text.toString())
    }

    @Test
    fun realNameAuthShowsItsTitle() {
        val activity = launch(RealNameAuthActivity::class.java)
        // executePendingBindings makes the data binding apply its pending values at once, so
        // headTitle is read after the binding has set it.
        activity.mBinding.executePendingBindings()
        assertEquals(string(R.string.real_auth_title), activity.mBinding.commonAppBar.headTitle)
    }

    @Test
    fun advancedVideoShowsTheNumberToRead() {
        // The titleNumber extra is shown exactly as given, with no formatting.
        val activity = launch(AdvancedVideoAuthActivity::class.java, "titleNumber" to "4821")
        assertEquals("4821", activity.mBinding.titleView.text.toString())
    }
}
