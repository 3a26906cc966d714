/*
 * Holds one funds record: chain, address, amounts, fees, hashes, status, times and confirmation
 * counts.
 */
package com.app.xt.data.resp

/**
 * This is a plain class rather than a data class, so equality compares references.
 */
class RechargeAndRaiseResp(
    val chainName: String,
    val fees: Double,
    val chain: String,
    val address: String,
    val actualAmount: Double,
    val type: Int,
    val subTime: Long,
    val fundsType: Int,
    val currency: String,
    val id: Int,
    val endTime: Long,
    val txHash: String,
    val status: Int,
    val amount: Double,
    val confirmTimes: Int,
    val inConfigTimes: Int,
    val outConfigTimes: Int,
    val addHash: String,
    val blockUrl: String
)
