package com.app.xt.contract

/**
 * 委托类型
 */
enum class OrderType {
    LIMIT,  //限价委托
    MARKET, //市价委托
    /**
     * ORDER and ENTRUST share this enum with the two price modes.
     */
    ORDER,  //仓位类型
    ENTRUST  //计划委托
}
