/*
 * One bill-history entry whose fields default to empty strings or zero, plus a derived display
 * amount.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep
import app.util.formatDecimal
import app.wallet.sort.formatNumberByCurrency

@Keep
data class BillHistoryItemResp(
    val afterAmount: String = "",
    val amount: String = "",
    val bizId: String = "",
    val currency: String = "",
    val id: String = "",
    val remark: String = "",
    val side: String = "",
    val symbol: String = "",
    val timestamp: Long = 0L,
    val to: String = "",
    val from: String = "",
    val type: String = ""
) {

  /**
   * Passes amount and this entry's currency to formatNumberByCurrency, then formatDecimal; as a
   * getter with no backing field it recomputes on every read.
   */
  val amountAccuracy: String
    get() = formatNumberByCurrency(amount, currency).formatDecimal()
}
