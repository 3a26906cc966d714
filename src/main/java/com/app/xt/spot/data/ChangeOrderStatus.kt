/*
 * Request data for changing an order's status, with payment and password details.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class ChangeOrderStatus(
    val id: String?,
    val payment: String?,
    val safePwd: String?,
    val status: Int,
    val passwdId: String)
    : BaseReq()
