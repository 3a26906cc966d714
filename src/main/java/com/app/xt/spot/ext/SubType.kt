/*
 * Holds the two method strings a SpotSocketBean sends to start or stop a stream.
 */
package com.app.xt.spot.ext

annotation class SubType {
    companion object SubTypeHolder {
        const val SUB = "subscribe"
        const val UNSUB = "unsubscribe"
    }
}
