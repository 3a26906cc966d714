/*
 * Fetches the parameters that the server proposes for creating a one-click grid strategy. The
 * request bean is flattened into query parameters, the taker fee is added when present, and the
 * reply is parsed back into the same bean type.
 */
package app.futures.api

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.OneClickCreationBean
import com.xt.app.network.core.http.RyZenResponseParser
import app.util.isNotEmptyString
import app.util.toStringMap
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class OneClickGridApi {
    /**
     * 用户创建策略所需信息
     */
    suspend fun getAutoGridParam(reqBean: OneClickCreationBean, takerFee: String?): OneClickCreationBean {
        // The literal text "null" is treated like an absent fee. For example, a takerFee of 0.0004
        // produces a query string of ?takerFee=0.0004, followed by the bean fields.
        val param = if (takerFee.isNotEmptyString() && takerFee != "null") {
            RxHttp
                .get("${UrlManager.getFuturesGridUrl()}public/grid/auto/param?takerFee=${takerFee}")
                .addAll(reqBean.toStringMap())
        } else {
            RxHttp
                .get("${UrlManager.getFuturesGridUrl()}public/grid/auto/param")
                .addAll(reqBean.toStringMap())
        }
        // Both branches differ only in the URL, so parsing and awaiting happen once for either
        // one.
        val post = param
            .toParser(RyZenResponseParser<OneClickCreationBean>(typeOf<OneClickCreationBean>().javaType))
            .await()
        return post
    }

}
