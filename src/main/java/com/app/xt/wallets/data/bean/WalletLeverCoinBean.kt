package com.app.xt.wallets.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable so instances can go into a Bundle or Intent. Every property is a String, which is
 * serializable as well.
 */
@Keep
class WalletLeverCoinBean (
    val coinId: String?,//交易区id
    val coinName: String?,//交易币对

    val symbolConvertQuota: String?,//总资产USDT换算

    val coinSellName: String?,//卖方
    val coinSellId: String?,//卖方id
    var coinSellAvailableQuota: String?,//可用余额
    var coinSellFreezeQuota: String?,//冻结金额
    var coinSellBorrowQuota: String?,//借贷金额

    val coinBuyName: String?,//买方
    val coinBuyId: String?,//买方id
    var coinBuyAvailableQuota: String?,//可用余额
    var coinBuyFreezeQuota: String?,//冻结金额
    var coinBuyBorrowQuota: String?,//借贷金额
): Serializable
