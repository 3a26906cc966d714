package com.app.xt.data.resp

//币币资产
class UserFundResp constructor(

    val coin: String,
    val total: String,//总量
    val available: String,//可用余额
    var freeze: String? = null,
    val hasLoadNum: String? = null,
    val maxLoadNum: String? = null,
    val interestAmount: String? = null,
    val canRepayLoanAmount: String? = null,
    var coinBalance: String? = null,//资金余额
    var coinAccomplish: String? = null,//成交金额
    var accountEquity: String? = null,//账户权益
    var coinMargin: String? = null//保证金
) {


}
