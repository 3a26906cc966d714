/*
 * Four string amounts, pairing buy and sell with global and personal scopes.
 */
package com.app.xt.spot.data

data class User24MoneyResp(
    val buyGlobal: String,
    val buyPersonal: String,
    val sellGlobal: String,
    val sellPersonal: String,
)
