/*
 * Holds the amount, order type, position number and price, all as strings.
 */
package com.app.xt.data

class CloseOutParams(
    val amount: String,
    val orderType: String,
    val positionNo: String,//仓位编号
    val price: String,
)
