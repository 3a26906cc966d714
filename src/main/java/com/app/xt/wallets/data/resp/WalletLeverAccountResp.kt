/*
 * Models one market's leverage account: its id, name and liquidation price, plus a buy-coin side
 * and a sell-coin side, each holding balances, loan totals and interest as strings.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
class WalletLeverAccountResp(
    val marketId: String,
    val marketName: String,
    val liquidationPrice: String,  //清算线
    val buyCoin: BuyCoinVO,
    val sellCoin: SellCoinVO
) {
    /**
     * Has the same fields as SellCoinVO; tradeAmount, tradeFreezeAmount and btcValue are var so
     * they can be reassigned after construction, while canRepayLoanAmount and btcValue default to
     * null.
     */
    data class BuyCoinVO(
        val coinId: String,
        val coinName: String,
        var tradeAmount: String,
        var tradeFreezeAmount: String,
        val capitalAmount: String,  //杠杆账户余额
        val hasLoanAmount: String,  //交易币借款总额
        val canLoanAmount: String,  //可借
        val interestAmount: String,  //交易币利息总额
        val canRepayLoanAmount: String? = null,
        var btcValue: String? = null
    )

    data class SellCoinVO(
        val coinId: String,
        val coinName: String,
        var tradeAmount: String,
        var tradeFreezeAmount: String,
        val capitalAmount: String,  //杠杆账户余额
        val hasLoanAmount: String,  //交易币借款总额
        val canLoanAmount: String,  //可借
        val interestAmount: String,  //交易币利息总额
        val canRepayLoanAmount: String? = null,
        var btcValue: String? = null
    )
}
