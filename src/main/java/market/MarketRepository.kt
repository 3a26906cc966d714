/*
 * Supplies the market screen's tab lists, its plate and 24h ticker data fetched through RxHttp,
 * and styled RadioButton tabs. The class holds no state. Plate tabs read whatever
 * MarketDataStore.accessor.plates currently holds, and nothing in this class writes to that store.
 * Both network methods turn a failure into an empty list instead of throwing. The file-level
 * opt-in covers the experimental typeOf(...).javaType calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package market

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.MarketBean
import com.app.xt.spot.R
import com.app.xt.spot.data.xt4.PlateResp
import com.app.xt.spot.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import app.ui.extensions.dpToPxFloat
import app.marketdata.MarketDataStore
import rxhttp.onErrorReturnItem
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 市场类型数据仓库
 */
class MarketRepository {

    /**
     * 获取市场类型Tabs（默认Tab）
     */
    fun getMarketTabs(context: Context?): List<MarketBean> {
        // A null context falls back to the literal "Favorites" instead of failing.
        val ownText = context?.getString(R.string.market_own) ?: "Favorites"
        return arrayListOf(
            MarketBean("own.svg", ownText),
            MarketBean("usdt.svg", "usdt"),
            MarketBean("btc.svg", "btc"),
        )
    }

    /**
     * 获取板块列表，失败时重试3次，仍失败则返回空列表
     */
    suspend fun fetchPlates(): List<PlateResp> {
        // Because the final error becomes an empty list, callers cannot tell a failed request from
        // a server that has no plates.
        return RxHttp.get(UrlManager.getMarketUrl() + "public/plate")
            .toParser(RyZenResponseParser<List<PlateResp>>(typeOf<List<PlateResp>>().javaType))
            .retry(3)
            .onErrorReturnItem(arrayListOf())
            .await()
    }

    /**
     * 根据配置构建完整的市场类型Tabs
     *
     * @param context Context
     * @param isMainQuote 是否主行情配置
     * @param isMainPlateIndex 是否是主板块索引
     * @return 市场类型Tabs列表
     */
    fun buildMarketTabs(
        context: Context?,
        isMainQuote: Boolean,
        isMainPlateIndex: Boolean
    ): List<MarketBean> {
        // Plate mode overrides isMainQuote and ignores context. Each tab's first field is the
        // plate id as text, not an icon file name.
        if (isMainPlateIndex) {
            // 构建板块Tabs
            return MarketDataStore.accessor.plates.map {
                MarketBean(it.id.toString(), it.plate)
            }
        }

        // 构建默认Tabs
        val ownText = context?.getString(R.string.market_own) ?: "Favorites"
        val own = MarketBean("own.svg", ownText)
        val usdt = MarketBean("usdt.svg", "usd\u24c8")
        val etf = MarketBean("etf.svg", "etf")
        val btc = MarketBean("btc.svg", "btc")
        val eth = MarketBean("eth.svg", "eth")
        val alts = MarketBean("alts.svg", "alts")

        // 板块Tab，仅在非主行情配置时添加
        val bk = MarketBean("bk.svg", context?.getString(R.string.plate) ?: "Zone")

        // Example: with isMainQuote false there are seven tabs, ending with bk. With true there
        // are only these six.
        val marketTabs = arrayListOf(own, usdt, etf, btc, eth, alts)
        if (!isMainQuote) {
            marketTabs.add(bk)
        }
        return marketTabs
    }

    /**
     * 获取行情数据
     *
     * @param symbol 可选的币种过滤条件
     * @return 行情数据列表
     */
    suspend fun fetchTickers(symbol: String? = null): List<TickerResp> {
        val request = RxHttp.get(UrlManager.getMarketUrl() + "public/ticker/24h")
        // Without a symbol no filter parameter is sent, so all tickers are asked for. Unlike
        // fetchPlates there is no retry, but any error still yields an empty list.
        if (symbol != null) {
            request.add("symbol", symbol)
        }
        return request.toParser(RyZenResponseParser<List<TickerResp>>(typeOf<List<TickerResp>>().javaType))
            .onErrorReturnItem(arrayListOf())
            .await()
    }

    /**
     * 创建RadioButton用于构建动态Tab
     *
     * @param content 按钮文本内容
     * @param context Context
     * @return RadioButton和LayoutParams的Pair
     */
    fun createRadioTab(
        content: String,
        context: Context
    ): Pair<RadioButton, RadioGroup.LayoutParams> {
        val rbTab = RadioButton(context)
        rbTab.setPadding(
            dpToPxFloat(4f, context),
            dpToPxFloat(0f, context),
            dpToPxFloat(4f, context),
            dpToPxFloat(0f, context)
        )
        rbTab.textSize = 14f
        rbTab.text = content
        rbTab.setBackgroundResource(R.drawable.rbtn_selector_drawable)
        // Clearing the button drawable hides the radio circle, so only the selector background and
        // the text colour show the checked state.
        rbTab.buttonDrawable = null
        rbTab.setTextColor(context.getColorStateList(R.color.rbtn_selector_color))

        val lp = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only a left margin of 8dp is set, to space each tab from the one before it. The fixed
        // 24dp height replaces the WRAP_CONTENT height given above.
        lp.setMargins(dpToPxFloat(8f, context), 0, 0, 0)
        lp.height = dpToPxFloat(24f, context)

        // Nothing is attached here; the caller adds the button to its RadioGroup with these
        // params.
        return Pair(rbTab, lp)
    }

    /**
     * 获取热门币种列表
     */
    fun getPopularCoins(): List<String> {
        // A new list is built on every call.
        return arrayListOf("XT", "BNB", "BITCI", "MATIC")
    }
}
