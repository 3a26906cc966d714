/*
 * Declares the contract operations behind a BaseCallback: suspend fetches for tickers, positions
 * and symbols, each of which may return null, plus a non-suspending openTrade call that takes a
 * Context.
 */
package app.futures.contract

import android.content.Context
import app.route.BaseCallback
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp

interface ContractService : BaseCallback {
    suspend fun fetchContractTickers(urlStr: String): List<ContractTickerResp>?
    fun openTrade(context: Context, symbol: String?, type: Int, contractType: Int)
    suspend fun fetchPositions(symbol: String?): List<PositionListResp>?
    suspend fun fetchSymbols(urlStr: String): List<SymbolListResp>?
}
