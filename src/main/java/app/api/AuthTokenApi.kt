/*
 * Asks the server to revoke the authorization token with a single GET, suspending until the parsed
 * reply arrives.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.app.xt.aconstant.UrlManager
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AuthTokenApi {
    suspend fun revokeToken(): Any {
        return RxHttp
            .get(UrlManager.getXtUrl() + "uaa/authorize/token/revoke")
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }
}
