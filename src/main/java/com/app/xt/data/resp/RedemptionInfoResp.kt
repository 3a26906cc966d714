/*
 * Holds per-user and global buy and redeem totals as BigDecimal values.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

class RedemptionInfoResp(
    val userBuy: BigDecimal,
    val userRedeem: BigDecimal,
    val globalBuy: BigDecimal,
    val globalRedeem: BigDecimal

)
