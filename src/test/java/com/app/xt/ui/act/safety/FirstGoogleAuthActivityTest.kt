package com.app.xt.ui.act.safety

import com.app.xt.account.ScreenChecks.open
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The first step of binding Google authentication. */
@RunWith(RobolectricTestRunner::class)
class FirstGoogleAuthActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun confirmNeedsTheCodeAndTheTick() {
        val activity = open(FirstGoogleAuthActivity::class.java) { putExtra("type", 1) }
        activity.mBinding.checkBox.isChecked = true
        activity.mBinding.codeEdit.setText("123456")
        assertTrue(activity.mBinding.titleView.isClickable)
        activity.mBinding.codeEdit.setText("")
        assertFalse(activity.mBinding.titleView.isClickable)
    }
}
