package com.app.xt.spot.data

// Holder of up to four values; c and d are optional
class DealTradeKLineTuple<A, B, C, D>(
    val a: A,
    val b: B,
    val c: C? = null,
    val d: D? = null,
)
