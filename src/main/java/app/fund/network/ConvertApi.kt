/*
 * Sends a list of coin parameters as JSON under the key "coinParams" to two fund-conversion
 * endpoints. Each endpoint URL is built from UrlManager's fund-transfer base URL. Each call
 * suspends until ResponseParser has parsed the body as EvaluateResp.
 */
package app.fund.network

import com.app.xt.wallets.data.resp.EvaluateResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ConvertApi {
    /**
     * The body is parsed as EvaluateResp, the same as in doEvaluate. It is returned only as Any?,
     * so callers must cast it before reading any fields.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun doConvert(mLessAssetListReq: List<EvaluateResp.CoinParam>) : Any? {
        return RxHttp.postJson(UrlManager.getXtFundTransUrl() + "fund/convert/doConvert")
            .add("coinParams", mLessAssetListReq)
            .toParser(ResponseParser<EvaluateResp>(typeOf<EvaluateResp>().javaType))
            .await()
    }
    /*预测闪兑*/
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun doEvaluate(mLessAssetListReq: List<EvaluateResp.CoinParam>) :EvaluateResp?{
        return RxHttp.postJson(UrlManager.getXtFundTransUrl() + "fund/convert/doEvaluate")
            .add("coinParams", mLessAssetListReq)
            .toParser(ResponseParser<EvaluateResp>(typeOf<EvaluateResp>().javaType))
            .await()
    }

}
