package com.app.xt.futures.zalmevik2th.copysetting.advance.data

import androidx.annotation.Keep

/**
 * <pre>
 *     desc   : 杠杆一致管理
 * </pre>
 */
@Keep
data class ConcordanceBean constructor(
    val symbol: String?,
    val showSymbol: String?,
    val long: Int?,
    val short: Int?
)
