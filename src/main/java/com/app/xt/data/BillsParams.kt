package com.app.xt.data

import lang.getText

/**
 * This does not extend BaseReq, so it sends no lan, token, userId or sign. convert is computed
 * from getText() each time.
 */
class BillsParams(
    var fromId: String?, var symbol: String, var limit: Int = 10,
    val direction: String = "more",
    val convert: String = getText().lowercase(),
    val bizType: String = "SPOT",
    val types: String = "DEPOSIT"
)
