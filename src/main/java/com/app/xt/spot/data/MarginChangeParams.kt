/*
 * Carries the amount, change type and position number for a margin change; all three are
 * read-only.
 */
package com.app.xt.spot.data

class MarginChangeParams(

    val changeAmount: String,
    val changeType: String,
    val positionNo: String
)
