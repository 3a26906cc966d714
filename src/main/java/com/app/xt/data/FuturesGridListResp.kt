package com.app.xt.data

/**
 * Every field may be null except marginLevel. liquidationPrices, positionMargin and marginLevel
 * are var, so they can change after construction. Amounts, rates and gridCount are strings.
 */
data class FuturesGridListResp(
    val strategyId: String?,//策略ID
    val code: String?,//代码
    val symbol: String?,//合约
    val directionType: String?,//单子方向
    val futuresType: String?,
    val positionType: String?,
    val gridType: String?,
    val initLeverage: Int?,
    val initialValue: String?,//策略开始估值
    val totalInvestAmount: String?,
    val singleVolume: String?,//单笔购买数量
    val status: String?,
    val triggerTime: Long?,//触发时间
    val stopTime: Long?,//停止时间
    val positionSize: String?,//持仓数量
    val positionPrice: String?,//持仓均价
    val buySize: String?,//购买数量
    val sellSize: String?,//卖出数量
    val positionSide: String?,//持仓方向
    val createdTime: Long?,//策略创建时间
    val gridLowerLimit: String?,//网格下限
    val gridUpperLimit: String?,//网格上限
    val gridCount: String?,//网格数量
    var liquidationPrices: String?,//强平价格
    val matchedProfit: String?,//匹配利润
    val matchedProfitRate: String?,//匹配利润率
    val unrealizedValue: String?,//未实现价值
    val unrealizedRateValue: String?,//未实现价值利润率
    val totalProfit: String?,//总利润
    val totalProfitRate: String?,//总利润率
    var positionMargin: String?,
    var marginLevel: Int
) {

     /**
      * Maps the status passed in, not this object's status field. Null and unknown values are
      * handled by FuturesGridStatusEnum.from.
      */
     fun getStatusTypeEnum(status: String?):FuturesGridStatusEnum{
        return FuturesGridStatusEnum.from(status)
    }
}
