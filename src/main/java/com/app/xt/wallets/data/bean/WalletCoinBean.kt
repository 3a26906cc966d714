/*
 * Describes one wallet coin: identity, logo, held amount, fiat estimate and nullable Int flags for
 * recharge and withdrawal.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
class WalletCoinBean(
    val coinId: String?,
    val coinLogo: String?, // 币种log
    var coinName: String?,// 币种名字
    val coinFullName: String?,// 币种全名
    val coinAmount: String?,// 币种剩余数量
    val coinConvertAmount: String?,// 币种法币估值
    val rechargeStatus: Int?,// 是否充值
    val withdrawStatus: Int?// 是否提币
)
