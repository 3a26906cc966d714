package com.app.xt.contract

/**
 * 仓位类型
 */
enum class PositionType {
    /**
     * Isolated margin is tied to one position; cross margin draws on the account balance.
     */
    ISOLATED,   //逐仓
    CROSSED   //全仓
}
