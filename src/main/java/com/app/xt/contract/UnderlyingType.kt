package com.app.xt.contract

/**
 * 标的类型
 */
enum class UnderlyingType {
    /**
     * Selects whether the contract is U-based or coin-based, per the comments below.
     */
    U_BASED,    //U本位
    COIN_BASED   //币本位
}
