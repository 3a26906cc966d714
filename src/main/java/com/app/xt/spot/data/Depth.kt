/*
 * Pairs the sell and buy OrderSocketBean lists with one BigDecimal total for each side.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.xt4.OrderSocketBean
import java.math.BigDecimal

data class Depth(
    val listSell: List<OrderSocketBean>,
    val listBuy: List<OrderSocketBean>,
    val sellNum: BigDecimal,
    val buyNum: BigDecimal,
)
