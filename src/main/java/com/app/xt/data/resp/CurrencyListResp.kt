/*
 * Immutable currency record whose five string fields are all non-null.
 */
package com.app.xt.data.resp

data class CurrencyListResp(
val id: String,
val  enName: String,
val  cnName: String,
val  symbol: String,
val  countries:String
)
