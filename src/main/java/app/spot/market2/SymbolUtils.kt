/*
 * Reads listing metadata from Symbols records. Single-record extensions check state, display level
 * and plate membership. List extensions first look a pair up by name with findSymbol and then read
 * one field, so a null list and a missing pair behave alike. SymbolUtils exposes most of these as
 * plain functions that take the receiver as their first argument.
 */
package app.spot.market2

import com.app.xt.apiservices.account.data.SymbolResp.DisplayLevel
import com.app.xt.apiservices.account.data.SymbolResp.State
import com.app.xt.apiservices.account.data.SymbolResp.Symbols

/**
 * 过滤145板块的交易对
 */
fun List<Symbols>?.filterPlate145Symbols(): List<Symbols>? {
    // A null list gives null, not an empty list.
    return this?.filter { it.isInPlate145() }
}

/**
 * 展示在交易对列表中
 */
fun Symbols.isVisibleInList(): Boolean {
    // Only NONE and DIRECT hide a pair, so SEARCH or FULL passes and DIRECT fails.
    return getDisplayLevelType() != DisplayLevel.NONE && getDisplayLevelType() != DisplayLevel.DIRECT
}

/**
 * 是否在145板块
 */
fun Symbols.isInPlate145(): Boolean {
    // A null plates list reads as not in the plate.
    return plates?.contains(145) ?: false
}

/**
 * 是否全量显示
 */
fun Symbols.isFullDisplay(): Boolean {
    return getDisplayLevelType() == DisplayLevel.FULL
}

/**
 * A null receiver compares null with OFFLINE and so yields false.
 */
fun Symbols?.isOffline(): Boolean {
    return this?.getStateType() == State.OFFLINE
}

fun Symbols?.isOnline(): Boolean {
    return this?.getStateType() == State.ONLINE
}

/**
 * Only DELISTED fails; any other state passes.
 */
fun Symbols.isNotDelisted(): Boolean {
    return getStateType() != State.DELISTED
}

fun Symbols.quoteCurrencyPrecisionOf(): Int? {
    return quoteCurrencyPrecision
}

/**
 * These readers return null for a null receiver and leave the default to the caller.
 */
fun Symbols?.pricePrecisionOf(): Int? {
    return this?.pricePrecision
}

fun Symbols?.quantityPrecisionOf(): Int? {
    return this?.quantityPrecision
}

/**
 * The result is Boolean?, so callers must pick a value for a null receiver.
 */
fun Symbols?.isTradingEnabled(): Boolean? {
    return this?.tradingEnabled
}

fun Symbols?.nextStateTimeOf(): Long? {
    return this?.nextStateTime
}

fun Symbols?.baseCurrencyPrecisionOf(): Int? {
    return this?.baseCurrencyPrecision
}

/**
 * Filtering runs before the search, so a pair that exists but is outside plate 145 gives false, as
 * does a null list.
 */
fun List<Symbols>?.containsSymbolInPlate145(symbol: String?): Boolean {
    return filterPlate145Symbols()?.find { it.symbol == symbol } != null
}

/**
 * If names repeat, the first match wins; a null name matches only a record whose symbol is also
 * null.
 */
fun List<Symbols>?.findSymbol(symbol: String?): Symbols? {
    return this?.find { it.symbol == symbol }
}

/**
 * A missing pair or a null list reads as false.
 */
fun List<Symbols>?.isFullDisplayed(symbol: String?): Boolean {
    return findSymbol(symbol)?.isFullDisplay() ?: false
}

fun List<Symbols>?.isOnlineBySymbol(symbol: String?): Boolean {
    return findSymbol(symbol)?.isOnline() ?: false
}

/**
 * 未找到交易对时也视为未下架
 */
fun List<Symbols>?.isNotDelistedBySymbol(symbol: String?): Boolean {
    // Unlike the checks above, a missing pair gives true, since null != DELISTED holds.
    return findSymbol(symbol)?.getStateType() != State.DELISTED
}

fun List<Symbols>?.stateTimeOf(symbol: String?): Long? {
    return findSymbol(symbol)?.stateTime
}

/**
 * 是否为查询级别及以上
 */
fun List<Symbols>?.isSearchableOrFull(symbol: String?): Boolean {
    // A found pair at any level other than SEARCH or FULL falls through to false.
    findSymbol(symbol)?.let {
        return it.getDisplayLevelType() == DisplayLevel.SEARCH || it.getDisplayLevelType() == DisplayLevel.FULL
    }
    return false
}

/**
 * A null plates list gives false whatever plateId is.
 */
fun Symbols.isInPlate(plateId: Int?): Boolean {
    return plates?.contains(plateId) ?: false
}

/**
 * 排序权重值
 */
fun List<Symbols>?.displayWeightBySymbol(symbol: String?): Int? {
    // Null when either the pair or its weight is missing.
    return findSymbol(symbol)?.displayWeight
}

/**
 * 价格预留小数精度
 */
fun List<Symbols>?.pricePrecisionBySymbol(symbol: String?): Int? {
    return findSymbol(symbol)?.pricePrecision
}

/**
 * 数量预留小数精度
 */
fun List<Symbols>?.quantityPrecisionBySymbol(symbol: String?): Int? {
    return findSymbol(symbol)?.quantityPrecision
}

/**
 * 预留小数精度
 */
fun List<Symbols>?.quoteCurrencyPrecisionBySymbol(symbol: String?): Int? {
    return findSymbol(symbol)?.quoteCurrencyPrecision
}

/**
 * 交易币的预留小数精度
 */
fun List<Symbols>?.baseCurrencyPrecisionBySymbol(symbol: String?): Int? {
    return findSymbol(symbol)?.baseCurrencyPrecision
}

/**
 * The functions above, called as SymbolUtils.f(receiver, ...).
 */
object SymbolUtils {
    /**
     * Each member calls the extension of the same name on its first argument; isVisibleInList,
     * filterPlate145Symbols and the single-record quote and base precision readers have no member
     * here.
     */
    fun isInPlate145(symbol: Symbols): Boolean = symbol.isInPlate145()
    fun isFullDisplay(symbol: Symbols): Boolean = symbol.isFullDisplay()
    fun isOffline(symbol: Symbols?): Boolean = symbol.isOffline()
    fun isOnline(symbol: Symbols?): Boolean = symbol.isOnline()
    fun isNotDelisted(symbol: Symbols): Boolean = symbol.isNotDelisted()
    fun pricePrecisionOf(symbol: Symbols?): Int? = symbol.pricePrecisionOf()
    fun quantityPrecisionOf(symbol: Symbols?): Int? = symbol.quantityPrecisionOf()
    fun isTradingEnabled(symbol: Symbols?): Boolean? = symbol.isTradingEnabled()
    fun nextStateTimeOf(symbol: Symbols?): Long? = symbol.nextStateTimeOf()
    fun containsSymbolInPlate145(symbols: List<Symbols>?, symbol: String?): Boolean = symbols.containsSymbolInPlate145(symbol)
    fun findSymbol(symbols: List<Symbols>?, symbol: String?): Symbols? = symbols.findSymbol(symbol)
    fun isFullDisplayed(symbols: List<Symbols>?, symbol: String?): Boolean = symbols.isFullDisplayed(symbol)
    fun isOnlineBySymbol(symbols: List<Symbols>?, symbol: String?): Boolean = symbols.isOnlineBySymbol(symbol)
    /**
     * Keeps the extension's true result for a missing pair.
     */
    fun isNotDelistedBySymbol(symbols: List<Symbols>?, symbol: String?): Boolean = symbols.isNotDelistedBySymbol(symbol)
    fun stateTimeOf(symbols: List<Symbols>?, symbol: String?): Long? = symbols.stateTimeOf(symbol)
    fun isSearchableOrFull(symbols: List<Symbols>?, symbol: String?): Boolean = symbols.isSearchableOrFull(symbol)
    fun isInPlate(symbol: Symbols, plateId: Int?): Boolean = symbol.isInPlate(plateId)
    fun displayWeightBySymbol(symbols: List<Symbols>?, symbol: String?): Int? = symbols.displayWeightBySymbol(symbol)
    fun pricePrecisionBySymbol(symbols: List<Symbols>?, symbol: String?): Int? = symbols.pricePrecisionBySymbol(symbol)
    fun quantityPrecisionBySymbol(symbols: List<Symbols>?, symbol: String?): Int? = symbols.quantityPrecisionBySymbol(symbol)
    fun quoteCurrencyPrecisionBySymbol(symbols: List<Symbols>?, symbol: String?): Int? = symbols.quoteCurrencyPrecisionBySymbol(symbol)
    fun baseCurrencyPrecisionBySymbol(symbols: List<Symbols>?, symbol: String?): Int? = symbols.baseCurrencyPrecisionBySymbol(symbol)
}
