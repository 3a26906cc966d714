/*
 * Carries a required id and an optional coin alongside the BaseReq fields.
 */
package com.app.xt.data

class CancelPayoutParams(
    var id: String,
    var coin: String? = null
) : BaseReq()
