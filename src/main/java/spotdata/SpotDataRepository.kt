@file:OptIn(ExperimentalStdlibApi::class)

package spotdata

import app.lang.AppTextUtil
import com.app.xt.apiservices.spot.data.CoinResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.apiservices.wallet.data.MarginCoinAmountBean
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.spot.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The trade screen's wallet and coin requests. Request errors reach the caller.
 */
class SpotDataRepository {

    /** One coin of the public currency list; throws when the list has no such coin. */
    suspend fun getCoinInfo(coin: String): SpotCoinResp =
        RxHttp.get(UrlManager.getBalanceUrl() + "public/currencies")
            .toParser(RyZenResponseParser<CoinResp>(typeOf<CoinResp>().javaType))
            .await()
            .currencies.first { it.currency == coin }

    /** The spot balances of a symbol's quote and base coins, valued in the assist currency. */
    suspend fun getSpotAssets(quoteCurrency: String?, baseCurrency: String?): SpotCoinAmountBean =
        RxHttp.get(UrlManager.getBalanceUrl() + "balances")
            .add("currencies", listOfNotNull(quoteCurrency, baseCurrency).joinToString(","))
            .add("convert", AppTextUtil.getConvertCurrency().lowercase())
            .toParser(RyZenResponseParser<SpotCoinAmountBean>(typeOf<SpotCoinAmountBean>().javaType))
            .await()

    /** The lever account balance of one symbol. */
    suspend fun getMarginAssets(symbol: String?): MarginCoinAmountBean =
        RxHttp.get(UrlManager.getBalanceUrl() + "lever/balance")
            .add("symbol", symbol)
            .add("convert", AppTextUtil.getConvertCurrency().lowercase())
            .toParser(RyZenResponseParser<MarginCoinAmountBean>(typeOf<MarginCoinAmountBean>().javaType))
            .await()
}
