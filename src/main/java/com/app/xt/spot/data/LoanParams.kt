/*
 * Carries the id, amount, revolving loan flag as text, and an optional market for a loan request.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class LoanParams(
    var id: String,
    var amount: String,
    var isRevolvingLoan: String,
    var market: String?
) : BaseReq()
