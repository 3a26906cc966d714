package com.app.xt.wallets.data.req

import androidx.annotation.Keep

//判断地址是否是内部提现地址。
@Keep
data class IfInternalTransfersReq(
    var address: String = "",
    var id: String = "",
    var memo: String?,
)
