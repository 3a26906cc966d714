/*
 * A runtime-retained annotation whose companion holds the two order-list kinds, pending and
 * history, as string constants.
 */
package com.app.xt.ui.act.contract.grid.ui

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class OrderType {
    companion object {
        const val PENDING = "pending"
        const val HISTORY = "history"
    }
}
