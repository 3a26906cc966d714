/*
 * Implements SystemInfoService by reading server status flags and the market server time. The two
 * calls use different hosts and parsers, and only the flags request is retried.
 */
package app.session

import app.endpoints.EnvConfig
import app.system.SystemInfoService
import com.app.xt.apiservices.system.data.FlagResp
import com.app.xt.apiservices.system.data.OtcLastTime
import com.app.xt.spot.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 服务器状态 flags / OTC 时间。*/
@OptIn(ExperimentalStdlibApi::class)
class ServerStatusApi : SystemInfoService {

    /**
     * SimpleParser decodes the body straight into FlagResp. retry(3) re-sends the request up to
     * three more times on failure before the error reaches the caller.
     */
    override suspend fun getFlags(): FlagResp =
        RxHttp.get(EnvConfig.appApiHost + "/serverStatus")
            .toParser(SimpleParser<FlagResp>(typeOf<FlagResp>().javaType)).retry(3).await()

    /**
     * The market host's public time endpoint is unwrapped by RyZenResponseParser into OtcLastTime,
     * with no retry.
     */
    override suspend fun getOtcLastTime(): OtcLastTime =
        RxHttp.get(UrlManager.getMarketUrl() + "public/time")
            .toParser(RyZenResponseParser<OtcLastTime>(typeOf<OtcLastTime>().javaType)).await()
}
