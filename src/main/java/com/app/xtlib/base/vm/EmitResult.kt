/*
 * Holds an optional value or error; resolve calls succeed when the value is non-null, else failed
 * when the error is non-null, else neither.
 */
package com.app.xtlib.base.vm

import androidx.annotation.Keep

/**
 * 处理emit返回值的解析
 */
@Keep
data class EmitResult<T>(private val succeedResult: T? = null, private val errorResult: Throwable? = null) {
    fun resolve(
        succeed: (T) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        when {
            succeedResult != null -> succeed(succeedResult)
            errorResult != null -> failed(errorResult)
            else -> {}
        }
    }
}
