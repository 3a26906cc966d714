/*
 * Signs in, opens one C2C lending screen per test, and checks a single reaction: a started screen,
 * a toggled answer, a refusal toast or a cleared search.
 */
package com.app.xt.ui.act.loan

import android.view.View
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.lastToast
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.started
import com.app.xt.string
import com.app.xt.tap
import org.junit.Assert.assertEquals
import org.junit.Test

/** The C2C lending screens (they need a signed-in user, as their entry checks). */
class LoanScreensTest : ScreenTest() {
    @Test fun lendingHomeOpensTheLoanRecordsAndExpandsAnAnswer() {
        logIn()
        val activity = launch(C2CLendingActivity::class.java)
        activity.mBinding.recordEntry.performClick()
        assertEquals(LoanRecordActivity::class.java.name, activity.started())

        // Read before the click, so the check holds whichever visibility the answer starts with;
        // the click must flip it between VISIBLE and GONE.
        val shown = activity.mBinding.tvReplyOne.visibility
        activity.mBinding.arrowOne.performClick()
        assertEquals(if (shown == View.VISIBLE) View.GONE else View.VISIBLE, activity.mBinding.tvReplyOne.visibility)
    }

    @Test fun theOtherLoanScreensOpen() {
        logIn()
        // isFinishing false means the screen did not close itself when launched with borrowId 3.
        assertEquals(false, launch(IncomeListActivity::class.java, "borrowId" to 3).isFinishing)
        assertEquals(false, launch(OrderRecordActivity::class.java, "borrowId" to 3).isFinishing)
    }

    @Test fun aLoanNeedsAnAmountOnceTheTermsAreAccepted() {
        logIn()
        val activity = launch(LoanActivity::class.java)
        // The terms are accepted first, so the missing amount is what the confirm refuses.
        activity.mBinding.tvProtocolCheck.tap()
        activity.mBinding.tvConfirm.tap()
        assertEquals(string(R.string.xt_please_input_amounts), lastToast())
    }

    @Test fun theCoinPickerClearsItsSearch() {
        logIn()
        val activity = launch(CanBorrowedCurrencyActivity::class.java, "pledgeCoinType" to "usdt")
        // Any typed text shows the clear icon, and tapping it empties the field.
        activity.mBinding.editText.setText("bt")
        assertEquals(View.VISIBLE, activity.mBinding.clearIv.visibility)
        activity.mBinding.clearIv.tap()
        assertEquals("", activity.mBinding.editText.text.toString())
    }
}
