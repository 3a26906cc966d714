/*
 * Pairs text content with an integer type, compared by value.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
data class TransferTypeBean(
    var content: String,
    var type: Int
)
