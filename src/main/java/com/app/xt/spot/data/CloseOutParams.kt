/*
 * Plain holder for amount, order type, position number and price; unlike the other classes here,
 * it does not extend BaseReq.
 */
package com.app.xt.spot.data

class CloseOutParams(val amount: String, val orderType : String, val positionNo: String, val price: String)
