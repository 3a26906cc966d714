/*
 * Holds one margin transfer history row as display-ready strings. It is tagged with its history
 * type, so it can sit in a mixed FundingHistoryItemModal list.
 */
package com.app.xt.wallets.fundinghistory.vm

import androidx.annotation.Keep
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum

@Keep
data class MarginFundingHistoryPagingItem(
    val id: String = "",
    val market: String = "",
    val currency: String = "",
    val amount: String = "",
    val direction: Int = 0, //0:加仓 -1:减仓
    val directionText: String = "",
    val time: String = "",
    val type: FundingHistoryTypeEnum,
) : FundingHistoryItemModal
