/*
 * Marker type for funding history rows; it declares no members.
 */
package com.app.xt.wallets.fundinghistory.vm

import androidx.annotation.Keep

@Keep
interface FundingHistoryItemModal {
}
