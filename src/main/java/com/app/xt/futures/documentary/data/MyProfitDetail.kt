/*
 * Describes one page of profit records, giving page, ps and total alongside the item list.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MyProfitDetail(
    val items: List<Items>,
    val page: Int,
    val ps: Int,
    val total: Int
) {
    /**
     * Every field is nullable, so readers must handle missing values.
     */
    data class Items(
        val avatar: String?,
        val coin: String?,
        val name: String?,
        val profit: BigDecimal?,
        val profitTime: Long?,
        val id: String?,
    )
}
