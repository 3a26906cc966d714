/*
 * Checks the security settings screens: the login-check mode text, when closing Google auth may be
 * submitted, the fingerprint layout, the link to the safety-password reset, the password-mismatch
 * toasts, and that the password screen leaves the event bus when it is destroyed. Most tests
 * launch one screen; the last one drives the whole lifecycle with Robolectric.
 */
package com.app.xt.account.ui.safety

import android.content.Intent
import android.view.View
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.idle
import com.app.xt.lastToast
import com.app.xt.launch
import com.app.xt.started
import com.app.xt.string
import com.app.xtlib.util.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The security settings screens: login check mode, Google close/reset, passwords, lock. */
class SafetyScreensTest : ScreenTest() {
    @Test
    fun attestLoginNamesTheCurrentMode() {
        val activity = launch(AttestLoginActivity::class.java)
        // The tip nests one string resource inside another: xt_23 fills the placeholder of
        // xt_cancel_to_rev.
        assertEquals(string(R.string.xt_cancel_to_rev, string(R.string.xt_23)), activity.mBinding.tvCancelTip.text.toString())
    }

    @Test
    fun closeGoogleSubmitsOnlyWithAllCodesAndTheAgreement() {
        val activity = launch(CloseGoogleActivity::class.java, "type" to 2)
        activity.mBinding.etGoogleCode.setText("123456")
        activity.mBinding.etDynamicCode.setText("654321")
        activity.mBinding.etSafePwd.setText("Secret123")
        // All three codes are filled in, yet the submit label stays unclickable until the
        // agreement box is checked.
        assertFalse(activity.mBinding.titleText.isClickable)
        activity.mBinding.agreeCheckBox.isChecked = true
        assertTrue(activity.mBinding.titleText.isClickable)
    }

    @Test
    fun fingerprintModeShowsTheFingerprintButton() {
        val activity = launch(FingerAndGesturesActivity::class.java, "type" to 2)
        // With type 2, the fingerprint click layout is visible.
        assertEquals(View.VISIBLE, activity.mBinding.clickLayout.visibility)
    }

    @Test
    fun resetGoogleLinksToTheSafetyPasswordReset() {
        val activity = launch(ReSetGoogleActivity::class.java)
        activity.mBinding.tvForgetSafePwd.performClick()
        assertEquals(ResetSafetyPwdActivity::class.java.name, activity.started())
    }

    @Test
    fun resetSafetyPasswordRefusesTwoDifferentPasswords() {
        val activity = launch(ResetSafetyPwdActivity::class.java)
        // The typed values do not match the field names: confirmPwdInput gets the login password,
        // and codeInput and phoneInput get the two trade passwords, which differ in their last
        // digit.
        activity.mBinding.confirmPwdInput.setText("Login123")
        activity.mBinding.codeInput.setText("Trade123")
        activity.mBinding.phoneInput.setText("Trade124")
        activity.mBinding.title.performClick()
        idle()
        assertEquals(string(R.string.safety_toast_pwd_is_fit), lastToast())
    }

    @Test
    fun updatePasswordRefusesTwoDifferentPasswords() {
        val activity = launch(UpdatePwdActivity::class.java, "type" to 1)
        activity.mBinding.etOldPwd.setText("Old12345")
        activity.mBinding.etNewPwd.setText("New12345")
        activity.mBinding.etNewPwd2.setText("New12346")
        // titleView acts as the submit control on this screen.
        activity.mBinding.titleView.performClick()
        idle()
        assertEquals(string(R.string.password_inconsistent), lastToast())
    }

    @Test
    fun updatePasswordStopsListeningToTheEventBusOnceClosed() {
        val intent = Intent(app, UpdatePwdActivity::class.java).putExtra("type", 1)
        // The activity goes through the full lifecycle from setup to destroy before the bus is
        // checked.
        Robolectric.buildActivity(UpdatePwdActivity::class.java, intent).setup().pause().stop().destroy()
        idle()

        // The check is global: it passes only if no subscriber of any kind is left on RxBus.rxBus
        // once this screen is gone.
        assertFalse(RxBus.rxBus.hasObservers())
    }
}
