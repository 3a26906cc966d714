/*
 * Carries a position's detail values, keyed by a strategy id.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

/**
 * Every field is nullable, so each read must handle null.
 */
data class PosDetailResp(
    val strategyId: String?,
    val singleVolume: BigDecimal?,
    val orderMarginFrozen: BigDecimal?,
    val positionSize: BigDecimal?,
    val positionPrice: BigDecimal?,
    val leverage: Int?,
    val buySize: BigDecimal?,
    val sellSize: BigDecimal?,
)
