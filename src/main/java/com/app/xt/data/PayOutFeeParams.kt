/*
 * Request on BaseReq with mutable, nullable coin and chain, both required at construction.
 */
package com.app.xt.data

class PayOutFeeParams(var coin: String?, var chain: String?) : BaseReq()
