/*
 * Maps each funding-history record type to a fixed integer code and to the filters it supports;
 * fromValue turns a code back into its type.
 */
package com.app.xt.wallets.fundinghistory

import com.app.xt.wallets.fundinghistory.FilterTypeEnum.CURRENCY
import com.app.xt.wallets.fundinghistory.FilterTypeEnum.DATE
import com.app.xt.wallets.fundinghistory.FilterTypeEnum.DIRECTION_AND_DATE
import com.app.xt.wallets.fundinghistory.FilterTypeEnum.MARKET
import com.app.xt.wallets.fundinghistory.FilterTypeEnum.STATUS

enum class FundingHistoryTypeEnum(val value: Int) {
    Deposit(0), Withdraw(1), Transfer(2), ExchangeXT(3),
    OTCBuy(4), NFT(5), Trade(6), ETF(7), Distribute(8),
    MarginTransfer(9);

    /**
     * 获取筛选类型
     */
    fun getFilterType(): Array<FilterTypeEnum> {

        // ETF, OTCBuy, Trade and ExchangeXT return an empty array, meaning no filters. Withdraw
        // uses DIRECTION_AND_DATE where the others use DATE.
        return when (this) {
            ETF -> emptyArray()
            OTCBuy -> emptyArray()
            Transfer -> arrayOf(DATE)
            Trade -> emptyArray()
            Distribute, NFT -> arrayOf(CURRENCY, DATE)
            Deposit -> arrayOf(CURRENCY, STATUS, DATE)
            Withdraw -> arrayOf(CURRENCY, STATUS, DIRECTION_AND_DATE)
            ExchangeXT -> emptyArray()
            MarginTransfer -> arrayOf(MARKET, DATE)
        }
    }

    companion object {
        /**
         * Linear search over values(). A code with no matching constant, such as 10, makes first
         * throw NoSuchElementException.
         */
        fun fromValue(value: Int): FundingHistoryTypeEnum =
            FundingHistoryTypeEnum.values().first { value == it.value }
    }
}
