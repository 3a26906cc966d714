package marketconfig

import com.app.xt.apiservices.account.data.SymbolResp
import java.math.BigDecimal

/**
 * The market configs (the symbol list) and the decimal map, as MainViewModel last loaded them.
 */
class MarketConfigStore {
    var marketConfigs: List<SymbolResp.Symbols> = emptyList()
        private set
    var decimalMap: Map<String, Map<String, BigDecimal>> = emptyMap()
        private set

    fun setMarketConfigs(configs: List<SymbolResp.Symbols>) {
        marketConfigs = configs
    }

    fun setDecimalMap(map: Map<String, Map<String, BigDecimal>>) {
        decimalMap = map
    }

    companion object {
        val accessor = MarketConfigStore()
    }
}
