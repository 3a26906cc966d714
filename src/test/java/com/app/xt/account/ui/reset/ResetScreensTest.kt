package com.app.xt.account.ui.reset

import android.view.View
import com.app.xt.R
import com.app.xt.account.ScreenChecks.open
import com.app.xt.account.ScreenChecks.string
import com.app.xt.data.req.ResetItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The screens that reset lost security items (e-mail, phone, Google): select, input, questions, result. */
@RunWith(RobolectricTestRunner::class)
class ResetScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun selectOffersOnlyTheItemsTheAccountHas() {
        val activity = open(ResetAuthSelectActivity::class.java) {
            putExtra("has_phone", true); putExtra("reset_phone", "138****0000"); putExtra("check_id", "c-1")
        }
        assertEquals(string(R.string.label_reset_select_phone, "138****0000"), activity.mBinding.tvPhoneReset.text.toString())
        assertEquals(View.GONE, activity.mBinding.tvGoogleReset.visibility)
    }

    @Test
    fun inputForAnEmailResetAsksForTheEmailOnly() {
        val activity = open(ResetAuthInputActivity::class.java) { putExtra("ObjectBean", ResetItem(1, 1, 31, "c-1", "r-1")) }
        assertEquals(View.VISIBLE, activity.mBinding.emailLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.phoneLayout.visibility)
    }

    @Test
    fun questionsNameWhatIsBeingReset() {
        val activity = open(ResetAnswerActivity::class.java) { putExtra("ObjectBean", ResetItem(1, 4, 34, "c-1", "r-1")) }
        assertEquals(string(R.string.auth_reset_fp) + "+" + string(R.string.id_auth_wk_h), activity.binding.hintView.text.toString())
    }

    @Test
    fun resultShowsTheMessageAndItsButtonCloses() {
        val activity = open(ResetAuthResultActivity::class.java) { putExtra("str", "Submitted") }
        assertEquals("Submitted", activity.binding.title.text.toString())
        activity.binding.button.performClick()
        assertTrue(activity.isFinishing)
    }
}
