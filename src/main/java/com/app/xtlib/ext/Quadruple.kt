package com.app.xtlib.ext

/**
 * Four values held together, like Kotlin's Pair and Triple.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
