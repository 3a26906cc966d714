package com.app.xt.wallets.detail

import app.databinding.ids.MarketCache
import com.app.xt.ScreenTest
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.wallets.detail.ui.NFTDetailActivity
import com.app.xt.wallets.detail.ui.SystemAddDetailActivity
import com.app.xt.wallets.detail.ui.WalletSpotDetailActivity
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The coin detail screens, opened with what WalletsRouters passes them. */
class WalletDetailScreensTest : ScreenTest() {
    @After fun stop() {
        MarketCache.spotCoins = listOf()
    }

    private val record = arrayOf("amount" to "1.5", "coin" to "btc", "type" to "1", "time" to 0L, "remark" to "gift")

    @Test fun nftDetailShowsTheCoin() {
        assertEquals("BTC", launch(NFTDetailActivity::class.java, *record).binding.tvCoinName.text.toString())
    }

    @Test fun depositDetailShowsTheCoin() {
        assertEquals("BTC", launch(SystemAddDetailActivity::class.java, *record).binding.tvCoinName.text.toString())
    }

    @Test fun spotDetailShowsTheCurrency() {
        logIn()
        // The coin list the app loads at start.
        MarketCache.spotCoins = listOf(SpotCoinResp(null, 1, "btc", 1, "Bitcoin", "1", null, 8, 1, 1, 1, 1))
        val detail = launch(WalletSpotDetailActivity::class.java, "currencyName" to "btc")
        assertEquals("BTC", detail.mBinding.tvCoinName.text.toString())
        settle()
        // the coin's locked amounts are answered (none held here), so the freeze popup has its list
        assertEquals(emptyList<Any>(), detail.viewModel.freezeStatuses.value)
    }

    /** A coin with no records: pulling the list down refreshes it and the spinner goes away. */
    @Test fun pullingACoinWithNoRecordsEndsTheRefresh() {
        logIn()
        MarketCache.spotCoins = listOf(SpotCoinResp(null, 1, "btc", 1, "Bitcoin", "1", null, 8, 1, 1, 1, 1))
        val detail = launch(WalletSpotDetailActivity::class.java, "currencyName" to "btc")
        settle()
        detail.mBinding.slData.autoRefresh()
        settle()
        assertNotEquals(RefreshState.Refreshing, detail.mBinding.slData.state)
    }

}
