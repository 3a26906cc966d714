package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class PayinAddressParams(
    //是	STRING	归属链ID（传链简称）
    val chain: String?,
    //是	STRING	归属币种（传币种简称）
    val coin: String?,
    //true:获取地址  false:校验地址
    val isGet: Boolean): BaseReq() {

    /**
     * Kotlin's getter for isGet is isGet(); this adds getIsGet() as well.
     */
    fun getIsGet(): Boolean = isGet
}
