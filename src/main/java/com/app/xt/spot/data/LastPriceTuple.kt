package com.app.xt.spot.data

/**
 * The last price of a market as the trade and K-line screens show it: a the price, b the price
 * converted into the chosen currency, c whether to put the price into the input, d the move
 * against the previous price (2 up, 1 down, 0 none) and e the ticker it came from.
 */
data class LastPriceTuple<A, B, C, D, E>(
    val a: A,
    val b: B,
    val c: C,
    val d: D,
    val e: E
)
