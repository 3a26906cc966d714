/*
 * Checks SearchHistoryAdapter's row binding without an activity. A bare RecyclerView under
 * Robolectric gets the adapter and two history entries, is measured and laid out at 1080 × 1920 so
 * it creates its row views, and each row's texts and visibilities are read back. The spot entry
 * must show the upper-cased pair, hide the type tag and show its leverage as a badge. The contract
 * entry must show the pair without a separator, show the contract tag and hide the badge.
 */
package com.app.xt.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.data.SearchHistoryBean
import com.app.xt.search.adapter.SearchHistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search history rows: spot pairs get the styled pair and their leverage badge, contracts a market tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchHistoryAdapterTest {

    @Test
    fun spotRowShowsPairAndLeverageContractRowShowsTag() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = SearchHistoryAdapter()
        list.adapter = adapter
        // The fifth constructor value is the one the spot row's badge shows as "5X"; the contract
        // row's 20 is never shown, because its badge is gone.
        adapter.setList(
            listOf(
                SearchHistoryBean("btc_usdt", null, "SPOT", null, 5, 1L),
                SearchHistoryBean("eth_usdt", null, "U_CONTRACT", null, 20, 2L),
            )
        )
        // Without this measure and the layout call, RecyclerView creates no children, and
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val spot = list.getChildAt(0)
        // The space before the slash is part of the expected spot text.
        assertEquals("BTC /USDT", spot.findViewById<TextView>(R.id.tvSymbol).text.toString())
        assertEquals(View.GONE, spot.findViewById<TextView>(R.id.tvSymbolType).visibility)
        val badge = spot.findViewById<DslButton>(R.id.tvMaxLeverage)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("5X", badge.text.toString())

        val contract = list.getChildAt(1)
        assertEquals("ETHUSDT", contract.findViewById<TextView>(R.id.tvSymbol).text.toString())
        val tag = contract.findViewById<TextView>(R.id.tvSymbolType)
        assertEquals(View.VISIBLE, tag.visibility)
        // Compared against the string resource, so the check holds in any locale.
        assertEquals(context.getString(R.string.sc_v_contract), tag.text.toString())
        assertEquals(View.GONE, contract.findViewById<DslButton>(R.id.tvMaxLeverage).visibility)
    }
}
