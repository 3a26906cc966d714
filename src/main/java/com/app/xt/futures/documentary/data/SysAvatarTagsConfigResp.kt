/*
 * Config listing avatar choices, selectable tags and optional min and max follow capital.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SysAvatarTagsConfigResp(
    val avatar: List<String>,
    val tags: List<Tags>,
    val followCapitalMax: BigDecimal?,
    val followCapitalMin: BigDecimal?
) {
    /**
     * The mutable isSelect defaults to false and keeps selection state on each tag.
     */
    data class Tags(
        val id: String,
        val label: String,
        var isSelect: Boolean = false,
    )
}
