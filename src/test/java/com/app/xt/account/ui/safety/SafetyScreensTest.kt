package com.app.xt.account.ui.safety

import android.view.View
import com.app.xt.R
import com.app.xt.account.ScreenChecks.idle
import com.app.xt.account.ScreenChecks.lastToast
import com.app.xt.account.ScreenChecks.open
import com.app.xt.account.ScreenChecks.shows
import com.app.xt.account.ScreenChecks.startedScreen
import com.app.xt.account.ScreenChecks.string
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The security settings screens: login check mode, Google close/reset, passwords, account closing, lock. */
@RunWith(RobolectricTestRunner::class)
class SafetyScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun attestLoginNamesTheCurrentMode() {
        val activity = open(AttestLoginActivity::class.java)
        assertEquals(string(R.string.xt_cancel_to_rev, string(R.string.xt_23)), activity.mBinding.tvCancelTip.text.toString())
    }

    @Test
    fun closeGoogleSubmitsOnlyWithAllCodesAndTheAgreement() {
        val activity = open(CloseGoogleActivity::class.java) { putExtra("type", 2) }
        activity.mBinding.etGoogleCode.setText("123456")
        activity.mBinding.etDynamicCode.setText("654321")
        activity.mBinding.etSafePwd.setText("Secret123")
        assertFalse(activity.mBinding.titleText.isClickable)
        activity.mBinding.agreeCheckBox.isChecked = true
        assertTrue(activity.mBinding.titleText.isClickable)
    }

    @Test
    fun disableAccountShowsItsTitle() {
        assertTrue(shows(open(DisableAccountActivity::class.java), string(R.string.account_disable_account)))
    }

    @Test
    fun fingerprintModeShowsTheFingerprintButton() {
        val activity = open(FingerAndGesturesActivity::class.java) { putExtra("type", 2) }
        assertEquals(View.VISIBLE, activity.mBinding.clickLayout.visibility)
    }

    @Test
    fun resetGoogleLinksToTheSafetyPasswordReset() {
        val activity = open(ReSetGoogleActivity::class.java)
        activity.mBinding.tvForgetSafePwd.performClick()
        assertEquals(ResetSafetyPwdActivity::class.java.name, startedScreen(activity))
    }

    @Test
    fun resetSafetyPasswordRefusesTwoDifferentPasswords() {
        val activity = open(ResetSafetyPwdActivity::class.java)
        activity.mBinding.confirmPwdInput.setText("Login123")
        activity.mBinding.codeInput.setText("Trade123")
        activity.mBinding.phoneInput.setText("Trade124")
        activity.mBinding.title.performClick()
        idle()
        assertEquals(string(R.string.safety_toast_pwd_is_fit), lastToast())
    }

    @Test
    fun updatePasswordRefusesTwoDifferentPasswords() {
        val activity = open(UpdatePwdActivity::class.java) { putExtra("type", 1) }
        activity.mBinding.etOldPwd.setText("Old12345")
        activity.mBinding.etNewPwd.setText("New12345")
        activity.mBinding.etNewPwd2.setText("New12346")
        activity.mBinding.titleView.performClick()
        idle()
        assertEquals(string(R.string.password_inconsistent), lastToast())
    }
}
