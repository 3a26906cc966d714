/*
 * Wraps one nullable address type code; as a data class, instances compare by value.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class IfInternalTransfersResp(
        val addrType : Int?
)
