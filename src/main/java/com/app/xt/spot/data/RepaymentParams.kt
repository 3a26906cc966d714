/*
 * Extends BaseReq with an id and an amount kept as a string.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class RepaymentParams (var id: String, var amount:String) : BaseReq() {
}
