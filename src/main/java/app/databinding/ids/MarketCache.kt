/*
 * Holds process-wide market data in companion fields that any code can read or reassign; each
 * starts empty until assigned, and prices nests a map per key.
 */
package app.databinding.ids

import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import java.math.BigDecimal

class MarketCache {
    companion object {
        var symbols: List<SymbolResp.Symbols> = listOf()
        var spotCoins: List<SpotCoinResp> = listOf()
        var leverMarkets: List<LeverMarketResp> = listOf()
        var prices: Map<String, Map<String, BigDecimal>> = mapOf()
    }
}
