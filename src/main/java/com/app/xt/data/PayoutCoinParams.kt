/*
 * Request on BaseReq; noBlockchain and passwdId must be non-null, every other field accepts null.
 */
package com.app.xt.data

class PayoutCoinParams(
    var coin: String?,
    var noBlockchain: String,
    var addressId: String?,
    var feesId: String?,
    var amount: String?,
    var safePwd: String?,
    var passwdId: String,
) : BaseReq()
