/*
 * Holds one futures grid strategy entry from a list response, with money, price and size values
 * kept as strings, times as Long values and almost every field nullable. The status string is
 * turned into a FuturesGridStatusEnum through that enum's lookup, and the var fields can be
 * reassigned after construction.
 */
package com.app.xt.data.resp

data class FuturesGridListResp(
    val strategyId: String?,
    val code: String?,
    val symbol: String?,
    val directionType: String?,
    val futuresType: String?,
    val positionType: String?,
    val gridType: String?,
    val initLeverage: Int?,
    val initialValue: String?,
    val totalInvestAmount: String?,
    val singleVolume: String?,
    val status: String?,
    val triggerTime: Long?,
    val stopTime: Long?,
    val matchedProfit: String?,
    val positionSize: String?,
    val positionPrice: String?,
    val buySize: String?,
    val sellSize: String?,
    val positionSide: String?,
    val createdTime: Long?,
    val gridLowerLimit: String?,
    val gridUpperLimit: String?,
    val gridCount: String?,
    var liquidationPrices: String?,
    var positionMargin: String?,
    var marginLevel: Int,
    var totalProfit: String?,
    var totalProfitRate: String?,
) {
    //状态枚举类型
    fun getStatusTypeEnum(status: String?): FuturesGridStatusEnum {
        // Converts the argument passed in, not this object's status property, so callers must pass
        // status themselves; a null or unknown value resolves to CREATE.
        return FuturesGridStatusEnum.from(status)
    }
}
