/*
 * Runtime-retained annotation whose companion holds the subscribe and unsubscribe action strings.
 */
package com.app.xt.spot.data

@Retention(AnnotationRetention.RUNTIME)
annotation class ActionType {
    companion object {
        const val SUB = "subscribe"
        const val UNSUB = "unsubscribe"
    }
}
