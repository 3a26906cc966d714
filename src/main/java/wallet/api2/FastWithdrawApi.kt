/*
 * Wraps one fast-withdraw-status endpoint under the withdraw base URL as suspending calls, a JSON
 * POST that sets the switch and a GET that reads it. Each builds the request, parses the envelope
 * through RyZenResponseParser using a runtime type from typeOf, and suspends in await, so a failed
 * request ends the coroutine with an exception instead of returning a value.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package wallet.api2

import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 快速提币
 */
class FastWithdrawApi {


    /**
     * 设置快速提币开关
     * @param status 快速提币开关状态
     * @param faResultId 快出结果 Id
     */
    suspend inline fun updateFastWithdrawStatus(status: Int, faResultId: String?): Any {
        // Same path as the read below; only the HTTP method tells the server this is an update.
        return RxHttp.postJson(UrlManager.getWithdrawUrl() + "fast-withdraw-status")
                .add("fastWithdrawStatus", status)
                .add("faResultId", faResultId)
                .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
                .await()
    }


    /**
     * 获取快速提币开关信息
     */
    suspend inline fun getFastWithdrawStatus(): Int {
        return RxHttp.get(UrlManager.getWithdrawUrl() + "fast-withdraw-status")
                .toParser(RyZenResponseParser<Int>(typeOf<Int>().javaType))
                .await()
    }


}
