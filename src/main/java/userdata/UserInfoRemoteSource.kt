package userdata

import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.account.data.LoginResp
import com.xt.app.network.core.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The signed-in user as the server knows it. A token passed in is sent as the "token" header
 * (a QR or token login, before it is saved); without one the common header interceptor adds the
 * saved token.
 */
class UserInfoRemoteSource {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchUserInfo(token: String?): LoginResp {
        val request = RxHttp.get(UrlManager.getXtUrl() + "user/user/info")
        if (!token.isNullOrEmpty()) request.addHeader("token", token)
        return request.toParser(ResponseParser<LoginResp>(typeOf<LoginResp>().javaType)).await()
    }
}
