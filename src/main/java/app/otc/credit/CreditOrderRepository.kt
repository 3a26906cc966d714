/*
 * Suspend wrappers for the three-pay credit endpoints: order creation, buy limits, channel listing
 * and quoting. Each call builds an RxHttp request on UrlManager's three-pay base URL, parses the
 * response with RyZenResponseParser into the declared type, and awaits it. Callers pass tradeType
 * as an Int, and it is mapped to "buy" or "sell" before sending. createOrder takes a quoteId along
 * with the same method, channel, fiat and coin fields that getQuote sends.
 */
package app.otc.credit

import app.endpoints.HostUrls
import app.util.toJsonObject
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.CreateOrderParam
import com.app.xt.data.resp.BuyLimitResp
import com.app.xt.data.resp.CreateDoOrderResp
import com.app.xt.data.resp.CreateOrderResp
import com.app.xt.data.resp.CreditPartnerResp
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in covers typeOf().javaType, which hands each parser a type with its generic arguments
 * intact.
 */
@OptIn(ExperimentalStdlibApi::class)
class CreditOrderRepository {

    /**
     * 创建订单
     */
    suspend fun createOrder(
        fiatMethodId: String,
        fiatMethodName: String,
        fiatChannelId: String,
        fiatChannelName: String,
        fiatCoinId: String,
        fiatCoinName: String,
        fiatCoinAmount: String,
        coinId: String,
        coinName: String,
        coinAmount: String,
        chainId: Long,
        tradeType: Int,
        quoteId: String
    ): CreateOrderResp {
        // Only 0 maps to "buy". Any other value, such as 1 or -1, becomes "sell".
        val tradeTypeStr = if (tradeType == 0) "buy" else "sell"
        // The same records URL on HostUrls.assetHost fills three consecutive constructor positions
        // of CreateOrderParam.
        val orderParam = CreateOrderParam(
            fiatMethodId,
            fiatMethodName,
            fiatChannelId,
            fiatChannelName,
            fiatCoinId,
            fiatCoinName,
            fiatCoinAmount,
            coinId,
            coinName,
            coinAmount,
            chainId,
            tradeTypeStr,
            "${HostUrls.assetHost}/credit/records",
            "${HostUrls.assetHost}/credit/records",
            "${HostUrls.assetHost}/credit/records",
            quoteId
        )
        
        // The parameter object is converted to a JSON object, and all its entries are added to the
        // JSON post body.
        return RxHttp.postJson("${UrlManager.getThreePayUrl()}order")
            .addAll(orderParam.toJsonObject())
            .toParser(RyZenResponseParser<CreateOrderResp>(typeOf<CreateOrderResp>().javaType))
            .await()
    }

    /**
     * 获取购买限额
     *
     * @param fiatId 法币ID
     * @param cryptoId 加密货币ID
     * @param methodId 支付方式ID
     */
    suspend fun getBuyLimit(
        fiatId: String?,
        cryptoId: String?,
        methodId: String?
    ): BuyLimitResp {
        // Public endpoint. The nullable ids are passed to add as given.
        return RxHttp.get("${UrlManager.getThreePayUrl()}public/limit")
            .add("fiatId", fiatId)
            .add("cryptoId", cryptoId)
            .add("methodId", methodId)
            .toParser(RyZenResponseParser<BuyLimitResp>(typeOf<BuyLimitResp>().javaType))
            .await()
    }

    /**
     * 获取Credit通道列表
     *
     * @param tradeType 交易类型 (0: 买入, 其他: 卖出)
     */
    suspend fun getCreditChannels(tradeType: Int): List<CreditPartnerResp> {
        // Uses the same 0-to-"buy" mapping as createOrder.
        val tradeTypeStr = if (tradeType == 0) "buy" else "sell"
        // typeOf keeps the List's element type CreditPartnerResp, which a plain class literal
        // would erase, so the parser can build typed elements.
        return RxHttp.get("${UrlManager.getThreePayUrl()}public/channels")
            .add("tradeType", tradeTypeStr)
            .toParser(RyZenResponseParser<List<CreditPartnerResp>>(typeOf<List<CreditPartnerResp>>().javaType))
            .await()
    }

    /**
     * 获取报价
     */
    suspend fun getQuote(
        fiatMethodId: String,
        fiatMethodName: String,
        fiatChannelId: String,
        fiatChannelName: String,
        fiatCoinId: String,
        fiatCoinName: String,
        coinId: String,
        coinName: String,
        chainId: String,
        tradeType: Int,
        amount: String
    ): CreateDoOrderResp {
        // Uses the same mapping: 0 gives "buy", and everything else gives "sell".
        val tradeTypeStr = if (tradeType == 0) "buy" else "sell"
        // Query names differ from parameter names, for example fiatMethodId to methodId and coinId
        // to cryptoId. chainId is a String here but a Long in createOrder.
        return RxHttp.get("${UrlManager.getThreePayUrl()}quote")
            .add("methodId", fiatMethodId)
            .add("method", fiatMethodName)
            .add("channelId", fiatChannelId)
            .add("channel", fiatChannelName)
            .add("fiatId", fiatCoinId)
            .add("fiat", fiatCoinName)
            .add("cryptoId", coinId)
            .add("crypto", coinName)
            .add("chainId", chainId)
            .add("tradeType", tradeTypeStr)
            .add("amount", amount)
            .toParser(RyZenResponseParser<CreateDoOrderResp>(typeOf<CreateDoOrderResp>().javaType))
            .await()
    }
}
