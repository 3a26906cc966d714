/*
 * Holds a config record's id and status with its uid, deviceId and client.
 */
package com.app.xt.sdks

import androidx.annotation.Keep

@Keep
data class LoganConfigResp(

    val id:Long,
    val status:Int,
    val uid:String,
    val deviceId:String,
    val client:String

)
