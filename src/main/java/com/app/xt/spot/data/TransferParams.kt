/*
 * Carries a transfer request; from, to, amount and coin must always be supplied.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

/**
 * safePwd defaults to an empty string; memo and both market fields default to null.
 */
class TransferParams(
    // 转出币币账户
    var from: String,
    //转入币币账户
    var to: String,
    // 转账金额
    var amount: String,
    // 转账币种
    var coin: String,
    // 安全校验 令牌
    var safePwd: String = "",
    var memo: String?=null,
    var toMarket :String?=null,
    var fromMarket :String?=null
) : BaseReq()
