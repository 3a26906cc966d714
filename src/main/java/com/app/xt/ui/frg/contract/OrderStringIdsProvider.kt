/*
 * Returns the same four integers in a fixed order, in a new ArrayList on every call.
 */
package com.app.xt.ui.frg.contract

/**
 * 订单类型提供器
 */
object OrderStringIdsProvider:()-> ArrayList<Int>{
    override fun invoke(): ArrayList<Int> {
        return arrayListOf(
            2132019102,
            2132019103,
            2132019105,
            2132019104
        )
    }

}
