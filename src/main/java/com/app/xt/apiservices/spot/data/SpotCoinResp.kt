/*
 * Carries nullable coin fields, where the flag and status fields are Int codes rather than
 * Booleans.
 */
package com.app.xt.apiservices.spot.data

data class SpotCoinResp(
    val cmcLink: String?,
    val convertEnabled: Int?,
    val currency: String?,
    val depositStatus: Int?,
    val fullName: String?,
    val id: String?,
    val logo: String?,
    val maxPrecision: Int?,
    val transferEnabled: Int?,
    val weight: Int?,
    val withdrawStatus: Int?,
    val isChainExist: Int?
) {
    /**
     * Kotlin already names this property's JVM getter isChainExist(), so this adds a get-prefixed
     * accessor alongside it.
     */
    fun getIsChainExist(): Int? = isChainExist
}
