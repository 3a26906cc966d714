/*
 * Launches the small-balance exchange screen with "ObjectBean" set to the JSON text "[]", an empty
 * selection, and checks that the no-data layout is visible while the coin list is gone.
 */
package com.app.xt.wallets.lessasset

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.wallets.lessasset.ui.WalletLessAssetExchangeXTActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Small balances to XT: an empty selection shows the empty state. */
class LessAssetScreensTest : ScreenTest() {
    @Test fun anEmptySelectionShowsNoData() {
        logIn()
        val activity = launch(WalletLessAssetExchangeXTActivity::class.java, "ObjectBean" to "[]")
        assertEquals(View.VISIBLE, activity.mBinding.noDataLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.coinRev.visibility)
    }
}
