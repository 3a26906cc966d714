/*
 * Holds one market's name, price and change rate as nullable strings.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
class WalletDetailMarketBean (
    var marketName: String?,//兑换币种名称
    var marketPrice: String?,//兑换币种当前价格
    var marketRate: String?//兑换币种涨跌幅
)
