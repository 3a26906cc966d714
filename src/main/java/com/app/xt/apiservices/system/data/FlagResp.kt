/*
 * Holds a nullable flag with start and end times kept as strings.
 */
package com.app.xt.apiservices.system.data

import androidx.annotation.Keep

@Keep
data class FlagResp(
    val flag:Boolean?,
    val startTime:String,
    val endTime:String
)
