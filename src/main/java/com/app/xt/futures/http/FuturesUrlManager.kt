package com.app.xt.futures.http

import com.app.xt.aconstant.UrlManager

/**
 * Roots of the futures (contract) API: the user and the trade service, each ending with "/".
 * They are read from UrlManager on every access, so a host change takes effect on the next call.
 */
object FuturesUrlManager {

    fun getContractUserUrl(): String = UrlManager.getContractUserUrl()

    fun getTradeUrl(): String = UrlManager.getContractTradeUrl()
}
