/*
 * Data class for one IEO entry: poster, links, timing, totals, status and a nested list, with
 * value equality and copy generated.
 */
package com.app.xt.data.resp

/**
 * Every field but list and decimalOfNumber has a default, so callers must pass those two;
 * decimalOfNumber may still be null.
 */
data class IeoBean(
        val posterImg: String? = null,
        val symbol: String? = null,
        val website: String? = null,
        val facebook: String? = null,
        val display: Int = 0,
        val start: Long = 0,
        val totals: Double = 0.0,
        val prevewTime: Long = 0,
        val content: String? = null,
        val twitter: String? = null,
        val whitepaper: String? = null,
        val subscribeLink: String? = null,
        val name: String? = null,
        val currency: String? = null,
        val end: Long = 0,
        val id: Int = 0,
        val status: Int = 0,
        val list: List<ListBean>,
        val decimalOfNumber: Int?
)
