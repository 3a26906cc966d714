/*
 * Holds one coin's per-chain deposit and withdrawal settings as read-only values, with a nested
 * list of contract entries that repeat those flags and add explorer and trade links plus an id.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
class WalletCoinChainBean(
    val chainName: String?,
    val isPayIn: Int,
    val name: String,
    val contract: List<ContractBean>,
    val chain: String,
    val needMemo: Int,
    val chainId: String,
    val inConfigTimes: String,
    val outConfigTimes: String,
    val isPayOut: Int,
    val minCash: String,
    val outDecimal: String
) {

    /**
     * Same flags as the outer class, but outDecimal is an Int here and chain may be null.
     */
    class ContractBean(
        val chainName: String,
        val blockUrl: String,
        val chain: String?,
        val isPayIn: Int,
        val minPayIn: String,
        val needMemo: Int,
        val minCash: String,
        val isPayOut: Int,
        val tradeUrl: String,
        val outDecimal: Int,
        val chainId: String,
        val outConfigTimes: String,
        val inConfigTimes: String,
        val needAddress: String,
        val id: String?
    ) {
        /**
         * Returns isPayIn unchanged under a get-prefixed name.
         */
        fun getIsPayIn(): Int = isPayIn

        fun getIsPayOut(): Int = isPayOut
    }
}
