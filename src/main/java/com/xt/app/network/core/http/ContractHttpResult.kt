/*
 * Gson-mapped envelope for one response format: the payload under "result", a numeric
 * "returnCode", an optional "msgInfo" and an "error" object with code and msg.
 * ContractResponseParser treats only returnCode 0 (ResCode.SUCCESS) as success.
 */
package com.xt.app.network.core.http

import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ContractHttpResult<T>(
    @SerializedName(value = "result") val result: T,
    @SerializedName("returnCode") val returnCode: Int,
    @SerializedName("msgInfo") val msgInfo: String?,
    @SerializedName("error") val error: ErrorBean

){

    data class ErrorBean(@SerializedName(value = "code") val code: String,
                        @SerializedName(value = "msg") val msg: String
    )

    @IntDef(ResCode.SUCCESS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ResCode {
        companion object {
            const val SUCCESS = 0
        }
    }

}
