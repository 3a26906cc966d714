package q5

import app.marketdata.MarketDataStore
import com.app.xt.spot.data.AllEtfOperateResp

/** Looks up what the loaded market data says about a pair. */
object SymbolFormatter {

    /** The ETF entry whose dealPair is [symbol] among the loaded ETF operates; null when none is. */
    fun findEtfOperate(symbol: String): AllEtfOperateResp.Data? =
        MarketDataStore.allEtfOperates.firstNotNullOfOrNull { operate ->
            operate.data.find { it.dealPair == symbol }
        }
}
