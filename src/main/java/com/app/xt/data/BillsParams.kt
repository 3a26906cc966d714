package com.app.xt.data

import app.lang.AppSettings

/**
 * This does not extend BaseReq, so it sends no lan, token, userId or sign. convert is the assist
 * currency (AppSettings.assist) at construction.
 */
class BillsParams(
    var fromId: String?, var symbol: String, var limit: Int = 10,
    val direction: String = "more",
    val convert: String = AppSettings.assist.lowercase(),
    val bizType: String = "SPOT",
    val types: String = "DEPOSIT"
)
