/*
 * Holds one market's lever account from a response: its liquidation price plus buy-side and
 * sell-side coin balances, with every amount kept as a string.
 */
package com.app.xt.data.resp

data class LeverAccountResp(
    val marketId: String,
    val marketName: String,
    val liquidationPrice: String,
    val buyCoin: BuyCoinVO,
    val sellCoin: SellCoinVO,
) {
    /**
     * Only tradeAmount, tradeFreezeAmount and btcValue are var and can change after construction;
     * canRepayLoanAmount and btcValue may be null.
     */
    data class BuyCoinVO(
        val coinId: String,
        val coinName: String,
        var tradeAmount: String,
        var tradeFreezeAmount: String,
        val capitalAmount: String,
        val hasLoanAmount: String,
        val canLoanAmount: String,
        val interestAmount: String,
        val canRepayLoanAmount: String? = null,
        var btcValue: String? = null
    ) {

    }

    /**
     * Has the same fields and defaults as BuyCoinVO, but as a separate type the two sides are not
     * interchangeable.
     */
    data class SellCoinVO(
        val coinId: String,
        val coinName: String,
        var tradeAmount: String,
        var tradeFreezeAmount: String,
        val capitalAmount: String,
        val hasLoanAmount: String,
        val canLoanAmount: String,
        val interestAmount: String,
        val canRepayLoanAmount: String? = null,
        var btcValue: String? = null
    ) {

    }
}
