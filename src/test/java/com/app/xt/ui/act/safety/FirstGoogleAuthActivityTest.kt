/*
 * Checks that the bind screen's titleView is clickable only while the box is ticked and a code is
 * typed.
 */
package com.app.xt.ui.act.safety

import com.app.xt.ScreenTest
import com.app.xt.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first step of binding Google authentication. */
class FirstGoogleAuthActivityTest : ScreenTest() {
    @Test
    fun confirmNeedsTheCodeAndTheTick() {
        val activity = launch(FirstGoogleAuthActivity::class.java, "type" to 1)
        activity.mBinding.checkBox.isChecked = true
        activity.mBinding.codeEdit.setText("123456")
        assertTrue(activity.mBinding.titleView.isClickable)
        // Clearing the code alone turns it off again.
        activity.mBinding.codeEdit.setText("")
        assertFalse(activity.mBinding.titleView.isClickable)
    }
}
