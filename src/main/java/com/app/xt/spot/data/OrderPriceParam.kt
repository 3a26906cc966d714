/*
 * Extends BaseReq with source, target, amount, method, type, fee id and trade type; only
 * sourceAmount and methodId are non-null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class OrderPriceParam(
    val source:String?,
    val target : String?,
    val sourceAmount:String,
    val methodId:String,
    val type:String?,
    val feeId:String?,
  val tradeType:Int?
): BaseReq()
