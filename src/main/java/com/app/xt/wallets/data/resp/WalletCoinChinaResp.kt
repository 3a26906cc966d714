package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

/**
 * One chain (network) of a currency, as the public currency list returns it.
 */
@Keep
data class WalletCoinChinaResp(
    val chain: String? = null,
    val chainId: String? = null,
    val confirmations: Int? = null,
    val currency: String? = null,
    val currencyId: Int? = null,
    val depositStatus: Int? = null,
    val relationDepositStatus: Int? = null,
    val id: String? = null,
    val isNeedMemo: Int? = null,
    val protocol: String? = null,
    val weight: Int? = null,
    val withdrawMinAmount: String? = null,
    val withdrawStatus: Int? = null,
    val relationWithdrawStatus: Int? = null,
    val withdrawPrecision: Int? = null
)
