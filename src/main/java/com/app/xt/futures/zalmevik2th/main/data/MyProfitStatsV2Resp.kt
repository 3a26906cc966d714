package com.app.xt.futures.zalmevik2th.main.data

import java.math.BigDecimal

/**
 * {
  "code": 0,
  "result": {
    "profitFuture": 1.5,//浮动盈亏
    "profitRate": 0.5,//收益率
    "profitTotal": 1000.5,//累计盈亏
    "profitYesterday": 1000.5, //昨日盈亏
  },
  "errorMsg": "sucess"
}
 */
data class MyProfitStatsV2Resp(
    val profitFuture: BigDecimal?,
    val profitRate: BigDecimal?,
    val profitTotal: BigDecimal?,
    val profitYesterday: BigDecimal?,
)
