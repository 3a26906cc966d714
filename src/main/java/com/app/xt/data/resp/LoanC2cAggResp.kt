/*
 * Holds the C2C frozen amount and three profit figures as optional strings, all null by default.
 */
package com.app.xt.data.resp

data class LoanC2cAggResp(
    //C2C冻结金额
    val c2cFroze  : String? = null,
    //C2C待领取日收益
    val c2cProfit   : String? = null,
    //C2C昨日日收益
    val c2cProfitDay : String? = null,
    //C2C预计每日收益
    val c2cProfitFrozen : String? = null,
)
