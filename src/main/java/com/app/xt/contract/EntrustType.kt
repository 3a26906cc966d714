package com.app.xt.contract

/**
 * 委托方式
 */
enum class EntrustType {
    /**
     * Limit variants need a price; market variants execute at market once triggered.
     */
    TAKE_PROFIT,        //止盈限价委托
    TAKE_PROFIT_MARKET, //止盈市价委托
    STOP,               //止损限价委托
    STOP_MARKET,        //止损市价委托
}
