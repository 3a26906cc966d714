/*
 * Models one entrust record as an immutable value: amounts, prices, status and accept settings, a
 * list of pay methods, and a nested user with merchant statistics and profile details.
 */
package com.app.xt.data.resp

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor field; pays defaults to an
 * empty list when the constructor omits it.
 */
data class OtcEntrustResp(
    val symbol: String,
    val isAcceptAuto: Int,
    val types: Int,
    val amount: Double,
    val repayTypes: String,
    val limitPrice: String?,
    val maxTradeAmount: Double,
    val memo: String,
    val userId: String,
    val market: String,
    val minTradeAmount: Double,
    val createTime: String,
    val price: String,
    val floatRate: Double,
    val priceAdjustmentRange: String,
    val id: String,
    val user: UserBean?,
    val status: Int,
    val acceptorName: String,
    val type: String,
    val acceptorId: String,
    val floatModel:Int?,
    val acceptModel:Int?,
    val pays: List<OtcPayMethodResp> = listOf()
) : Serializable {
    /**
     * Kotlin names the JVM getter of isAcceptAuto isAcceptAuto(), so this adds a get-prefixed
     * accessor returning the same value.
     */
    fun getIsAcceptAuto(): Int = isAcceptAuto

    /**
     * Plain classes rather than data classes, so UserBean, MerchantBean and SimpleBean instances
     * compare by identity.
     */
    class UserBean(
        val merchant: MerchantBean,
        val simple: SimpleBean?
    ) : Serializable

    class MerchantBean(
        val tradeCount: String,
        val passAvgTime: String?,
        val winAppealCount:Int?,
        val beAppealCount:Int?,
        val loseAppealCount:Int?,
        val tradeRate: String,
        val appealCount:Int
    ) : Serializable

    class SimpleBean(
        val qq: String,
        val nickName: String,
        val mobile: String,
        val wechat: String,
        val userName: String,
        val userId: String,
        val realName: String,
        val skype: String,
        val createTime: String,
        val userType: Int,
        val email: String
    ) : Serializable
}
