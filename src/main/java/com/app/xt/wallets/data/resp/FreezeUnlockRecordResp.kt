/*
 * Holds one unlock record: a string amount and a nullable Long creation time.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
class FreezeUnlockRecordResp(
        val amount : String?,
        val createdTime : Long?
)
