/*
 * Maps network-layer exceptions from RxHttp, the socket stack and ApiBizCodeException to a numeric
 * code, the request URL and an HttpResult. toErrorInfo picks an HttpCode category and a message
 * for each exception type, and fills the URL through the url extension. Types that are not listed
 * fall back to generic values: code -1, an empty URL, and HttpCode.OTHER with the exception's own
 * message.
 */
package app.util

import android.content.Context
import com.app.xtlib.R
import com.app.xtlib.ext.HttpCode
import com.xt.app.network.core.exception.ApiBizCodeException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

val Throwable.code: Int
    get() {
        // The code is built as text first, because ParseException already carries its code as a
        // string. A ConnectException gives "-2", and any other type gives "-1".
        val v = when (this) {
            is HttpStatusCodeException -> "${statusCode}"
            is ParseException -> errorCode
            is ApiBizCodeException -> "$rc"
            is java.net.ConnectException -> "-2"
            else -> "-1"
        }

        // A null errorCode becomes 1, and text that cannot be parsed as a number, such as "abc",
        // becomes -1.
        return try {
            (v ?: "1").toInt()
        } catch (ignored: Exception) {
            -1
        }
    }

val Throwable.url: String
    get() {
        // Business errors take the URL from the response's request, while types not listed here
        // give an empty string.
        return when (this) {
            is HttpStatusCodeException -> requestUrl
            is ParseException -> requestUrl
            is ApiBizCodeException -> response.request.url.toUrl().toString()
            else -> ""
        }
    }


/**
 * 把异常转换成统一的错误信息
 */
fun Throwable.toErrorInfo(context: Context): HttpResult {
    // ConnectException gets the same TIMEOUT code and timeout message as SocketTimeoutException.
    // Only UnknownHostException and the timeout cases use localized strings; every other case
    // passes the exception's message through.
    return when (this) {
        is ApiBizCodeException -> HttpResult(HttpCode.API_BIZ, message, url)  //业务错误,errorCode为HttpCode.API_BIZ
        is java.net.UnknownHostException -> HttpResult(HttpCode.UNKNOWN_HOST, context.getString(
            R.string.network_unknownhost), url)  //网络异常
        is java.net.SocketTimeoutException -> HttpResult(HttpCode.TIMEOUT, context.getString(R.string.network_timeout), url) //网络连接超时
        is java.net.ConnectException -> HttpResult(HttpCode.TIMEOUT, context.getString(R.string.network_timeout), url) //网络连接异常
        is HttpStatusCodeException -> HttpResult(HttpCode.HTTP_STATUS, message, url)  //Http状态异常
        is com.google.gson.JsonSyntaxException -> HttpResult(HttpCode.JSON_SYNTAX, message, url)
        is ParseException -> HttpResult(HttpCode.PARSE, message, url)
        else -> HttpResult(HttpCode.OTHER, message, url)  //未知错误
    }
}
