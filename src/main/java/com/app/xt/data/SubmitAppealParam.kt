/*
 * Appeal submission made of an order id, an integer reason and a message, extending BaseReq.
 */
package com.app.xt.data

class SubmitAppealParam(val orderId: String, val appealReason: Int, val message: String):BaseReq()
