package com.app.xt.ui.frg

import androidx.recyclerview.widget.RecyclerView
import com.app.xt.App
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.launch
import com.app.xt.ui.act.loan.InvestmentRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The C2C lending records page, shown in the loan order screen that hosts it. */
class InvestmentRecordFragmentTest : ScreenTest() {

    @Test
    fun theLoanOrderScreenShowsTheRecordsOfItsMarketEmptyWhenNoServerAnswers() {
        // Its callers open it for a signed-in user (the lending requests carry the user's openId).
        App.userInfo = LoginResp(userId = "42", token = "tok-1", openId = "open-1")
        val activity = launch(InvestmentRecordActivity::class.java)

        assertEquals(1, activity.mBinding.aX014.childCount) // the one page's tab
        val page = activity.supportFragmentManager.fragments.filterIsInstance<InvestmentRecordFragment>().single()
        assertEquals("1", page.requireArguments().getString("marketId"))
        assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
