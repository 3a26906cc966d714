/*
 * Forwards every call to the object registered under "/futures/service", cast to
 * ContractFormatter; it keeps no state or logic of its own. Most operations appear under several
 * method names that call the same service method with the same arguments. Changing a behavior
 * therefore means changing the service, not one alias here. Suspend members must run in a
 * coroutine, and the other members return whatever the service returns.
 */
package contract

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.route.ProviderRegistry
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.websocket.SimpleListener
import futures.ContractFormatter
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The futures service ("/futures/service", FuturesServiceImpl) as the copy-trading, wallet and
 * link screens call it. Every member forwards to the registered service; the callers use several
 * names for one call, and each stands here once.
 */
class ContractCalculator {

    /**
     * This is a getter, not a stored field: each access builds a new ProviderRegistry and looks
     * the service up again. The cast throws if the lookup yields anything that is not a
     * ContractFormatter, null included.
     */
    private val service: ContractFormatter
        get() = ProviderRegistry().getService("/futures/service") as ContractFormatter

    // Unit setting of contract amounts (pieces or coin).
    fun contractUnit(): Int = service.getStateCode()
    /**
     * Same call as contractUnit; both return getStateCode() unchanged.
     */
    fun unitContractSize(): Int = service.getStateCode()

    // Whether profit is computed from the mark price; a non-null value is stored first.
    fun checkFlag(flag: Boolean?): Boolean = service.updateDisplayFlag(flag)
    /**
     * These aliases and checkFlag all pass flag unchanged to updateDisplayFlag and return its
     * Boolean, so isOpened(true) has the same effect as checkFlag(true).
     */
    fun flag(flag: Boolean?): Boolean = service.updateDisplayFlag(flag)
    fun isMarkPriceMode(flag: Boolean?): Boolean = service.updateDisplayFlag(flag)
    fun useMarkPrice(flag: Boolean?): Boolean = service.updateDisplayFlag(flag)
    fun useMarketPrice(flag: Boolean?): Boolean = service.updateDisplayFlag(flag)
    fun isOpened(flag: Boolean?): Boolean = service.updateDisplayFlag(flag)

    // Socket channel names.
    fun channelOf(name: String): String = service.toChannelName(name)
    /**
     * All four channel helpers return toChannelName(name) as the service gives it.
     */
    fun channelName(name: String): String = service.toChannelName(name)
    fun buildChannel(name: String): String = service.toChannelName(name)
    fun getChannelName(name: String): String = service.toChannelName(name)

    // Market subscriptions: all tickers, and the mark price of the given symbols.
    fun subscribeTickers(isSub: Boolean, symbolName: String? = null) = service.subscribeTickers(isSub)
    /**
     * Like subscribeTickers, these pass only isSub to the service.
     */
    fun subscribeMarket(isSub: Boolean) = service.subscribeTickers(isSub)
    fun subscribeMarketChannels(isSub: Boolean) = service.subscribeTickers(isSub)
    /**
     * symbols defaults to null here and is forwarded as is; the two aliases below need it passed
     * explicitly, null allowed.
     */
    fun subscribeMarkPrice(isSub: Boolean, symbols: Set<String>? = null) = service.subscribeMarkPrice(isSub, symbols)
    fun subscribeSymbols(isSub: Boolean, symbols: Set<String>?) = service.subscribeMarkPrice(isSub, symbols)
    fun sendSymbolSubscriptions(isSub: Boolean, symbols: Set<String>?) = service.subscribeMarkPrice(isSub, symbols)

    // The user channel's listen key, and the user-channel subscription sent with it.
    suspend fun getListenKey(): String = service.getListenKey()
    /**
     * These aliases, fetchUserId included, all return the same listen-key string as getListenKey.
     */
    suspend fun fetchUserWsKey(): String = service.getListenKey()
    suspend fun getToken(): String = service.getListenKey()
    suspend fun getUserWsToken(): String = service.getListenKey()
    suspend fun fetchUserId(): String = service.getListenKey()
    /**
     * All five user-subscription calls pass isSub and listenKey unchanged to subscribeUserData; a
     * null listenKey is forwarded as null.
     */
    fun subscribeUser(isSub: Boolean, listenKey: String?) = service.subscribeUserData(isSub, listenKey)
    fun subscribeUserChannels(isSub: Boolean, listenKey: String?) = service.subscribeUserData(isSub, listenKey)
    fun sendUserMessage(isSub: Boolean, listenKey: String?) = service.subscribeUserData(isSub, listenKey)
    fun sendUserSubscription(isSub: Boolean, listenKey: String?) = service.subscribeUserData(isSub, listenKey)
    fun sendUserWs(isSub: Boolean, listenKey: String?) = service.subscribeUserData(isSub, listenKey)

    // Socket listeners.
    fun addMarketListener(listener: SimpleListener) = service.addMarketListener(listener)
    /**
     * addListener and removeListener act on market listeners; user-channel listeners have separate
     * calls below.
     */
    fun addListener(listener: SimpleListener) = service.addMarketListener(listener)
    fun removeMarketListener(listener: SimpleListener) = service.removeMarketListener(listener)
    fun removeListener(listener: SimpleListener) = service.removeMarketListener(listener)
    fun addUserListener(listener: SimpleListener) = service.addUserListener(listener)
    /**
     * registerListener and addWSListener pair with removeUserListener and its aliases, not with
     * removeListener.
     */
    fun registerListener(listener: SimpleListener) = service.addUserListener(listener)
    fun addWSListener(listener: SimpleListener) = service.addUserListener(listener)
    fun removeUserListener(listener: SimpleListener) = service.removeUserListener(listener)
    fun unregisterListener(listener: SimpleListener) = service.removeUserListener(listener)
    fun removeWSListener(listener: SimpleListener) = service.removeUserListener(listener)

    // Opening the futures account, and the futures trade screen ("0" USDT-margined, "1" coin-margined).
    suspend fun openContract(): Any = service.openAccount()
    suspend fun openFutures(): Any = service.openAccount()
    /**
     * This is not an alias of the suspend openContract(): the String argument selects it, and it
     * forwards type to postAllCoinAction without suspending.
     */
    fun openContract(type: String) = service.postAllCoinAction(type)

    // The futures account ("fapi" USDT-margined, "dapi" coin-margined); null when not opened.
    suspend fun getAccount(apiUrl: String): ContractAccountBean = service.getAccountInfo(apiUrl)
    /**
     * All four account calls pass apiUrl unchanged to getAccountInfo.
     */
    suspend fun getContractAccount(apiUrl: String): ContractAccountBean = service.getAccountInfo(apiUrl)
    suspend fun fetchContractAccount(apiUrl: String): ContractAccountBean = service.getAccountInfo(apiUrl)
    suspend fun getOpenStatus(apiUrl: String): ContractAccountBean = service.getAccountInfo(apiUrl)

    /**
     * Returns the service's Deferred as is, so the balance list is only available after the caller
     * awaits it; scope is passed through to the service.
     */
    suspend fun getAccountAssets(scope: CoroutineScope, url: String): Deferred<List<FuturesAmountResp>> =
        service.getBalanceList(scope, url)
    /**
     * fetchAssetsAsync and getAmountsAsync are identical to getAccountAssets.
     */
    suspend fun fetchAssetsAsync(scope: CoroutineScope, url: String): Deferred<List<FuturesAmountResp>> =
        service.getBalanceList(scope, url)
    suspend fun getAmountsAsync(scope: CoroutineScope, url: String): Deferred<List<FuturesAmountResp>> =
        service.getBalanceList(scope, url)

    // Market data.
    suspend fun getTickers(symbolName: String?): List<ContractTickerResp> = service.getTickers(symbolName)
    /**
     * symbolName, null included, goes through unchanged; the three ticker calls are
     * interchangeable.
     */
    suspend fun fetchTickers(symbolName: String?): List<ContractTickerResp> = service.getTickers(symbolName)
    suspend fun fetchContractTickers(symbolName: String?): List<ContractTickerResp> = service.getTickers(symbolName)
    /**
     * anIndex is forwarded unchanged, as it is for the symbol-list aliases to getSymbolList.
     */
    suspend fun getMarkPrices(anIndex: Boolean): List<MarkPriceResp> = service.getMarkPrices(anIndex)
    suspend fun fetchMarkPrices(anIndex: Boolean): List<MarkPriceResp> = service.getMarkPrices(anIndex)
    suspend fun getSymbolList(anIndex: Boolean): List<SymbolListResp> = service.getSymbolList(anIndex)
    suspend fun fetchSymbolList(anIndex: Boolean): List<SymbolListResp> = service.getSymbolList(anIndex)
    /**
     * These five give the same result as getSymbolList for the same anIndex.
     */
    suspend fun getHomeSymbolList(anIndex: Boolean): List<SymbolListResp> = service.getSymbolList(anIndex)
    suspend fun loadSymbolList(anIndex: Boolean): List<SymbolListResp> = service.getSymbolList(anIndex)
    suspend fun loadSymbols(anIndex: Boolean): List<SymbolListResp> = service.getSymbolList(anIndex)
    suspend fun queryAllSymbolList(anIndex: Boolean): List<SymbolListResp> = service.getSymbolList(anIndex)
    suspend fun queryContractSymbols(anIndex: Boolean): List<SymbolListResp> = service.getSymbolList(anIndex)
    /**
     * This is the only member that reaches getShareTemplates.
     */
    suspend fun fetchShareContent(): List<ContractShareInfo> = service.getShareTemplates()

    // The contract's display name.
    fun format(bean: SymbolListResp?, symbol: Boolean? = null, context: Context): String =
        service.getContractTitle(bean, symbol, context)
    /**
     * context follows the defaulted symbol, so callers that omit symbol must name context, e.g.
     * formatSymbol(bean, context = ctx).
     */
    fun formatSymbol(bean: SymbolListResp?, symbol: Boolean? = null, context: Context): String =
        service.getContractTitle(bean, symbol, context)
    fun formatMarketName(bean: SymbolListResp?, symbol: Boolean? = null, context: Context): String =
        service.getContractTitle(bean, symbol, context)
    fun marketName(bean: SymbolListResp?, symbol: Boolean? = null, context: Context): String =
        service.getContractTitle(bean, symbol, context)
    fun symbolDisplayName(bean: SymbolListResp?, symbol: Boolean? = null, context: Context): String =
        service.getContractTitle(bean, symbol, context)

    // An amount in the chosen unit, and the unit's label.
    fun calculate(num: BigDecimal, price: BigDecimal, unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatNumber(num, price, unit, symbolListResp, context)
    /**
     * This is the same formatNumber call as calculate above; num, price and unit pass through
     * unchanged whatever the name says.
     */
    fun calculateMargin(num: BigDecimal, price: BigDecimal, unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatNumber(num, price, unit, symbolListResp, context)
    fun calculatePositionValue(num: BigDecimal, price: BigDecimal, unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatNumber(num, price, unit, symbolListResp, context)
    fun formatPositionAmount(num: BigDecimal, price: BigDecimal, unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatNumber(num, price, unit, symbolListResp, context)
    /**
     * The names differ, but openSize, openPrice and contract fill num, price and unit of
     * formatNumber in that order.
     */
    fun calculateAmount(openSize: BigDecimal, openPrice: BigDecimal, contract: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatNumber(openSize, openPrice, contract, symbolListResp, context)
    /**
     * All four return formatUnit's string for the same arguments, so calculateSize and
     * holdPositionCount compute no size.
     */
    fun unitName(unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatUnit(unit, symbolListResp, context)
    fun amountUnit(unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatUnit(unit, symbolListResp, context)
    fun calculateSize(unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatUnit(unit, symbolListResp, context)
    fun holdPositionCount(unit: Int?, symbolListResp: SymbolListResp?, context: Context): String =
        service.formatUnit(unit, symbolListResp, context)

    // Unrealized profit of a position at the current price.
    fun calculateProfit(entryPrice: BigDecimal, currPrice: BigDecimal, num: BigDecimal, positionSide: String, symbolListResp: SymbolListResp?): BigDecimal =
        service.calculateProfit(entryPrice, currPrice, num, positionSide, symbolListResp)
    fun calculatePnl(entryPrice: BigDecimal, currPrice: BigDecimal, num: BigDecimal, positionSide: String, symbolListResp: SymbolListResp?): BigDecimal =
        service.calculateProfit(entryPrice, currPrice, num, positionSide, symbolListResp)
    /**
     * Overloads the formatting calculate: a third BigDecimal argument plus a String side selects
     * this version, which returns a BigDecimal, not a String.
     */
    fun calculate(entryPrice: BigDecimal, currPrice: BigDecimal, num: BigDecimal, positionSide: String, symbolListResp: SymbolListResp?): BigDecimal =
        service.calculateProfit(entryPrice, currPrice, num, positionSide, symbolListResp)
    /**
     * positionSide is forwarded as the raw string.
     */
    fun calculateOpenPnl(entryPrice: BigDecimal, currPrice: BigDecimal, num: BigDecimal, positionSide: String, symbolListResp: SymbolListResp?): BigDecimal =
        service.calculateProfit(entryPrice, currPrice, num, positionSide, symbolListResp)

    // The copy-trading leader application, by the state of the user's application.
    fun openRecruit(activity: FragmentActivity) = service.handleSingleAudit(activity)
}
