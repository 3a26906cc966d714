/*
 * One display row shared by the deposit, bill and conversion views. Every field has a default
 * except type, and timeMS is the only mutable field.
 */
package com.app.xt.wallets.fundinghistory.vm

import androidx.annotation.Keep
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum

@Keep
data class FundingHistoryPagingItem(
    val id: String = "",
    val currency: String = "",
    val price: String = "",
    val time: String = "",
    val bottomRightText: String = "",
    val status: Int = 0,
    val side: String = "",
    val remark: String = "",
    var timeMS: Long = 0,
    val type: FundingHistoryTypeEnum
) : FundingHistoryItemModal
