package com.app.xt.data

/**
 * Data class, so equals, hashCode and copy cover every constructor field.
 */
data class AdvertisingBean(
    //回购 或出售，是否是购买
    val isBuy: Boolean,

    //购买价格 或出售价格
    //购买额 或出售额
    //最小购买额/出售额
    //最大购买额/出售额
    //结算市场，等于交换所
    //定价方式
    //加价率 浮动比例
    val market: String?,

    val number: String,
    val minNumber: String,
    val maxNumber: String,
    val pricing: String,
    val floatingWay: Int? = null,
    val floatingPrice: String? = null,
    val floatingRate: String? = null,
    // 固定价格 或浮动比例
    val price: String,

    //隐藏价格
    // 付款说明
    // 0下架/1上架
    val hiddenPrice: String? = null,
    val note: String? = null,
    val status: Int,
    val mAdvertId: String? = null,

    ) {
    /**
     * Adds a getIsBuy name beside the isBuy() getter Kotlin already generates.
     */
    fun getIsBuy(): Boolean = isBuy
}
