/*
 * Opens each copy-trading screen and checks what it shows at first and how a tap changes it. This
 * covers the plaza's tabs, the search clear button, the pages of a trader's screen and of my
 * copies, and the follow setting's balance check. It also covers the advanced settings' result and
 * the lead application and profit-share screens. Where a screen has a static start or launch
 * helper, the test calls it on a bare caller activity, takes the intent that was started and
 * launches the screen from that intent. That way the extras the helper writes are the ones being
 * tested. Screens without such a helper are launched with their extras given directly.
 */
package com.app.xt.futures.zalmevik2th

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.toJsonWithNulls
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.zalmevik2th.applysingle.ui.ApplySingleAuditProgressActivity
import com.app.xt.futures.zalmevik2th.applysingle.ui.ApplySingleAuditResultActivity
import com.app.xt.futures.zalmevik2th.copysetting.advance.AdvancedConfigActivity
import com.app.xt.futures.zalmevik2th.copysetting.advance.data.TransmitBean
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.zalmevik2th.main.DocumentaryPlazaActivity
import com.app.xt.futures.zalmevik2th.main.SearchFuturesCopyActivity
import com.app.xt.futures.zalmevik2th.mycopy.MyCopyActivity
import com.app.xt.futures.zalmevik2th.mycopy.fragment.current.CurrentCopyFragment
import com.app.xt.futures.zalmevik2th.mycopy.fragment.history.HistoryCopyFragment
import com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader.MyTraderFragment
import com.app.xt.futures.zalmevik2th.single.SingleActivity
import com.app.xt.futures.zalmevik2th.single.fragment.current.SingleCurrentFragment
import com.app.xt.futures.zalmevik2th.single.fragment.followers.SingleFollowersFragment
import com.app.xt.futures.zalmevik2th.single.fragment.history.SingleHistoryFragment
import com.app.xt.futures.zalmevik2th.single.fragment.performance.SinglePerformanceFragment
import com.app.xt.futures.zalmevik2th.withsinglemoisture.ui.ExpectedDividedFragment
import com.app.xt.futures.zalmevik2th.withsinglemoisture.ui.HistoryDividedActivity
import com.app.xt.futures.zalmevik2th.withsinglemoisture.ui.HistoryDividedFragment
import com.app.xt.futures.zalmevik2th.withsinglemoisture.ui.WithSingleMoistureActivity
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.shownPages
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.ui.act.H5WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The copy-trading screens: plaza, search, a trader's page, my copies, the copy settings, the lead application and the profit share. */
class CopyTradeScreensTest : ScreenTest() {

    /** The screens are started from another screen, as the app does. */
    private val caller by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Fails with a null pointer exception if the helper called just before started nothing from
     * the caller.
     */
    private fun started() = caller.startedIntent()!!

    @Test
    fun thePlazasLastTabShowsItsFilterInPlaceOfTheTip() {
        DocumentaryPlazaActivity.start(caller)
        val activity = launch(DocumentaryPlazaActivity::class.java, started())

        // Taps the child at index 3 of the bottom tab row.
        activity.mBinding.includeBottom.tab.getChildAt(3).performClick()
        // Runs pending work so the tab change has taken effect before the visibilities are read.
        idle()

        assertEquals(View.VISIBLE, activity.mBinding.includeBottom.lastBtnLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.includeBottom.btnTip.visibility)
    }

    @Test
    fun theSearchClearButtonShowsWithTextAndEmptiesTheField() {
        SearchFuturesCopyActivity.launch(caller, false, null, null, null, null, 0)
        val activity = launch(SearchFuturesCopyActivity::class.java, started())

        activity.mBinding.etSearchContent.setText("btc")
        // The icon appears from the text alone, with no idle step in between, so the field's
        // listener reacts at once.
        assertEquals(View.VISIBLE, activity.mBinding.imgClean.visibility)
        activity.mBinding.imgClean.performClick()

        // The clear tap both empties the field and hides the icon again.
        assertEquals("", activity.mBinding.etSearchContent.text.toString())
        assertEquals(View.GONE, activity.mBinding.imgClean.visibility)
    }

    @Test
    fun aTradersPageShowsItsFourPagesAndATabSwitchesThem() {
        SingleActivity.start(caller, false, "7", false, false, 7)
        val activity = launch(SingleActivity::class.java, started())

        // shownPages gives fragment class names, and each assertion prints the whole list so a
        // missing page can be seen next to the ones found.
        val pages = activity.shownPages()
        for (page in listOf(SingleCurrentFragment::class.java, SingleHistoryFragment::class.java,
                SingleFollowersFragment::class.java, SinglePerformanceFragment::class.java)) {
            assertTrue(pages.toString(), page.name in pages)
        }
        activity.mBinding.tab.getChildAt(3).performClick()
        idle()
        // The view pager moves to the same index as the tapped tab.
        assertEquals(3, activity.mBinding.vp.currentItem)
    }

    @Test
    fun myCopiesShowTheCurrentHistoryAndTraderPages() {
        MyCopyActivity.start(caller)
        val activity = launch(MyCopyActivity::class.java, started())

        val pages = activity.shownPages()
        for (page in listOf(CurrentCopyFragment::class.java, HistoryCopyFragment::class.java, MyTraderFragment::class.java)) {
            assertTrue(pages.toString(), page.name in pages)
        }
        activity.mBinding.tab.getChildAt(1).performClick()
        idle()
        assertEquals(1, activity.mBinding.vp.currentItem)
    }

    @Test
    fun theFollowSettingFlagsAMarginAboveTheAvailableBalance() {
        // realName goes straight into the nick name view, while info is empty and issue is false.
        val activity = launch(FollowTraderSettingActivity::class.java,
            "accountId" to "7", "realName" to "Lead", "info" to "", "issue" to false)
        assertEquals("Lead", activity.mBinding.nickName.text.toString())

        // The copy button checks the margin against the available balance, and here 5 is above it.
        // So the field is flagged and its error text is set instead of a follow being sent.
        activity.mBinding.etMargin.editText.setText("5")
        activity.mBinding.copyBtn.performClick()
        idle()

        assertTrue(activity.mBinding.etMargin.error)
        // The error text is looked up inside the margin field's own layout by its errorContent id.
        assertEquals(activity.getString(R.string.futures_balance_insufficient_transfer),
            activity.mBinding.etMargin.findViewById<TextView>(R.id.errorContent).text.toString())
    }

    @Test
    fun theAdvancedSettingsShowTheGivenTakeProfitAndHandItBack() {
        // The fourth value, 25, is what the surplus field shows. The null fifth value leaves no
        // loss extra in the result.
        val bean = TransmitBean(listOf("btc_usdt"), null, listOf("btc_usdt"), "25", null)
        // The bean is passed as JSON with its nulls written out, under the ObjectBean key the
        // screen reads.
        val activity = launch(AdvancedConfigActivity::class.java, "ObjectBean" to bean.toJsonWithNulls())
        assertEquals("25", activity.mBinding.etSurplusProportion.editText.text.toString())

        activity.mBinding.saveBtn.performClick()

        // Saving finishes with RESULT_OK and hands the surplus back as a string extra. The unset
        // loss is left out rather than written as empty.
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("25", result.getStringExtra("surplus"))
        assertFalse(result.hasExtra("loss"))
    }

    @Test
    fun theLeadApplicationStartsAtTheVerificationStepWithTheButtonOff() {
        val activity = launch(ApplySingleAuditProgressActivity::class.java)

        assertEquals(View.VISIBLE, activity.mBinding.llProgressOne.visibility)
        assertEquals(activity.getString(R.string.zalmevik_next_step), activity.mBinding.tvOperate.text.toString())
        // The next-step button starts out unclickable on the first progress step.
        assertFalse(activity.mBinding.tvOperate.isClickable)
    }

    @Test
    fun aRejectedApplicationShowsItsReasonAndTheResubmitButton() {
        // The result extra carries the code of the REJECT state, and the reason is shown exactly
        // as given.
        val activity = launch(ApplySingleAuditResultActivity::class.java,
            "result" to DocumentRepository.LeaderApplyState.REJECT.state, "reason" to "Too few trades")

        assertEquals("Too few trades", activity.mBinding.tvAuditFailedReason.text.toString())
        assertEquals(View.VISIBLE, activity.mBinding.tvResubmit.visibility)
        assertEquals(View.GONE, activity.mBinding.llAuditing.visibility)
    }

    @Test
    fun theProfitShareScreenShowsItsTwoPagesAndOpensItsRules() {
        val activity = launch(WithSingleMoistureActivity::class.java)

        val pages = activity.shownPages()
        assertTrue(pages.toString(), ExpectedDividedFragment::class.java.name in pages)
        assertTrue(pages.toString(), HistoryDividedFragment::class.java.name in pages)
        // The top-right action of the included title bar starts the web page activity, and
        // started() gives the class name of the intent it began.
        activity.mBinding.include.tvTopRight.performClick()
        assertEquals(H5WebViewActivity::class.java.name, activity.started())
    }

    @Test
    fun theShareHistoryShowsItsAmountColumnInUsdt() {
        val activity = launch(HistoryDividedActivity::class.java, "timeDate" to "2024-05-01")

        // The column title formats the string resource with USDT as its argument, whichever time
        // date is passed.
        assertEquals(activity.getString(R.string.zalmevik_profit_amount, "USDT"), activity.mBinding.tvProfitAmount.text.toString())
    }
}
