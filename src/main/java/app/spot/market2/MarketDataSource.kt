package app.spot.market2

import app.route.BaseCallback
import com.app.xt.apiservices.account.data.SymbolResp.Symbols
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp

/**
 * 加载行情数据
 */
interface MarketDataSource : BaseCallback {

    /**
     * 合并行情和交易对配置
     */
    suspend fun mergeTickers(
        marketConfig: List<Symbols>?,
        tickers: List<TickerResp>?,
    ): List<TickerResp>

    /**
     * 加载行情数据
     * @param coin 币种过滤
     */
    suspend fun loadTickers(
        coin: String?,
        marketConfig: List<Symbols>?,
    ): List<TickerResp>

    /**
     * 已加载的币种
     */
    val spotCoins: MutableList<SpotCoinResp>?

    /**
     * 加载杠杆交易对
     */
    suspend fun loadLeverMarkets(): List<LeverMarketResp>?

    /**
     * 加载币种
     */
    suspend fun loadSpotCoins(): List<SpotCoinResp>?
}
