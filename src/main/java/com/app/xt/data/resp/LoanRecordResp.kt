/*
 * Holds one loan record's amounts, rate, day count, coin, market, timestamps and integer flags;
 * being a data class, it compares by value and supports copy.
 */
package com.app.xt.data.resp

data class LoanRecordResp(
    val amount: Double,
    val openInterest: Double,
    val repayAmount: Double,
    val openAmount: Double,
    val market: String,
    val hasPayInterest: Double,
    val rate: Double,
    val days: Int,
    val id: String,
    val time: Long,
    val endTime: Long,
    val coin: String,
    val hasPayBj: Double,
    val isRevolvingLoan:Int,
    val status: Int
)
