package com.app.xt.data.resp

/**
 * A plain class, so unlike the data classes here it has no generated equals, hashCode or copy.
 */
class CurrencyWithdrawResp(
    val id:String? ,//限额ID
    val grade:Int?,//用户等级, 0:VIP0, 1:VIP1, 2:VIP2, 3:VIP3, 4:VIP4
    val limitAmount:String?,//限额数额
    val createdTime:String? ,//创建时间
    val updatedTime:String? ,//更新时间
)
