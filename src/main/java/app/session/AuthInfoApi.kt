/*
 * Implements AuthInfoSource with two independent GETs: enterprise auth info from the Xt3 user host
 * and personal KYC real-name info from the Xt host. Both are decoded by ResponseParser.
 */
package app.session

import app.account.AuthInfoSource
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 认证信息（个人 KYC + 企业）。*/
@OptIn(ExperimentalStdlibApi::class)
class AuthInfoApi : AuthInfoSource {

    /**
     * The return type is not written out and is inferred from the parser as AnterpriseAuthResp.
     */
    override suspend fun fetchEnterpriseAuth() =
        RxHttp.get(UrlManager.getXt3UserUrl() + "private/enterpriseAuth/info")
            .toParser(ResponseParser<AnterpriseAuthResp>(typeOf<AnterpriseAuthResp>().javaType)).await()

    override suspend fun fetchRealAuthInfo() =
        RxHttp.get(UrlManager.getXtUrl() + "user/user/kyc/getRealAuthInfo")
            .toParser(ResponseParser<RealAuthInfoResp>(typeOf<RealAuthInfoResp>().javaType)).await()
}
