/*
 * Builds REST endpoint URLs by joining a changeable base host with a fixed path prefix for each
 * API area. buildUrl maps each Type to its prefix, and each getter is a shortcut for one Type.
 * baseUrl is read on every call, so it must be set before URLs are built, or they keep using the
 * PLACEHOLDER_URL value.
 */
package com.app.xt.spot.http

object UrlManager {
    private const val PLACEHOLDER_URL = "http://app.dynamichost.example"

    private const val Market = "/sapi/v4/market/"
    private const val Order = "/sapi/v4/order/"
    private const val Balance = "/sapi/v4/balance/"
    private const val Account = "/sapi/v4/account/"
    private const val XT_MARKET = "/xt-app/"
    private const val XT_REDEMPTION = "/xt-redemption/"
    private const val XT3_LEVER = "/xt-lever/"

    /**
     * Shown to Java as a static field; a change affects every URL built after it.
     */
    @JvmField
    var baseUrl: String = PLACEHOLDER_URL

    enum class Type {
        MARKET,
        ORDER,
        BALANCE,
        XT_REDEMPTION,
        XT3_LEVER,
        XT_MARKET,
        ACCOUNT
    }

    /**
     * For example, MARKET gives baseUrl followed by /sapi/v4/market/, and the trailing slash is
     * kept for the paths added after it.
     */
    fun buildUrl(type: Type): String {
        return when (type) {
            Type.MARKET -> "$baseUrl$Market"
            Type.ORDER -> "$baseUrl$Order"
            Type.BALANCE -> "$baseUrl$Balance"
            Type.XT_REDEMPTION -> "$baseUrl$XT_REDEMPTION"
            Type.XT3_LEVER -> "$baseUrl$XT3_LEVER"
            Type.XT_MARKET -> "$baseUrl$XT_MARKET"
            Type.ACCOUNT -> "$baseUrl$Account"
        }
    }

    fun getAccountUrl() = buildUrl(Type.ACCOUNT)

    fun getBalanceUrl() = buildUrl(Type.BALANCE)

    fun getXt3LeverUrl() = buildUrl(Type.XT3_LEVER)

    fun getMarketUrl() = buildUrl(Type.MARKET)

    fun getOrderUrl() = buildUrl(Type.ORDER)

    fun getXtMarketUrl() = buildUrl(Type.XT_MARKET)

    fun getXtRedemptionUrl() = buildUrl(Type.XT_REDEMPTION)
}
