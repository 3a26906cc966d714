/*
 * Sends the user's real-name verification data to the server and then asks it to refresh the
 * verification status, each as one suspending RxHttp call. The file-level opt-in is needed for the
 * experimental typeOf(...).javaType.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package kyc

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.req.JumioRealAuthReq
import com.app.xt.data.resp.JumioRealAuthResp
import com.xt.app.network.core.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.util.toStringMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class KycAuthApi {
    suspend fun submitJumioRealAuth(req: JumioRealAuthReq): JumioRealAuthResp {
        return RxHttp.postJson(UrlManager.getXtUrl() + "user/user/kyc/jumioRealAuth")
            .addAll(req.toStringMap())
            .toParser(ResponseParser<JumioRealAuthResp>(typeOf<JumioRealAuthResp>().javaType))
            .await()
    }

    /**
     * Sends a PUT with no fields and parses the reply as Any, so a caller learns only that it
     * succeeded; errors are thrown from await.
     */
    suspend fun updateJumioAuthStatus(): Any {
        return RxHttp.putJson(UrlManager.getXtUrl() + "user/user/kyc/updateJumioAuthStatus")
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }
}
