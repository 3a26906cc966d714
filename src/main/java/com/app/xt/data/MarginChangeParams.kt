/*
 * Carries the amount, change type and position number for a margin change.
 */
package com.app.xt.data

class MarginChangeParams(
    val changeAmount: String,
    val changeType: String,
    val positionNo: String
)
