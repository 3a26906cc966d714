/*
 * Holds one real-time depth entry and turns its price and num into display strings when it is
 * built.
 */
package com.app.xt.data

import app.util.formatDecimal

/**
 * Desc: 交易深度实时数据
 */
class OrderSocketBean(
    var price: String? = null,
    var num: String? = null,
    var type: String? = null,
    var hashOrder: Boolean = false, // 是否包含挂单

    var updateId: String? = null, // 最新updateId
) {
    val numFormatted: String
    val priceFormatted: String

    /**
     * Runs once at construction, so reassigning num or price later does not change these strings;
     * a null value gives "--".
     */
    init {
        numFormatted = num?.formatDecimal() ?: "--"
        priceFormatted = price?.formatDecimal() ?: "--"
    }
}
