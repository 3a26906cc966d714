/*
 * Copy trader profile response in which every field is nullable; @Keep preserves the class and its
 * nested labels through code shrinking.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CopyTraderUserResp(
    val autoUnfollow: Boolean?,            // 自动取消带单

    val avatar: String?,                   // 带单员头像
    val canChangeNick: Boolean?,           // 是否可修改昵称   true:可修改
    val followCapitalMin: BigDecimal?,            // 跟单最小资金
    val id: Long?,                          // 带单员id
    val labels: MutableList<Labels>?,     // 带单员标签
    val nickName: String?,                 // 带单员昵称

) {
    /**
     * Unlike the outer fields, both label fields are non-null, so callers need no null checks on
     * them.
     */
    data class Labels(
        val id: String,        // 标签id
        val label: String,     // 标签
    )
}
