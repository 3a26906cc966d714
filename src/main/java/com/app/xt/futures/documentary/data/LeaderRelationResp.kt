/*
 * Holds one follow relation to a leader account; every field is nullable, and @Keep stops code
 * shrinking from removing or renaming the class or its members.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LeaderRelationResp(
        val cancel: Boolean?,
        val leaderAccountId: String?,
        val symbols: String?,
        val triggerProfitRate: BigDecimal?,
        val triggerStopRate: BigDecimal?,
        val followDirection: String?,
        val followType: String?,
        val followVal: BigDecimal?
) {

    enum class FollowDirection {
        REVERSE, // 反向
        FORWARD // 正向
    }
}
