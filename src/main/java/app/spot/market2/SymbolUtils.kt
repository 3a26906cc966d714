package app.spot.market2

import com.app.xt.apiservices.account.data.SymbolResp.DisplayLevel
import com.app.xt.apiservices.account.data.SymbolResp.State
import com.app.xt.apiservices.account.data.SymbolResp.Symbols

/**
 * 过滤145板块的交易对
 */
fun List<Symbols>?.filterPlate145Symbols(): List<Symbols>? {
    return this?.filter { it.isInPlate145() }
}

/**
 * 展示在交易对列表中
 */
fun Symbols.isVisibleInList(): Boolean {
    // NONE and DIRECT are hidden from the list; every other level is shown.
    return displayLevel != DisplayLevel.NONE && displayLevel != DisplayLevel.DIRECT
}

/**
 * 是否在145板块
 */
fun Symbols.isInPlate145(): Boolean {
    // Null plates counts as not being in plate 145.
    return plates?.contains(145) ?: false
}

/**
 * 是否全量显示
 */
fun Symbols.isFullDisplay(): Boolean {
    return displayLevel == DisplayLevel.FULL
}

/**
 * A null receiver returns false here and in isOnline.
 */
fun Symbols?.isOffline(): Boolean {
    return this?.state == State.OFFLINE
}

fun Symbols?.isOnline(): Boolean {
    return this?.state == State.ONLINE
}

fun Symbols.isNotDelisted(): Boolean {
    return state != State.DELISTED
}

fun Symbols.quoteCurrencyPrecisionOf(): Int? {
    return quoteCurrencyPrecision
}

fun Symbols?.pricePrecisionOf(): Int? {
    return this?.pricePrecision
}

fun Symbols?.quantityPrecisionOf(): Int? {
    return this?.quantityPrecision
}

fun Symbols?.isTradingEnabled(): Boolean? {
    return this?.tradingEnabled
}

fun Symbols?.nextStateTimeOf(): Long? {
    return this?.nextStateTime
}

fun Symbols?.baseCurrencyPrecisionOf(): Int? {
    return this?.baseCurrencyPrecision
}

fun List<Symbols>?.containsSymbolInPlate145(symbol: String?): Boolean {
    // False for a null list, and also when the symbol exists only outside plate 145.
    return filterPlate145Symbols()?.find { it.symbol == symbol } != null
}

/**
 * Returns the first match; null for a null list or no match.
 */
fun List<Symbols>?.findSymbol(symbol: String?): Symbols? {
    return this?.find { it.symbol == symbol }
}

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
    // A null list also counts as not delisted.
    return findSymbol(symbol)?.state != State.DELISTED
}

fun List<Symbols>?.stateTimeOf(symbol: String?): Long? {
    return findSymbol(symbol)?.stateTime
}

/**
 * 是否为查询级别及以上
 */
fun List<Symbols>?.isSearchableOrFull(symbol: String?): Boolean {
    findSymbol(symbol)?.let {
        // Only SEARCH and FULL count; a missing symbol gives false.
        return it.displayLevel == DisplayLevel.SEARCH || it.displayLevel == DisplayLevel.FULL
    }
    return false
}

fun Symbols.isInPlate(plateId: Int?): Boolean {
    // Null plates gives false.
    return plates?.contains(plateId) ?: false
}

/**
 * 排序权重值
 */
fun List<Symbols>?.displayWeightBySymbol(symbol: String?): Int? {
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
