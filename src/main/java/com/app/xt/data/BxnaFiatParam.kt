/*
 * Source and target, both nullable, plus an isNewVersion flag that defaults to true.
 */
package com.app.xt.data

class BxnaFiatParam(
    val source: String?,
    val target: String?,
    val isNewVersion: Boolean = true
) : BaseReq() {
    fun getIsNewVersion(): Boolean = isNewVersion
}
