/*
 * Drives the account screens one at a time: each test launches an activity with its intent extras,
 * acts on its bound views, and checks the view state, toast, finishing flag or started activity
 * that follows. The tests share no state among themselves. The helpers launch, idle, lastToast,
 * shows, started and string come from the ScreenTest package.
 */
package com.app.xt.account.ui

import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.account.ui.email.EmailBindingActivity
import com.app.xt.account.ui.phone.PhoneBindingActivity
import com.app.xt.data.resp.QrLoginPrivateKeyResp
import com.app.xt.data.resp.QrLoginResultResp
import com.app.xt.idle
import com.app.xt.lastToast
import com.app.xt.launch
import com.app.xt.shows
import com.app.xt.started
import com.app.xt.string
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account screens of com.app.xt.account.ui (and its e-mail and phone binding screens). */
class AccountScreensTest : ScreenTest() {
    @Test
    fun forgetPasswordActsOnceAnAccountIsTyped() {
        val activity = launch(ForgetPwdActivity::class.java)
        // Typing any account text makes the action button clickable, and clearing the field makes
        // it unclickable again, so the button follows the field's content both ways.
        activity.binding.inputText.editText.setText("ann@mail.example.com")
        assertTrue(activity.binding.actionButton.isClickable)
        activity.binding.inputText.editText.setText("")
        assertFalse(activity.binding.actionButton.isClickable)
    }

    @Test
    fun setPasswordRefusesTwoDifferentPasswords() {
        val activity = launch(SetPwdActivity::class.java, "info" to "fa-1")
        activity.mBinding.passwordInput.editText.setText("Secret123")
        activity.mBinding.confirmPasswordInput.editText.setText("Secret124")
        // The passwords differ only in their last digit, so the click checks an exact comparison
        // rather than a length or format rule.
        activity.mBinding.submitButton.performClick()
        // The assertions come after idle(), as in every test here that looks at a toast or an
        // input error after a click; the tests that check isFinishing or started() check straight
        // after the click.
        idle()
        assertTrue(activity.mBinding.confirmPasswordInput.error)
        assertTrue(activity.shows(string(R.string.tfa_two_pwd_inconsistent)))
    }

    @Test
    fun qrLoginCancelClosesTheScreen() {
        // A 1024-bit RSA key is made on each run, and its encoded bytes (PKCS#8 for a Java RSA
        // private key) go Base64-encoded into the "Obj" extra with the id qr-1.
        val key = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair().private
        val activity = launch(QRLoginActivity::class.java,
            "Obj" to QrLoginPrivateKeyResp(java.util.Base64.getEncoder().encodeToString(key.encoded), "qr-1"),
            "ObjectBean" to QrLoginResultResp("Desktop", "127.0.0.1", null))
        activity.binding.tvCancel.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun qrLoginResultClosesFromItsBackArrow() {
        val activity = launch(QRLoginResultActivity::class.java)
        activity.binding.appBar.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resetCountryNextOpensRegistration() {
        val activity = launch(ResetCountryActivity::class.java)
        activity.mBinding.nextBtn.performClick()
        // started() is compared with the registration screen's class name, so the next button
        // leads to RegisterActivity and to no other screen.
        assertEquals(com.app.xt.ui.act.login.RegisterActivity::class.java.name, activity.started())
    }

    @Test
    fun emailBindingAsksForTheAddressFirst() {
        val activity = launch(EmailBindingActivity::class.java)
        activity.mBinding.aX013.performClick()
        idle()
        assertEquals(string(R.string.user_toast_input_email_address), lastToast())
    }

    @Test
    fun phoneBindingAsksForTheNumberFirst() {
        // The phone screen is given a type extra of 1, while the e-mail screen is launched with no
        // extras at all.
        val activity = launch(PhoneBindingActivity::class.java, "type" to 1)
        activity.mBinding.tvConfirm.performClick()
        idle()
        assertEquals(string(R.string.user_toast_input_phone), lastToast())
    }
}
