/*
 * Declares a runtime-retained annotation whose companion holds the RATE string constant.
 */
package com.app.xt.util

@Retention(AnnotationRetention.RUNTIME)
annotation class Channel {
    companion object {
        const val RATE = "liquidationRate"
    }
}
