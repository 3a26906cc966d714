package com.app.xt.apiservices.futures.data

import androidx.annotation.Keep

/**
 * 合约分享model
 */
@Keep
data class ContractShareInfo(
    val areaDown: String,
    val areaUp: String?,  // 非必须
    val cnName: String,
    val enName: String
)
