/*
 * Holds a loan configuration response: amount, interest-rate and pledge-rate limits stored as
 * strings, plus lists of pledge coins and exception entries, with every field nullable and
 * defaulting to null.
 */
package com.app.xt.data.resp

data class LoanConfigDetailResp(
    val coinPrice: String? = null,
    val exceptionList: List<ExceptionBean>? = null,
    val forcePledgeRate: String? = null,
    val initPledgeRate: String? = null,
    val maxAmount: String? = null,
    val maxInterestRate: String? = null,
    val minAmount: String? = null,
    val minInterestRate: String? = null,
    val pledgeCoinList: List<PledgeCoin>? = null,
    val warnPledgeRate: String? = null
){
    /**
     * Pairs a coin type with a pledge coin type; exceptionType is a nullable Int code.
     */
    data class ExceptionBean(
        val coinType: String? = null,
        val exceptionType: Int? = null,
        val pledgeCoinType: String? = null
    )

    /**
     * Describes one pledge coin by type, price string and pledgeImg.
     */
    data class PledgeCoin(
        val pledgeCoinPrice: String? = null,
        val pledgeCoinType: String? = null,
        val pledgeImg: String? = null
    )
}
