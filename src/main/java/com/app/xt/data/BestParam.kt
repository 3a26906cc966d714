/*
 * Carries source, target, amount, method and trade type with BaseReq fields; source, target and
 * tradeType may be null.
 */
package com.app.xt.data

class BestParam(
    val source: String?,
    val target: String?,
    val sourceAmount: String,
    val methodId: String,
    val tradeType: Int?,
    val methodName: String
) : BaseReq()
