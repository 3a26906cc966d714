package com.app.xt.data

/**
 * Desc: 策略一键创建返回
 */
class OneClickCreationBean(
    val createType: String?,
    val symbol:String,
    val singleProfit:String?,
    val gridLowerLimit:String?,
    val gridUpperLimit:String?,
    val gridCount: String?,
    val timePeriod:String?,
    val initPrice:String?
) {

}
