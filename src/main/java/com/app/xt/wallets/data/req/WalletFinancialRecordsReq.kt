/*
 * Paged query for one currency's wallet records, starting at fromId and by default fetching 10 in
 * the NEXT direction.
 */
package com.app.xt.wallets.data.req

import androidx.annotation.Keep

@Keep
class WalletFinancialRecordsReq(
    var bizType: String,
    //用户流水类别（多个，逗号隔开）
    var types: String,

    var fromId: String,

    var currency: String,

    val direction: String? = "NEXT",

    val limit: Int? = 10

)
