/*
 * Looks up a lever market from the cached MarketDataStore list and turns volume strings into
 * short, language-dependent forms. Chinese settings ("cn", "hk") use the 1e8 and 1e4 unit strings
 * from resources. Other languages use K, M and B.
 */
package app.spot.market

import android.content.Context
import app.lang.AppSettings
import app.marketdata.MarketDataStore
import app.time.truncateToScale
import app.util.DataState
import app.util.EmptyState
import app.util.formatDecimal
import app.util.isNotEmptyObject
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.spot.R

/**
 * Returns null when the cached list is empty, when no marketName matches, or when isNotEmptyObject
 * rejects the found item.
 */
fun findLeverMarket(marketName: String?): LeverMarketResp? {
    val result = if(MarketDataStore.accessor.leverMarkets.isNotEmpty()){
        DataState(MarketDataStore.accessor.leverMarkets.find { it.marketName == marketName })
    }else  EmptyState
    return when(result){
        EmptyState -> null
        is DataState -> {
            val item = result.data
            if(isNotEmptyObject(item)) item else null
        }
    }
}

fun formatVolume(context: Context, num: String?): String{
    if(num == null) return "0"
    var result: String
    when(AppSettings.language){
        "cn", "hk" ->{
            // units of 1e8 and 1e4
            if(num.toDouble() > 100000000){
                result = formatDecimal(truncateToScale((num.toDouble() / 100000000).toString(), 1)) + context.getString(R.string.market_dw_y)
            }else if(num.toDouble() > 10000){
                result = formatDecimal(truncateToScale((num.toDouble() / 10000).toString(), 1)) + context.getString(R.string.market_dw_w)
            }else{
                result = formatDecimal(num)
            }
        }
        else ->{
            // Exactly 1000 matches neither "< 1000" nor "> 1000", so it reaches the final else and
            // is shown unscaled.
            if(num.toDouble() < 1000){
                result = formatDecimal(num)
            }else if(num.toDouble() > 1000 && num.toDouble() <= 1000000){
                // For example, 2500 / 1000 = 2.5, scaled to one place, formatted, then suffixed
                // with K. Likewise, 1234567 takes the M branch as 1.234567 before scaling.
                val c = truncateToScale((num.toDouble() / 1000).toString(), 1)
                result = "${formatDecimal(c)}K"
            }else if(num.toDouble() > 1000000 && num.toDouble() <= 1000000000){
                val c = truncateToScale((num.toDouble() / 1000000).toString(), 1)
                result = "${formatDecimal(c)}M"
            }else if(num.toDouble() > 1000000000){
                val c = truncateToScale((num.toDouble() / 1000000000).toString(), 1)
                result = "${formatDecimal(c)}B"
            }else{
                result = formatDecimal(num)
            }
        }
    }
    return result
}
