/*
 * Immutable response record holding amounts, rates, limits, start and end values and Int flags,
 * with explicit getIsXxx accessors for three of the flags.
 */
package com.app.xt.data.resp

/**
 * Every property but price has a zero or null default, so callers must supply price and may omit
 * the rest.
 */
data class ListBean(
    val applyType: Int = 0,
    val completedMoney: Double = 0.0,
    val amount: Double = 0.0,
    val start: Long = 0L,
    val completed: Double = 0.0,
    val quotaType: Int = 0,
    val isOpen: Int = 0,
    val rate: Double = 0.0,
    val price: String,
    val quota: Double = 0.0,
    val name: String? = null,
    val minMoney: Double = 0.0,
    val minAmount: Double = 0.0,
    val krImg: String? = null,
    val isHide: Int = 0,
    val end: Long = 0L,
    val id: Int = 0,
    val isAdmin: Int = 0,
    val adminAmount: Double = 0.0
) {
    // Bean-style accessors alongside the generated isXxx() getters
    fun getIsOpen(): Int = isOpen

    fun getIsHide(): Int = isHide

    fun getIsAdmin(): Int = isAdmin
}
