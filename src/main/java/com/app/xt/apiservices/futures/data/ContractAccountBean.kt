/*
 * Immutable record of a futures contract account: identifiers, open time, numeric state and three
 * permission flags.
 */
package com.app.xt.apiservices.futures.data

import androidx.annotation.Keep

@Keep
data class ContractAccountBean(
    val accountId: String,
    val allowOpenPosition: Boolean,
    val allowTrade: Boolean,
    val allowTransfer: Boolean,
    val openTime: String,
    val state: Int,
    val userGroupId: String,
    val userId: String
)
