/*
 * Limits action strings to "subscribe" or "unsubscribe" through a lint-checked @StringDef.
 */
package com.app.xt.util

import androidx.annotation.StringDef

@Retention(
    AnnotationRetention.RUNTIME
)
@StringDef(
    OKEXActionType.Companion.SUB,
    OKEXActionType.Companion.UNSUB
)
annotation class OKEXActionType {
    companion object {
        const val SUB: String = "subscribe"
        const val UNSUB: String = "unsubscribe"
    }
}
