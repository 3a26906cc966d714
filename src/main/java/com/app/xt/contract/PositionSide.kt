package com.app.xt.contract

/**
 * 持仓方向、开仓方向类型
 */
 enum class PositionSide {
    /**
     * BUY/SELL describe an order's direction; LONG/SHORT describe a held position.
     */
    BUY,            // 买（开多）
    SELL,           // 卖（平多）
    SHORT,          // 空
    LONG,           // 多
}
