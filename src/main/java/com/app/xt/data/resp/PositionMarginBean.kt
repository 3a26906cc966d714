/*
 * Holds a position's changeable amount, current margin and exposure price, all as strings.
 */
package com.app.xt.data.resp

data class PositionMarginBean(
    val changeableAmount: String,
    val currentMargin: String,
    val exposurePrice: String
)
