package com.app.xt.wallets.lessasset

import android.view.View
import com.app.xt.wallets.idle
import com.app.xt.wallets.launch
import com.app.xt.wallets.logIn
import com.app.xt.wallets.started
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import com.app.xt.wallets.lessasset.ui.WalletLessAssetExchangeXTActivity

/** Small balances to XT: an empty selection shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class LessAssetScreensTest {
    @After fun stop() = stopKoin()

    @Test fun anEmptySelectionShowsNoData() {
        logIn()
        val activity = launch(WalletLessAssetExchangeXTActivity::class.java, "ObjectBean" to "[]")
        assertEquals(View.VISIBLE, activity.mBinding.noDataLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.coinRev.visibility)
    }
}
