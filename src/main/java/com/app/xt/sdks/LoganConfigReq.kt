/*
 * Identifies a user and a device, with client defaulting to "android".
 */
package com.app.xt.sdks

import androidx.annotation.Keep

@Keep
data class LoganConfigReq(
    val uid:String,
    val deviceId:String,
    val client:String ="android"

)
