/*
 * Holds one symbol's leverage brackets; each pairs a leverage range and nominal-value cap with
 * margin rates, the max start rate left untyped.
 */
package com.app.xt.data.resp

data class BracketListResp(
    val symbol: String,
    val leverageBrackets: List<LeverageBrackets>
) {
    data class LeverageBrackets(
        val bracket: Int,
        val maintMarginRate: String,
        val maxLeverage: Int,
        val maxNominalValue: String,
        val maxStartMarginRate: Any,
        val minLeverage: Int,
        val startMarginRate: String,
        val symbol: String
    )
}
