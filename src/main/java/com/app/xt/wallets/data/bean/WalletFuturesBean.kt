package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

/**
 * Only sort has a default and may be omitted. Every other argument must be passed, even as null.
 */
@Keep
class WalletFuturesBean (

    val futuresLogo: String?,//合约Logo

    val futuresName: String?,//合约名称

    val sort:Int? = null,//排序

    var balanceAmount:String?,//余额

    var unrealizedProfitLossAmount:String?,//未实现盈亏

    var accountEquityAmount:String?,//账户权益

    var freeMarginAmount:String?,//可用保证金

    var bonus:String?,//活动奖励

    var coupon:String?//优惠券
)
