/*
 * Carries the parameters for moving an amount of one asset or trading pair from one account to
 * another; every field is nullable.
 */
package com.app.xt.wallets.data.req

import androidx.annotation.Keep

@Keep
class UserWalletTransferReq(
    var bizId: Long?,               //操作ID
    var from: String?,               //调出账户
    var to: String?,                //划入账户
    var currency: String?,           //资产名称
    var symbol: String?,            //交易对
    var amount: String?,           //划转数量

    )
