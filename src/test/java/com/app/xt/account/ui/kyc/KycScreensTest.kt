package com.app.xt.account.ui.kyc

import com.app.xt.R
import com.app.xt.account.ScreenChecks.idle
import com.app.xt.account.ScreenChecks.lastToast
import com.app.xt.account.ScreenChecks.open
import com.app.xt.account.ScreenChecks.startedScreen
import com.app.xt.account.ScreenChecks.string
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The identity verification (KYC) screens. */
@RunWith(RobolectricTestRunner::class)
class KycScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun basicAuthNeedsAName() {
        val activity = open(BasicAuthActivity::class.java)
        activity.findViewById<android.view.View>(R.id.basicNextTv).performClick()
        idle()
        assertEquals(string(R.string.name_can_not_be_empty), lastToast())
    }

    @Test
    fun basicAuthWithANameGoesOnToPrimaryAuth() {
        val activity = open(BasicAuthActivity::class.java) { putExtra("realName", "Ann Lee") }
        activity.findViewById<android.view.View>(R.id.basicNextTv).performClick()
        assertEquals(PrimaryAuthActivity::class.java.name, startedScreen(activity))
    }

    @Test
    fun primaryAuthNeedsACardType() {
        val activity = open(PrimaryAuthActivity::class.java) { putExtra("realName", "Ann Lee") }
        activity.mBinding.continueTv.performClick()
        idle()
        assertEquals(string(R.string.card_can_not_be_empty), lastToast())
    }

    @Test
    fun primaryUploadNamesThePersonAndTheCard() {
        val activity = open(PrimaryAuthUploadActivity::class.java) {
            putExtra("realName", "Ann Lee"); putExtra("cardName", "Passport"); putExtra("cardId", "X1")
        }
        assertEquals(string(R.string.verification_down, "Passport"), activity.mBinding.subtitleText.text.toString())
    }

    @Test
    fun realNameAuthShowsItsTitle() {
        val activity = open(RealNameAuthActivity::class.java)
        activity.mBinding.executePendingBindings()
        assertEquals(string(R.string.real_auth_title), activity.mBinding.commonAppBar.headTitle)
    }

    @Test
    fun advancedNameAuthShowsItsTitle() {
        val activity = open(AdvancedNameAuthActivity::class.java) { putExtra("authNumber", "1234") }
        assertEquals(string(2132017819), activity.mBinding.headTitle)
    }

    @Test
    fun advancedVideoShowsTheNumberToRead() {
        val activity = open(AdvancedVideoAuthActivity::class.java) { putExtra("titleNumber", "4821") }
        assertEquals("4821", activity.mBinding.titleView.text.toString())
    }
}
