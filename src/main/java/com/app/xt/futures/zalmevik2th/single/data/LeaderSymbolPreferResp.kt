package com.app.xt.futures.zalmevik2th.single.data

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * @param count 交易次数
 * @param pnl 已实现盈亏
 * @param percentage 次数占比（百分比）
 * @param symbol 合约名称
 * */
@Keep
data class LeaderSymbolPreferResp(
    val count: Long?,
    val percentage: BigDecimal?,
    val pnl: BigDecimal?,
    val symbol: String?,
)
