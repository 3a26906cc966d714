/*
 * Turns one chosen record type into the comma-separated list of related record types.
 */
package com.app.xt.wallets.data.req

/**
 * For example, TRANSFER gives both transfer directions, any SYSTEM or NFT type gives its whole
 * group, and any unmatched input gives every type.
 */
fun WalletFinancialRecordsReqType(
    type: String
) = when (type) {
    "DEPOSIT" -> "DEPOSIT"
    "WITHDRAW" -> "WITHDRAW"
    "TRANSFER" -> "TRANSFER_IN,TRANSFER_OUT"
    "OTC_BUY" -> "OTC_BUY,OTC_SELL"
    "SYSTEM_ADD", "SYSTEM_SUB", "SYSTEM_FROZEN_REDUCE" -> "SYSTEM_ADD, SYSTEM_SUB, SYSTEM_FROZEN_REDUCE"
    "NFT_SUB", "NFT_ADD", "NFT_FROZEN_REDUCE" -> "NFT_SUB, NFT_ADD, NFT_FROZEN_REDUCE"
    else -> "DEPOSIT, WITHDRAW, TRANSFER_IN, TRANSFER_OUT, OTC_BUY, OTC_SELL, SYSTEM_ADD, SYSTEM_SUB, SYSTEM_FROZEN_REDUCE, NFT_SUB, NFT_ADD, NFT_FROZEN_REDUCE"
}
