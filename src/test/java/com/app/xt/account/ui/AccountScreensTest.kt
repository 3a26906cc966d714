package com.app.xt.account.ui

import com.app.xt.R
import com.app.xt.account.ScreenChecks.idle
import com.app.xt.account.ScreenChecks.lastToast
import com.app.xt.account.ScreenChecks.open
import com.app.xt.account.ScreenChecks.shows
import com.app.xt.account.ScreenChecks.string
import com.app.xt.account.ui.email.EmailBindingActivity
import com.app.xt.account.ui.phone.PhoneBindingActivity
import com.app.xt.data.resp.QrLoginPrivateKeyResp
import com.app.xt.data.resp.QrLoginResultResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The account screens of com.app.xt.account.ui (and its e-mail and phone binding screens). */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun forgetPasswordActsOnceAnAccountIsTyped() {
        val activity = open(ForgetPwdActivity::class.java)
        activity.binding.inputText.editText.setText("ann@mail.example.com")
        assertTrue(activity.binding.actionButton.isClickable)
        activity.binding.inputText.editText.setText("")
        assertFalse(activity.binding.actionButton.isClickable)
    }

    @Test
    fun setPasswordRefusesTwoDifferentPasswords() {
        val activity = open(SetPwdActivity::class.java) { putExtra("info", "fa-1") }
        activity.mBinding.passwordInput.editText.setText("Secret123")
        activity.mBinding.confirmPasswordInput.editText.setText("Secret124")
        activity.mBinding.submitButton.performClick()
        idle()
        assertTrue(activity.mBinding.confirmPasswordInput.error)
        assertTrue(shows(activity, string(R.string.tfa_two_pwd_inconsistent)))
    }

    @Test
    fun qrLoginCancelClosesTheScreen() {
        val activity = open(QRLoginActivity::class.java) {
            val key = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair().private
            putExtra("Obj", QrLoginPrivateKeyResp(java.util.Base64.getEncoder().encodeToString(key.encoded), "qr-1"))
            putExtra("ObjectBean", QrLoginResultResp("Desktop", "127.0.0.1", null))
        }
        activity.binding.tvCancel.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun qrLoginResultClosesFromItsBackArrow() {
        val activity = open(QRLoginResultActivity::class.java)
        activity.binding.appBar.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resetCountryNextOpensRegistration() {
        val activity = open(ResetCountryActivity::class.java)
        activity.mBinding.nextBtn.performClick()
        assertEquals(com.app.xt.ui.act.login.RegisterActivity::class.java.name,
            com.app.xt.account.ScreenChecks.startedScreen(activity))
    }

    @Test
    fun residenceAreaShowsItsTitle() {
        assertTrue(shows(open(ResidenceAreaActivity::class.java), string(R.string.residence_area)))
    }

    @Test
    fun emailBindingAsksForTheAddressFirst() {
        val activity = open(EmailBindingActivity::class.java)
        activity.mBinding.aX013.performClick()
        idle()
        assertEquals(string(R.string.user_toast_input_email_address), lastToast())
    }

    @Test
    fun phoneBindingAsksForTheNumberFirst() {
        val activity = open(PhoneBindingActivity::class.java) { putExtra("type", 1) }
        activity.mBinding.tvConfirm.performClick()
        idle()
        assertEquals(string(R.string.user_toast_input_phone), lastToast())
    }
}
