package com.app.xt.data

/**
 * Numeric values such as prices, leverage and counts stay as unparsed strings. Only the two stop
 * flags are Booleans, and all fields may be null.
 */
class GridOrderConfirmBean(
    var createType :String?,//订单模式
    var symbol:String?,//合约交易对名字
    var directionType:String?,//持仓模式 多空和双向
    var positionType:String?, //持仓类型  public private
    var gridType:String?,//网格策略  等差/等比
    var initLeverage:String?,//杠杆

    var gridLowerLimit:String?,//价格下限
    var gridUpperLimit:String?,//上限
    var gridCount:String?,//网格数量
    var initialValue:String?,//本金
    var initPrice:String?,//开单价格

    var timePeriod:String?,//创建时间

    var triggerType:String?,//开仓 触发类型
    var triggerPrice:String?,//开仓 触发类型 价格

    var stopTriggerType:String?,//停仓类型
    var stopLowerLimit:String?,//停仓 下限
    var stopUpperLimit:String?,//停仓 上限
    var stopCancelOrder:Boolean?,//取消
    var stopClosePosition:Boolean?,//平仓

    var perGridNumber:String?,//每格数量

    var singleProfit:String?,//单格利润
    var totalInvestment:String?,//总投资

)
