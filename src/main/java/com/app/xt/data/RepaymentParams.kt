/*
 * Repayment request on BaseReq; id and amount are mutable non-null strings.
 */
package com.app.xt.data

class RepaymentParams(var id: String, var amount: String) : BaseReq()
