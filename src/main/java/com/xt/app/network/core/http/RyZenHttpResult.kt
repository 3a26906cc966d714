/*
 * Gson-mapped envelope for a third format: the payload in "result", a code in "rc", a message in
 * "mc" and message arguments in "ma". An rc of 0 is the only success value.
 */
package com.xt.app.network.core.http

import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class RyZenHttpResult<T>(
    @SerializedName("result") val result: T,
    @SerializedName("rc") val rc: Int,
    @SerializedName("mc") val mc: String?,
    @SerializedName("ma") val ma: Array<String>
) {


    @IntDef(RyZenHttpResult.ResCode.SUCCESS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ResCode {
        companion object {
            const val SUCCESS = 0
        }
    }

}
