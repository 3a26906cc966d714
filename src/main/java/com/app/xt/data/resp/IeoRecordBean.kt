/*
 * Plain class for one IEO record; every value is required, with amounts kept as strings.
 */
package com.app.xt.data.resp

/**
 * It is not a data class, so equality is by reference.
 */
class IeoRecordBean(
        val realAmount: String,
        val amount: String,
        val money: String,
        val addTime: Long,
        val price: String,
        val ieoPid: Int,
        val ieoId: Int,
        val id: Int,
        val realMoney: String,
        val status: Int,
        val frozenNum: String,
        val rewardNum: String
)
