package com.app.xt.data.resp

/**
 * Amounts, rates and the end time are held as strings; isAdjust defaults to false, every other
 * field to null.
 */
data class LoanBorrowMoneyConfirmBean constructor(
    //借款数量
    val borrowNum : String? = null,
    //质押数量
    val stakingNum : String? = null,
    //借款周期
    val loanPeriod : String? = null,
    //借款周期id
    val loanPeriodId : Int? = null,
    //日利率
    val dayRate : String? = null,
    //利息
    val total_interest : String? = null,
    //日利息
    val interestValue : String? = null,
    //到期时间
    val endtime : String? = null,
    //是否可自动追加
    val isAdjust : Boolean? = false,
    //配置ID
    val configId : Int? = null,
    //转入币种
    val pledgeCoinType : String? = null,
    //借出币种
    val coinType : String? = null
)
