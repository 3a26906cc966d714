/*
 * User settings response model whose top-level fields are all nullable, including labels and its
 * elements, while each Labels entry requires a non-null id and label; @Keep protects it from code
 * shrinking.
 */
package com.app.xt.futures.zalmevik2th.setting.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class UserSettingDataResp(
    val autoUnfollow: Boolean?,
    val avatar: String?,
    val canChangeNick: Boolean?,
    val followCapitalMin: BigDecimal?,
    val id: Long?,
    val labels: List<Labels?>?,
    val leftNickChangeNum: Int?,
    val nickName: String?,
    val displayEquity: Boolean?,
    val displayPosition: Boolean?
) {
    data class Labels(
        val id: String,
        val label: String
    )
}
