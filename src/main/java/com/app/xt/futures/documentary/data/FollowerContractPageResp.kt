/*
 * Paged response holding page, ps and total alongside per-symbol contract item entries.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class FollowerContractPageResp(
    val items: List<Items>,
    val page: Int,
    val ps: Int,
    val total: Int
) {
    /**
     * Only markPrice is var, so it can be reassigned on an existing item.
     */
    data class Items(
        val contractSize: BigDecimal?,
        val leftPositionValue: BigDecimal?,
        val symbol: String,
        val totalAmount: BigDecimal?,
        val trackPositionSize: BigDecimal?,
        val id: String?,

        var markPrice: BigDecimal?

    )
}
