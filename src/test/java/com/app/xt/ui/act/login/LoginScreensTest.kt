package com.app.xt.ui.act.login

import com.app.xt.account.ScreenChecks.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Registration and the country picker. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun typingASearchShowsTheClearButton() {
        val activity = open(ChooseCountryActivity::class.java) { putExtra("type", 1); putExtra("code_show", false) }
        activity.mBinding.editText.setText("Fr")
        assertEquals(android.view.View.VISIBLE, activity.mBinding.clearIv.visibility)
    }

    @Test
    fun registrationByEmailChecksTheAddress() {
        val input = open(RegisterActivity::class.java).mBinding.nameInput
        input.editText.setText("ann.lee@mail.example.com")
        assertTrue(input.getRegexResult())
        input.editText.setText("ann@a-b-c.com")
        assertFalse(input.getRegexResult())
        input.editText.setText("ann@mail")
        assertFalse(input.getRegexResult())
    }

    @Test
    fun registrationNeedsAStrongPassword() {
        val input = open(RegisterActivity::class.java).mBinding.passwordInput
        input.editText.setText("password1")
        assertFalse(input.getRegexResult())
        input.editText.setText("Pass word1")
        assertFalse(input.getRegexResult())
        input.editText.setText("Password1")
        assertTrue(input.getRegexResult())
    }
}
