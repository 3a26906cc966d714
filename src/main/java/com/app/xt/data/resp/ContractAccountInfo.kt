/*
 * Holds a contract account's ids, state, open time and flags allowing trading, opening positions
 * and transfers.
 */
package com.app.xt.data.resp

data class ContractAccountInfo(
    val accountId: String,
    val allowOpenPosition: Boolean,
    val allowTrade: Boolean,
    val allowTransfer: Boolean,
    val openTime: String,
    val state: Int,
    val userGroupId: String,
    val userId: String
)
