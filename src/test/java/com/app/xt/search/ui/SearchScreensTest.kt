package com.app.xt.search.ui

import android.os.Looper
import android.view.View
import com.app.xt.R
import com.app.xt.apiservices.account.data.SymbolResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen: a keyword switches to the results, which rank the pairs whose coin starts with it first. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {

    @After
    fun stop() = stopKoin()

    private fun symbol(name: String, state: String = "ONLINE", level: String = "FULL") = SymbolResp.Symbols(
        symbol = name, state = state, tradingEnabled = true, stateTime = null, nextStateTime = null, nextState = null,
        depthMergePrecision = null, baseCurrency = null, baseCurrencyPrecision = null, quoteCurrency = null,
        quoteCurrencyPrecision = null, pricePrecision = null, quantityPrecision = null, orderTypes = null,
        timeInForces = null, displayLevel = level, plates = null, filters = null,
    )

    @Test
    fun aKeywordShowsTheMatchingPairsWithHiddenAndDelistedLeftOut() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = activity.getViewModel()
        viewModel.symbolList = listOf(
            symbol("wbtc_usdt"), symbol("eth_btc"), symbol("btc_usdt"),
            symbol("btc_eth", state = "DELISTED"), symbol("xbtc_usdt", level = "NONE"), symbol("eth_usdt"),
        )

        activity.mBinding.etSearchContent2.setText("btc")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.mBinding.llSearch.visibility)
        assertEquals(View.GONE, activity.mBinding.llDefault.visibility)
        assertEquals(activity.getString(R.string.str_search_spot_coin, "3"), activity.mBinding.tvSpotCount.text.toString())
        assertEquals(listOf("btc_usdt", "wbtc_usdt", "eth_btc"), viewModel.marginItems.value!!.map { it.market })

        activity.mBinding.etSearchContent2.setText("")
        assertEquals(View.VISIBLE, activity.mBinding.llDefault.visibility)
    }
}
