package com.app.xt.search.ui

import android.view.View
import com.app.xt.R
import com.app.xt.search.adapter.SearchListAdapter
import com.app.xt.ScreenTest
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.allFragments
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.settle
import exchange.FuturesQuotes
import exchange.Markets
import com.app.xt.startedIntent
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.resumedPages
import com.app.xt.turnTo
import com.app.xt.ui.act.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search screen: a keyword switches to the results, which rank the pairs whose coin starts with it first. */
class SearchScreensTest : ScreenTest() {

    private fun symbol(name: String, state: String = "ONLINE", level: String = "FULL") = SymbolResp.Symbols(
        symbol = name, state = state, tradingEnabled = true, stateTime = null, nextStateTime = null, nextState = null,
        depthMergePrecision = null, baseCurrency = null, baseCurrencyPrecision = null, quoteCurrency = null,
        quoteCurrencyPrecision = null, pricePrecision = null, quantityPrecision = null, orderTypes = null,
        timeInForces = null, displayLevel = level, plates = null, filters = null,
    )

    @Test
    fun aKeywordShowsTheMatchingPairsWithHiddenAndDelistedLeftOut() {
        val activity = launch(SearchActivity::class.java)
        val viewModel = activity.getViewModel()
        viewModel.symbolList = listOf(
            symbol("wbtc_usdt"), symbol("eth_btc"), symbol("btc_usdt"),
            symbol("btc_eth", state = "DELISTED"), symbol("xbtc_usdt", level = "NONE"), symbol("eth_usdt"),
        )

        activity.mBinding.etSearchContent2.setText("btc")
        idle()

        assertEquals(View.VISIBLE, activity.mBinding.llSearch.visibility)
        assertEquals(View.GONE, activity.mBinding.llDefault.visibility)
        assertEquals(activity.getString(R.string.str_search_spot_coin, "3"), activity.mBinding.tvSpotCount.text.toString())
        assertEquals(listOf("btc_usdt", "wbtc_usdt", "eth_btc"), viewModel.marginItems.value!!.map { it.market })

        activity.mBinding.etSearchContent2.setText("")
        assertEquals(View.VISIBLE, activity.mBinding.llDefault.visibility)
    }

    /** The stand-in's markets: hot and newest pages, then a typed coin's spot, margin and futures markets; a result opens. */
    @Test
    fun aTypedCoinFindsItsSpotMarginAndFuturesMarketsAndAResultOpensIt() {
        launch(MainActivity::class.java) // the main screen loads the markets and margin markets, as the search's user left it
        settle()
        val activity = launch(SearchActivity::class.java)
        settle()
        // the pages follow the tickers the stream pushes: another party's trade brings them
        Markets.place("spot", "btc_usdt", "buy", null, "0.1".toBigDecimal(), owner = null)
        settle()
        val viewModel = activity.getViewModel()
        assertEquals(listOf("btc_usdt", "eth_usdt", "xt_usdt", "btc_usdt", "eth_usdt"), viewModel.hotItems.value!!.map { it.market })
        // the futures rows show the futures list's price, not the spot market's
        assertEquals(listOf("btc_usdt", "eth_usdt").map { "U_CONTRACT" to FuturesQuotes.ticker(it)["c"] }, viewModel.hotItems.value!!.drop(3).map { it.type to it.price })
        // and the hot page's rows each at its own market's price (a contract has its spot market's name)
        val hot = activity.allFragments().filterIsInstance<SearchHotFragment>().single().binding.recyclerView.adapter as SearchListAdapter
        assertEquals(0, Markets.last("spot", "btc_usdt").compareTo(hot.data.first { it.type == "SPOT" }.price!!.toBigDecimal()))
        assertEquals(FuturesQuotes.ticker("btc_usdt")["c"], hot.data.first { it.type == "U_CONTRACT" }.price)
        assertTrue(SearchHotFragment::class.java in activity.resumedPages())
        activity.mBinding.vpDefault.turnTo(1)
        settle()
        assertTrue(SearchNewestFragment::class.java in activity.resumedPages())
        assertEquals(Markets.seed.spot.maxBy { it.onlineTime }.symbol, viewModel.newestItems.value!!.first().market)

        activity.mBinding.etSearchContent2.setText("btc")
        settle()
        // the seed's spot markets with btc in their name, those whose coin is btc first
        val typed = Markets.seed.spot.map { it.symbol }.filter { it.replace("_", "").contains("btc") }
        assertEquals(typed.sortedBy { !it.startsWith("btc") }, viewModel.marginItems.value!!.map { it.market })
        assertEquals(listOf("btc_usdt"), viewModel.marginTickerItems.value!!.map { it.market })
        assertEquals(listOf("btc_usd" to "B_CONTRACT", "btc_usdt" to "U_CONTRACT"), viewModel.marginCollectionItems.value!!.map { it.market to it.type })

        activity.mBinding.vpSearch.turnTo(0)
        assertTrue(SpotFragment::class.java in activity.resumedPages())
        val list = activity.allFragments().filterIsInstance<SpotFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_item).performClick()
        settle()
        val next = activity.startedIntent()!!
        assertEquals(SpotKLineActivity::class.java.name, next.component!!.className)
        assertEquals("btc_usdt", next.getStringExtra("market"))
        for ((page, shown) in listOf(MarginFragment::class.java, FuturesFragment::class.java).withIndex()) {
            activity.mBinding.vpSearch.turnTo(page + 1)
            assertTrue(shown.name, shown in activity.resumedPages())
        }
    }
}
