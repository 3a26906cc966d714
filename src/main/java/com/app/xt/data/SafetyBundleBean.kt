/*
 * Holds six nullable values; getIsFrom adds a get-prefixed accessor, because Kotlin names isFrom's
 * own getter isFrom().
 */
package com.app.xt.data

class SafetyBundleBean(
    val codeType: Int?,
    val countryCode: String?,
    val isFrom: Int?,
    val phone: String?,
    val token: String?,
    val userId: String?
) {
    fun getIsFrom(): Int? {
        return isFrom
    }
}
