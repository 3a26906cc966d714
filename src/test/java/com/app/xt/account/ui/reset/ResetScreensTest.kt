/*
 * Checks the screens for resetting lost security items. The select screen gets flags and a masked
 * phone, while the input, questions and KYC screens get a ResetItem, and what each shows depends
 * on that item. One test drives the questions screen through its lifecycle with Robolectric to
 * watch a countdown label change.
 */
package com.app.xt.account.ui.reset

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.data.req.ResetItem
import com.app.xt.idle
import com.app.xt.lastToast
import com.app.xt.launch
import com.app.xt.string
import com.app.xt.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The screens that reset lost security items (e-mail, phone, Google): select, input, questions, result. */
class ResetScreensTest : ScreenTest() {
    @Test
    fun selectOffersOnlyTheItemsTheAccountHas() {
        val activity = launch(ResetAuthSelectActivity::class.java, "has_phone" to true, "reset_phone" to "138****0000", "check_id" to "c-1")
        assertEquals(string(R.string.label_reset_select_phone, "138****0000"), activity.mBinding.tvPhoneReset.text.toString())
        // No Google flag is passed, so the Google entry is hidden, while the phone entry shows the
        // masked number inside its label.
        assertEquals(View.GONE, activity.mBinding.tvGoogleReset.visibility)
    }

    @Test
    fun inputForAnEmailResetAsksForTheEmailOnly() {
        // Unlike the ResetItem in the tests below, which is built with 4 and 34, this one is built
        // with 1 and 31. With it, the e-mail layout shows and the phone layout is gone.
        val activity = launch(ResetAuthInputActivity::class.java, "ObjectBean" to ResetItem(1, 1, 31, "c-1", "r-1"))
        assertEquals(View.VISIBLE, activity.mBinding.emailLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.phoneLayout.visibility)
    }

    @Test
    fun questionsNameWhatIsBeingReset() {
        val activity = launch(ResetAnswerActivity::class.java, "ObjectBean" to ResetItem(1, 4, 34, "c-1", "r-1"))
        // The hint joins the two item names with a plain "+" and no spaces.
        assertEquals(string(R.string.auth_reset_fp) + "+" + string(R.string.id_auth_wk_h), activity.binding.hintView.text.toString())
    }

    @Test
    fun theFiveMinuteCountdownGoesOnWhenTheQuestionsComeBack() {
        // The controller is built directly here, not through launch, because the test has to
        // pause, resume and destroy the activity itself.
        val screen = Robolectric.buildActivity(ResetAnswerActivity::class.java, Intent(app, ResetAnswerActivity::class.java)
            .putExtras(bundleOf("ObjectBean" to ResetItem(1, 4, 34, "c-1", "r-1")))).setup()
        val label = screen.get().binding.labelTwo
        // waitFor blocks until the label has text, that is, until the questions have come back and
        // the countdown has started showing.
        waitFor { label.text.isNotEmpty() }
        // A pause and a resume come before the value is sampled, so the check is that the
        // countdown keeps going after the screen comes back.
        screen.pause().resume()
        val shown = label.text.toString()
        waitFor { label.text.toString() != shown }
        assertNotEquals(shown, label.text.toString())
        // The activity is torn down at the end, so the countdown's screen does not outlive the
        // test.
        screen.pause().stop().destroy()
    }

    @Test
    fun resultShowsTheMessageAndItsButtonCloses() {
        val activity = launch(ResetAuthResultActivity::class.java, "str" to "Submitted")
        assertEquals("Submitted", activity.binding.title.text.toString())
        activity.binding.button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun kycResetNamesWhatIsBeingResetAndNeedsAPicture() {
        val activity = launch(ResetKycAuthActivity::class.java, "ObjectBean" to ResetItem(1, 4, 34, "c-1", "r-1"))
        // The label joins nb_cta_4 and nub_cta_a61 with "+". Submitting with no picture chosen
        // gives the card_all_img_can_not_be_empty toast.
        assertEquals(string(R.string.nb_cta_4) + "+" + string(R.string.nub_cta_a61), activity.mBinding.tvResetType.text.toString())
        activity.mBinding.btnSubmit.performClick()
        idle()
        assertEquals(string(R.string.card_all_img_can_not_be_empty), lastToast())
    }
}
