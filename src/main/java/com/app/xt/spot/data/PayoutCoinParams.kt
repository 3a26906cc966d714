package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

/**
 * noBlockchain is a string flag, "1" or "0"; with "0", coin must be usdt.
 */
class PayoutCoinParams(
    //	数字货币币种 （传币种信息中： nameEn 传参 币种简称）
    var coin: String?,
    //是否区分链(1:是，0:否 USDT、TRC20,ERC20做为两个不同的币种出现),当 noBlockchain 值为 0 时,传 coin 值为 usdt,
    var noBlockchain: String,
    //地址ID
    var addressId: String?,
    //手续费ID
    var feesId: String?,
    //提币数量
    var amount: String?,
    //安全密码
    var safePwd: String?,
    //canUsePwd 为 TRUE 的 passwdId
    var passwdId: String) : BaseReq()
