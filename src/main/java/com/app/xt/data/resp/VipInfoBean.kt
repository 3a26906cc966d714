/*
 * VIP status with defaults, so missing fields become null, 0 or 0.0.
 */
package com.app.xt.data.resp

data class VipInfoBean(
    val vipLevel:String?=null,
    val gmv: Double = 0.0,
    val nextVipLevel:String?=null,
    val effectiveUserNumber: Int = 0,
    val type: Int = 0,
    val makerFee:String?=null,
    val takerFee:String?=null,
)
