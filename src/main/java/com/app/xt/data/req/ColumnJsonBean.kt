/*
 * Requires a target string; coin and backUrl are optional and default to null.
 */
package com.app.xt.data.req

class ColumnJsonBean(
    val target: String,
    val coin: String? = null,
    val backUrl: String? = null
)
