package com.app.xt.futures.http

import com.app.xt.aconstant.UrlManager

/**
 * Roots of the futures (contract) API: the user and the trade service, each ending with "/".
 * They are read from UrlManager on every access, so a host change takes effect on the next call.
 * Callers reach them as properties or as getters, directly or through instance.
 */
object FuturesUrlManager {

    @get:JvmName("instanceValue")
    val instance: FuturesUrlManager
        get() = this

    fun getInstance(): FuturesUrlManager = this

    @get:JvmName("contractUserUrlValue")
    val contractUserUrl: String
        get() = getContractUserUrl()

    @get:JvmName("tradeUrlValue")
    val tradeUrl: String
        get() = getTradeUrl()

    fun getContractUserUrl(): String = UrlManager.getContractUserUrl()

    fun getTradeUrl(): String = UrlManager.getContractTradeUrl()
}
