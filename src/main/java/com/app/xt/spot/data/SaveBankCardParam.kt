/*
 * Extends BaseReq with bank card fields; safePwd, account, mCode and status are required, while
 * the rest default to null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class SaveBankCardParam (
    val safePwd: String,
    val bankType: String ?= null,
    val bankId: Int ?= null,
    val account: String,
    val mCode: String,
    val status: String,
    val id: Int ?= null,
    val googleCode: String ?= null,
    val img: String ?= null) : BaseReq() {
}
