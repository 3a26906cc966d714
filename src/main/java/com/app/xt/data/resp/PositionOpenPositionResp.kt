/*
 * Holds long, short, long-open and short-open position sizes as nullable BigDecimals, so missing
 * figures stay null.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

class PositionOpenPositionResp(
    val longPosition:BigDecimal?,//多头持仓
    val shortPosition:BigDecimal?,//空头持仓
    val longOpenPosition:BigDecimal?,//多开持仓
    val shortOpenPosition:BigDecimal?,//空开持仓
)
