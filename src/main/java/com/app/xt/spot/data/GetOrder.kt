/*
 * Wraps a single nullable order id as a BaseReq.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class GetOrder(val id: String?) : BaseReq()
