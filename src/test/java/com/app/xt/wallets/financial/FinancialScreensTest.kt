/*
 * Launches the finance account's two detail screens, each with a response object passed as an
 * extra under its class name, and checks that the screen shows fields from that object. The bill
 * test runs without signing in, while the holding test calls logIn before it launches.
 */
package com.app.xt.wallets.financial

import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.wallets.data.resp.FinancialBalanceBillDetailResp
import com.app.xt.wallets.data.resp.FinancialHoldingListResp
import com.app.xt.wallets.financial.ui.FinancialFundingDetailActivity
import com.app.xt.wallets.financial.ui.WalletFinanceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The finance account's bill detail and holding detail screens. */
class FinancialScreensTest : ScreenTest() {
    @Test fun billDetailShowsTheBill() {
        val bill = FinancialBalanceBillDetailResp(amount = "2", coinType = "usdt", changeNumber = "N-7", createTime = 1L)
        val activity = launch(FinancialFundingDetailActivity::class.java, "FinancialBalanceBillDetailResp" to bill)
        // The amount and the coin type are joined into one text with the coin upper-cased, so
        // amount "2" with coinType "usdt" shows as "2 USDT".
        assertEquals("2 USDT", activity.binding.tvAffdNum.text.toString())
        assertEquals("N-7", activity.binding.tvCounterpartId.text.toString())
    }

    @Test fun holdingDetailShowsTheProduct() {
        logIn()
        val holding = FinancialHoldingListResp.DataBean(
            buyTotalAmount = "10", coinType = "usdt", createTime = "0", defiCoinType = "usdt", productId = "9",
            productName = "Saver", productNameCode = "S", productType = 1, totalIncome = "0", yesterdayIncome = "0"
        )
        val activity = launch(WalletFinanceDetailActivity::class.java, "FinancialHoldingListResp" to holding)
        assertEquals("Saver", activity.binding.tvAfdName.text.toString())
    }
}
