/*
 * Rejects request URLs that contain any listed path fragment.
 */
package app.network

object ApiUrlFilter {

    val blockedPaths: Array<String> = arrayOf(
        "public/ticker/24h", "market/public/symbol", "etf/getEtfByTradeMarket",
        "etf/dealPairList", "getCurrencyList", "getOtcMarketConfig",
        "public/currencies", "public/vajra-district/list", "/market/v1/public/symbol/list",
        "/v1/leverage/bracket/list", "public/vajra-district/list", "/public/price/currency/convert",
        "fapi/market/v1/public/q/tickers"
    )

    fun isAllowed(url: String): Boolean {
        for (blocked in blockedPaths) {
            // This is a substring match anywhere in the URL, so the first fragment that matches
            // decides the result. The repeated entry has no extra effect.
            if (url.contains(blocked)) return false
        }
        return true
    }
}
