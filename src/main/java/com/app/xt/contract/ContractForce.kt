package com.app.xt.contract

/**
 * 合约委托方式类型
 */
enum class ContractForce {
    IOC,    //立即成交或取消，即无法成交的委托会立即被取消
    /**
     * Good till cancelled: the order stays open until filled or cancelled.
     */
    GTC,
    GTX,    //只做maker的GTC(提交时，若会被撮合成交，则全部取消)
    FOK,    //全部成交或立即取消
}
