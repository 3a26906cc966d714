package com.app.xt.contract

/**
 * 触发价类型
 */
enum class TriggerPriceType {
    /**
     * Chooses which price is compared with an order's trigger price.
     */
    MARK_PRICE, //标记价格
    LATEST_PRICE    //最新价格
}
