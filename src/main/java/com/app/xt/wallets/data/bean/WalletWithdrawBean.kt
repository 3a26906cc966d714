package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

/**
 * address, amount, faResultId, id and type are required. The remaining fields may be null.
 */
@Keep
class WalletWithdrawBean(
    val transactionType: String,//交易类型
    val countryCode: String? = null,//country_code可选参数
    val currencyId: String? = null,//协议id
    val address: String,//地址
    val amount: String,//数量
    val faResultId: String,//二次验证id
    val id: String,//币种
    val memo: String?,//备注
    val type: Int,
)
