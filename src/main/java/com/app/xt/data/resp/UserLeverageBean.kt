/*
 * Pairs two required integers; neither has a default value.
 */
package com.app.xt.data.resp

data class UserLeverageBean(
    val flag: Int,
    val leverage: Int
)
