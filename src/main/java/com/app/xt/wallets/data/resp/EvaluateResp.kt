/*
 * Carries an evaluation result: per-coin amounts, fees and conversion flags in CoinParam, plus
 * totals across coins and the user id, with every amount kept as a string.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class EvaluateResp(
    val coinParams: List<CoinParam>,
    val earnXtAmount: String,
    val totalBtcAmount: String,
    val totalXtAmount: String,
    val totalXtFee: String,
    val userId: String
) {
    /**
     * Every field has a default, so CoinParam() builds an empty entry; selected is the only
     * mutable field.
     */
    data class CoinParam(
        val amount: String? = null,
        val btcAmount: String? = null,
        val coinId: String? = null,
        val coinName: String? = null,
        val xtAmount: String? = null,
        val xtFee: String? = null,
        val isConvert: Boolean? = false,
        var selected: Boolean = false
    ) {
        // Exposes isConvert under a get-prefixed accessor as well
        fun getIsConvert(): Boolean? = isConvert
    }
}
