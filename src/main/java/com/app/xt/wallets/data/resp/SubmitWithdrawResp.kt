/*
 * Wraps a single nullable string id, and @Keep stops code shrinkers from renaming or removing the
 * class.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class SubmitWithdrawResp(
    val id: String?
)
