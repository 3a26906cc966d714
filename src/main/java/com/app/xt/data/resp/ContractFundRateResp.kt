/*
 * Holds a symbol's funding rate, which may be null, and its next collection time.
 */
package com.app.xt.data.resp

data class ContractFundRateResp(
    val fundingRate: String?,           //资金费率
    val nextCollectionTime: Long,       //下次收取时间
    val symbol: String                  //交易对
)
