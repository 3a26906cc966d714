/*
 * Holds one market's account overview as plain data: a liquidation price plus one nested coin
 * record per side, with every amount kept as a string.
 */
package com.app.xt.spot.data

data class OverviewLeverAccountResp(
    val marketId: String,
    val marketName: String,
    val liquidationPrice: String,
    val buyCoin: BuyCoinVO,
    val sellCoin: SellCoinVO
) {
    /**
     * Only tradeAmount, tradeFreezeAmount and btcValue are var and can change in place;
     * canRepayLoanAmount and btcValue default to null when not supplied.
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
    )

    /**
     * Has the same fields as BuyCoinVO but is a separate type, so one side's record cannot be
     * passed where the other is expected.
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
    )


}
