package com.xt.app.network.core.interceptor

import okio.Buffer
import okhttp3.RequestBody

private fun <T> RequestBody.flatMap(transform: (String) -> T): T =
    Buffer().use { sink ->
        this.writeTo(sink)
        transform(sink.readUtf8())
    }

/**
 * Removes one enclosing pair of double quotes, so "abc" in quotes becomes abc.
 */
private fun String.trimDoubleQuote(): String =
    if (startsWith('"') && endsWith('"')) {
        substring(1, this.length - 1)
    } else this
