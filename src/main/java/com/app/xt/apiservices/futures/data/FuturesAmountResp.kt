/*
 * Carries one coin's futures balance breakdown, with every amount a nullable string that callers
 * must null-check and parse themselves.
 */
package com.app.xt.apiservices.futures.data

import androidx.annotation.Keep

/**
 * A plain class, not a data class, so equality is by identity and there is no copy; its var fields
 * can be reassigned after construction.
 */
@Keep
class FuturesAmountResp(
    val coin: String?,
    /**
     * 全仓保证金
     */
    val crossedMargin: String?,
    /**
     * 逐仓保证金
     */
    val isolatedMargin: String?,
    /**
     * 冻结本金
     */
    var notProfit: String?,
    /**
     * 挂单冻结保证金
     */
    val openOrderMarginFrozen: String?,
    /**
     * 已实现盈亏
     */
    val profit: String?,
    /**
     * 合约总权益
     */
    var totalAmount: String?,
    val underlyingType: Int?,
    val userId: Long?,
    /**
     * 钱包余额
     */
    var walletBalance: String?,
    /**
     * 可用余额
     */
    var availableBalance: String?,
    var bonus: String?,
    var coupon: String?,
    val accountId: String?,
    var amount: String?,
    var convertBtcAmount: String?,
    var freeze: String?
)
