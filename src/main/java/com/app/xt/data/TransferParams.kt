/*
 * Transfer request from one side to another; safePwd defaults to an empty string, and memo and
 * both market fields default to null.
 */
package com.app.xt.data

class TransferParams(
    var from: String,
    var to: String,
    var amount: String,
    var coin: String,
    var safePwd: String = "",
    var memo: String? = null,   //备注
    var toMarket: String? = null,
    var fromMarket: String? = null
) : BaseReq()
