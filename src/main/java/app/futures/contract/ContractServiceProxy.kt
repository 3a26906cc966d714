/*
 * Forwards every ContractService call unchanged to an implementation looked up by path in a
 * ProviderRegistry. The lookup happens once, when the proxy is built, and every later call goes to
 * that same instance.
 */
package app.futures.contract

import android.content.Context
import app.route.ProviderRegistry
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp

class ContractServiceProxy: ContractService {

    /**
     * Must be declared before contractService, because property initializers run in declaration
     * order and the lookup below reads it.
     */
    val router = ProviderRegistry()

    /**
     * The hard cast means a null or non-ContractService result from the registry throws here,
     * during construction, rather than on a later call.
     */
    val contractService: ContractService = router.getService("/contract/service") as ContractService

    override suspend fun fetchContractTickers(urlStr: String): List<ContractTickerResp>?{
        return contractService.fetchContractTickers(urlStr)
    }

    override fun openTrade(
        context: Context,
        symbol: String?,
        type: Int,
        contractType: Int
    ) {
        contractService.openTrade(context, symbol, type, contractType)
    }

    override suspend fun fetchPositions(symbol: String?): List<PositionListResp>?{
        return contractService.fetchPositions(symbol)
    }

    override suspend fun fetchSymbols(urlStr: String): List<SymbolListResp>?{
        return contractService.fetchSymbols(urlStr)
    }
}
