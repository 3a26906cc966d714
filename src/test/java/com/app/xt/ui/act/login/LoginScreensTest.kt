/*
 * Checks the country search and the registration form's inputs on freshly launched screens, with
 * no one signed in.
 */
package com.app.xt.ui.act.login

import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Registration and the country picker. */
class LoginScreensTest : ScreenTest() {
    @Test
    fun typingASearchShowsTheClearButton() {
        val activity = launch(ChooseCountryActivity::class.java, "type" to 1, "code_show" to false)
        activity.mBinding.editText.setText("Fr")
        assertEquals(android.view.View.VISIBLE, activity.mBinding.clearIv.visibility)
    }

    @Test
    fun registrationByEmailChecksTheAddress() {
        // getRegexResult reports whether the input's current text passes its pattern, so each
        // setText below is judged on its own.
        val input = launch(RegisterActivity::class.java).mBinding.nameInput
        input.editText.setText("ann.lee@mail.example.com")
        assertTrue(input.getRegexResult())
        // An address whose domain holds hyphens is refused, and so is one with no dot after the at
        // sign.
        input.editText.setText("ann@a-b-c.com")
        assertFalse(input.getRegexResult())
        input.editText.setText("ann@mail")
        assertFalse(input.getRegexResult())
    }

    @Test
    fun registrationSwitchesToThePhoneFromItsTab() {
        val activity = launch(RegisterActivity::class.java)
        assertEquals(2, activity.mBinding.tabLayout.childCount)
        activity.mBinding.tabLayout.getChildAt(1).tap()
        // Tapping the second tab sets the view model's login type to 1.
        assertEquals(1, activity.getViewModel().loginType.value)
    }

    @Test
    fun registrationNeedsAStrongPassword() {
        val input = launch(RegisterActivity::class.java).mBinding.passwordInput
        // Lower case plus a digit is refused, and so is mixed case plus a digit with a space;
        // mixed case plus a digit without a space passes.
        input.editText.setText("password1")
        assertFalse(input.getRegexResult())
        input.editText.setText("Pass word1")
        assertFalse(input.getRegexResult())
        input.editText.setText("Password1")
        assertTrue(input.getRegexResult())
    }
}
