/*
 * Pairs a config record id with a status that defaults to 2.
 */
package com.app.xt.sdks

import androidx.annotation.Keep

@Keep
data class LoganConfUpdate(

    val id: Long,
    val status: Int = 2

)
