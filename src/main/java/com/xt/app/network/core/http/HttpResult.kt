/*
 * Gson-mapped envelope for the main response format: the payload under "data", an integer "code",
 * and "info", "method" and "msg" strings. ResCode lists the named codes, but ResponseParser
 * accepts only 0 and 200, so every other listed code reaches callers as an exception.
 */
package com.xt.app.network.core.http

import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class HttpResult<T>(
    @SerializedName(value = "data") val data: T,
    @SerializedName(value = "code") val code: Int,
    @SerializedName(value = "info") val info: String?,
    @SerializedName(value = "method") val method: String,
    @SerializedName(value = "msg") val msg: String
) {
    @IntDef(
        ResCode.SUCCESS, ResCode.SUCCESS0, ResCode.LOGIN_LOSE, ResCode.LOGIN_LOSE_RE,
        ResCode.CONFIRM, ResCode.NEED_UPGRADE, ResCode.ERROR_MSG
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ResCode {
        companion object {
            const val SUCCESS = 200
            const val SUCCESS0 = 0
            const val LOGIN_LOSE = 302
            const val LOGIN_LOSE_RE = 401
            const val CONFIRM = 801
            const val NEED_UPGRADE = 498

            const val ERROR_MSG = 1200
        }
    }

}
