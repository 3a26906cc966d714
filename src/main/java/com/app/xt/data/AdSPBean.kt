/*
 * Pairs a time string with ad codes, each holding a mutable click count.
 */
package com.app.xt.data

class AdSPBean(
    val time: String,
    val ad: MutableList<Ad>

) {
    data class Ad(val code: String, var clickNum: Int)
}
