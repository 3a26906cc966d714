package com.app.xt.wallets.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable so instances can go into a Bundle. For the four status flags, 1 means normal and 0
 * means maintenance.
 */
@Keep
class WalletSpotCoinBean(
    val coinId: String?,//币种id
    var coinLogo: String?,//币种图标
    val coinName: String?,//币种名称
    var coinFullName: String?,//币种全名
    val coinAvailableQuota: String?,//可用余额
    val coinFreezeQuota: String?,//冻结金额
    val coinConvertAmount: String?,//币种换算USDT值(传法币种类id)
    var depositStatus: Int?, //1:正常 0:维护
    var withdrawStatus: Int?,//1:正常 0:维护
    var transferEnabled: Int?,//1:正常 0:维护
    var convertEnabled: Int?,//1:正常 0:维护
    var coinPrecision: Int?,//精度
    var coinWeight: Int?,//权重
    var coinTotalAmount: String?//总计可用
) : Serializable
