/*
 * Immutable parameters for closing a position; all but orderType are strings.
 */
package com.app.xt.data

class PositionCloseParams(
    val amount: String, // 持仓单金额
    val orderType: Int,
    val positionNo: String, // 持仓单号
    val number: String,
    val userId: String
)
