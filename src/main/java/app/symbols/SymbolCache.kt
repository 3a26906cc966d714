/*
 * Holds shared, process-wide symbol lists for spot, delivery, option and perpetual markets, each
 * empty until assigned.
 */
package app.symbols

import com.app.xt.apiservices.contract.data.SymbolListResp

class SymbolCache {
    companion object{
        var spotSymbols : List<SymbolListResp> = listOf()
        var deliverySymbols : List<SymbolListResp> = listOf()
        var optionSymbols : List<SymbolListResp> = listOf()
        var perpetualSymbols :List<SymbolListResp>  = listOf()
    }
}
