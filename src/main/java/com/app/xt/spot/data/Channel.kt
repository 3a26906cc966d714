/*
 * Annotation kept at runtime so reflection can read it; its companion holds one string constant.
 */
package com.app.xt.spot.data

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
annotation class Channel {
    companion object {
        const val RATE = "liquidationRate"
    }
}
