package com.app.xt.data.resp

/**
 * Numbers are held as strings and must be parsed before arithmetic. Only profit, profitTrue and
 * earningsRate are var, so they alone can change after construction.
 */
data class PositionBean(

    /**
     * 持仓数量
     */
    val amount: String,

    /**
     * 可用数量
     */
    val availableAmount: String,

    /**
     * 持仓均价
     */
    val avgOpenPrice: String,

    /**
     * 暴露价格
     */
    val exposurePrice: String,

    /**
     * 杠杆
     */
    val leverage: String,

    /**
     * true 做多 false 做空
     */
    val long: Boolean,

    /**
     * 保证金
     */
    val margin: String,

    /**
     * 保证金率
     */
    val marginRate: String,

    /**
     * 合约id
     */
    val marketId: String,

    val marketName: String,

    /**
     * 盈利信息
     */
    val paperGainOrLoss: String,

    /**
     * 持仓id
     */
    val positionId: String,

    /**
     * 持仓单号
     */
    val positionNo: String,

    /**
     * 会员id
     */
    val userId: String,

    /**
     * 盈利率
     */
    val yield: String,

    /**
     * 盈利
     */
    var profit: String,
    var profitTrue: String,

    /**
     * 收益率
     */
    var earningsRate: String
)
