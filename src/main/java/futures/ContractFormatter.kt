/*
 * Declares the contract operations that ContractCalculator reaches through ProviderRegistry. It
 * covers a state code and a display flag, socket subscriptions and listeners for tickers, mark
 * prices and user data, and requests for the account, balances and symbols. It also covers
 * contract titles, number formats and profit. The interface extends BaseCallback, so the
 * registered object must satisfy that type too. Members that hit the network are suspend functions
 * and need a coroutine.
 */
package futures

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.route.BaseCallback
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.websocket.SimpleListener
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The futures service registered as "/futures/service": settings, market and user sockets, the
 * contract account and symbol requests, and the contract number formats.
 */
interface ContractFormatter : BaseCallback {

    fun getStateCode(): Int

    fun updateDisplayFlag(boolean: Boolean?): Boolean

    fun subscribeTickers(isSubscribe: Boolean)

    fun subscribeMarkPrice(isSub: Boolean, symbolName: Set<String>?)

    suspend fun getListenKey(): String

    suspend fun openAccount(): Any

    fun subscribeUserData(isSub: Boolean, listenKey: String?)

    fun addUserListener(listener: SimpleListener)

    fun removeUserListener(listener: SimpleListener)

    suspend fun getTickers(symbolName: String?): List<ContractTickerResp>

    suspend fun getMarkPrices(anIndex: Boolean): List<MarkPriceResp>

    suspend fun getAccountInfo(apiUrl: String): ContractAccountBean

    /**
     * Both suspends and returns a Deferred taken with the caller's scope, so the result needs a
     * further await.
     */
    suspend fun getBalanceList(scope: CoroutineScope, url: String): Deferred<List<FuturesAmountResp>>

    suspend fun getSymbolList(anIndex: Boolean): List<SymbolListResp>

    suspend fun getShareTemplates(): List<ContractShareInfo>

    fun getContractTitle(bean: SymbolListResp?, symbol: Boolean?, context: Context): String

    /**
     * ContractCalculator passes its unit argument as uExecution here and to formatUnit; null is
     * allowed.
     */
    fun formatNumber(
        num: BigDecimal,
        price: BigDecimal,
        uExecution: Int?,
        symbolListResp: SymbolListResp?,
        context: Context
    ): String

    fun formatUnit(uExecution: Int?, symbolListResp: SymbolListResp?, context: Context): String

    /**
     * positionSide is a plain string, and the profit comes back as an unformatted BigDecimal.
     */
    fun calculateProfit(
        entryPrice: BigDecimal,
        currPrice: BigDecimal,
        num: BigDecimal,
        positionSide: String,
        symbolListResp: SymbolListResp?
    ): BigDecimal

    fun handleSingleAudit(activity: FragmentActivity)

    fun addMarketListener(listener: SimpleListener)

    fun removeMarketListener(listener: SimpleListener)

    fun toChannelName(name: String): String

    fun postAllCoinAction(type: String)
}
