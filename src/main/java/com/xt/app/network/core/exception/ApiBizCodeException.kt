/*
 * Exception for a business error reported in a response body. It holds the error type, the
 * response's code, the message (which also becomes the exception message), optional message
 * arguments and the OkHttp response, which toString uses to print the request and its headers.
 */
package com.xt.app.network.core.exception

import okhttp3.Response

class ApiBizCodeException constructor(
    val errorType: ApiExceptionType,
    val rc: Int,

    val mc: String?,
        val ma: Array<String> = arrayOf()

, val response: Response) :
    Exception(mc) {

    companion object {

        /**
         * Replaces each "{i}" in mcValue with ma[i]. For example, "Hi {0}, {1}" with ["a","b"]
         * gives "Hi a, b", and an empty array leaves mcValue unchanged.
         */
        fun buildErrorMsg(mcValue: String, ma: Array<String>): String {
            var result: String = mcValue
            ma.forEachIndexed { index, s ->
                result = result.replace("{$index}", s)
            }
            return result
        }
    }

    override fun toString(): String {
        return "errorType = $errorType, ${ApiBizCodeException::class.java.name}: " +
                "Method=${response.request.method} Code=$rc \n\n" +
                "${response.request}\n\n" +
                "${response.request.headers} \n" +
                "message = $message"

    }
}
