package com.app.xt.wallets.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 多链
 *
 */
@Keep
data class WalletCoinChinaBean(
    val chain: String?,//网络
    val chainId: String?,//网络id 
    val confirmations: Int?,
    val currency: String?,//币种
    val currencyId: Int?,//币种id 
    val depositStatus: Int?,
    val relationDepositStatus: Int?,
    val id: String?,
    val isNeedMemo: Int?,
    val protocol: String?,
    val weight: Int?,
    val withdrawMinAmount: String?,
    val withdrawStatus: Int?,
    val relationWithdrawStatus: Int?,
    var withdrawFee: String? = "",
    var precision: Int? = 8,
    var addressMatch: Boolean? = true

) : Serializable
