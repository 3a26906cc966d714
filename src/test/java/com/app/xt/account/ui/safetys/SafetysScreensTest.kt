/*
 * Checks the two-factor check screen and the safety-password input. A helper builds the check's
 * ProductResp from a product type and a list of items, serializes it to JSON and launches the
 * screen with it. The tests then read the tab labels and which fragment sits in the container, or
 * feed sample passwords to the input's regex.
 */
package com.app.xt.account.ui.safetys

import app.util.toJsonWithNulls
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.data.resp.ProductType
import com.app.xt.data.resp.ValidateItem
import com.app.xt.data.resp.ValidateItems
import com.app.xt.launch
import com.app.xt.string
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The two-factor check (with its code pages) and the safety password setting. */
class SafetysScreensTest : ScreenTest() {
    /**
     * Each ValidateItem is wrapped as ValidateItems(item, null), and the ProductResp is passed as
     * JSON made by toJsonWithNulls, always under the LOGIN business type.
     */
    private fun securityAuth(productType: ProductType, vararg items: ValidateItem) =
        launch(SecurityAuthActivity::class.java, "type" to FaBizType.LOGIN, "ObjectBean" to ProductResp("a@mail.example.com", null, "fa-1",
            productType, items.map { ValidateItems(it, null) }).toJsonWithNulls())

    @Test
    fun aChoiceOfEmailOrGoogleOpensOnTheEmailCodePage() {
        val activity = securityAuth(ProductType.PICK_ONE, ValidateItem.EMAIL, ValidateItem.GA)
        assertEquals(string(R.string.new_email), activity.mBinding.tvTab.text.toString())
        assertEquals(string(R.string.google_authenticator), activity.mBinding.tvTab2.text.toString())
        // With a choice of e-mail or Google, the container first holds EmailPhoneCodeFragment, and
        // the tabs read new_email and google_authenticator.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is EmailPhoneCodeFragment)
    }

    @Test
    fun aLoginCheckedByGoogleOnlyOpensTheGoogleCodePage() {
        val activity = securityAuth(ProductType.ONLY_ONE, ValidateItem.GA)
        // With a single GA item under ONLY_ONE, the container holds GoogleCodeFragment instead.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is GoogleCodeFragment)
    }

    @Test
    fun theSafetyPasswordMustMixLettersAndDigits() {
        val activity = launch(SetSafetyPwdActivity::class.java, "type" to FaBizType.REGISTER, "appealId" to "m-1")
        val input = activity.binding.safetyPwdInput
        input.editText.setText("abcdef")
        assertFalse(input.getRegexResult())
        input.editText.setText("123456")
        assertFalse(input.getRegexResult())
        input.editText.setText("abc123")
        assertTrue(input.getRegexResult())
        // "abc12" mixes letters and digits but still fails, while "abc123" passes; so five
        // characters are too few here and six are enough. Letters alone or digits alone fail at
        // six.
        input.editText.setText("abc12")
        assertFalse(input.getRegexResult())
    }
}
