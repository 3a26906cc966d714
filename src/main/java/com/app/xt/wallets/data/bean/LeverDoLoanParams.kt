/*
 * Loan request on BaseReq; trace defaults to the creation time in epoch milliseconds.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep
import com.app.xt.wallets.data.req.BaseReq

@Keep
class LeverDoLoanParams(
    var amount: String,
    var trace: String = System.currentTimeMillis().toString()
) : BaseReq()
