/*
 * Turns each request into a curl command string for a logger, then forwards the original request
 * unchanged. Two private helpers read a request body as UTF-8 text and strip surrounding double
 * quotes from header values.
 */
package com.xt.app.network.core.interceptor

import okio.Buffer
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Writes the body into an in-memory buffer, passes its UTF-8 text to transform, and closes the
 * buffer afterwards.
 */
private fun <T> RequestBody.flatMap(transform: (String) -> T): T =
    Buffer().use { sink ->
        this.writeTo(sink)
        transform(sink.readUtf8())
    }

private fun String.trimDoubleQuote(): String =
    if (startsWith('"') && endsWith('"')) {
        substring(1, this.length - 1)
    } else this

/**
 * Hands each request to logger as the curl command that repeats it, then sends it on unchanged.
 */
class CurlLoggingInterceptor(private val logger: (String) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        // A header value "abc" that includes its quotes is logged as -H "Name: abc", so the
        // quoting is not doubled.
        request.headers.forEach { (name, value) -> curl.append(" -H \"").append(name).append(": ").append(value.trimDoubleQuote()).append('"') }
        request.body?.let { body -> curl.append(" -d '").append(body.flatMap { it }).append('\'') }
        curl.append(" \"").append(request.url).append('"')
        logger(curl.toString())
        return chain.proceed(request)
    }
}
