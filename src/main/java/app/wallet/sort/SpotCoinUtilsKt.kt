/*
 * Looks up SpotCoinResp entries in a possibly null list by either id or currency. Single-field
 * accessors are built on that lookup. formatNumberByCurrency uses the cached spot-coin list to
 * scale a number to a currency's maxPrecision.
 */
package app.wallet.sort

import app.databinding.ids.MarketCache
import app.util.scaleToPlainString
import com.app.xt.apiservices.spot.data.SpotCoinResp

/*
 * 用坐标去查询币种的数据
 * @param coinParam 可能是coin id，也可能是currency
 * */
fun List<SpotCoinResp>?.findSpotCoin(coinParam: String?, isCoinId: Boolean): SpotCoinResp? {
    if(this == null) return null
    // find returns only the first match, so duplicate ids or currencies resolve to the earliest
    // entry. No match returns null.
    return if(isCoinId) find { it.id == coinParam } else find { it.currency == coinParam }
}

/**
 * Gives the same result as findSpotCoin, which already handles a null receiver.
 */
fun List<SpotCoinResp>?.findSpotCoinNullable(coinParam: String?, isCoinId: Boolean) =  if(this != null) findSpotCoin(coinParam, isCoinId) else null

fun List<SpotCoinResp>?.getMaxPrecision(coinParam: String?, isCoinId: Boolean) = this?.findSpotCoin(coinParam, isCoinId)?.maxPrecision

fun List<SpotCoinResp>?.getFullName(coinParam: String?, isCoinId: Boolean) = this?.findSpotCoin(coinParam, isCoinId)?.fullName

/**
 * getLogo and getConvertEnabled default to lookup by id. The other accessors make the caller
 * choose.
 */
fun List<SpotCoinResp>?.getLogo(coinParam: String?, isCoinId: Boolean = true) = this?.findSpotCoin(coinParam, isCoinId)?.logo

fun List<SpotCoinResp>?.getWeight(coinParam: String?, isCoinId: Boolean) = this?.findSpotCoin(coinParam, isCoinId)?.weight

fun List<SpotCoinResp>?.getDepositStatus(coinParam: String?, isCoinId: Boolean) = this?.findSpotCoin(coinParam, isCoinId)?.depositStatus
fun List<SpotCoinResp>?.getWithdrawStatus(coinParam: String?, isCoinId: Boolean) = this?.findSpotCoin(coinParam, isCoinId)?.withdrawStatus
fun List<SpotCoinResp>?.getTransferEnabled(coinParam: String?, isCoinId: Boolean) = this?.findSpotCoin(coinParam, isCoinId)?.transferEnabled
fun List<SpotCoinResp>?.getConvertEnabled(coinParam: String?, isCoinId: Boolean = true) = this?.findSpotCoin(coinParam, isCoinId)?.convertEnabled

fun formatNumberByCurrency(number: String, currency: String): String{
    // Looks up by currency, not id. For example, maxPrecision 4 sends number through
    // scaleToPlainString(4). An unknown currency or null precision returns number unchanged.
    val scale = MarketCache.spotCoins.getMaxPrecision(currency, false)
    return if(scale != null) number.scaleToPlainString(scale) else number
}
