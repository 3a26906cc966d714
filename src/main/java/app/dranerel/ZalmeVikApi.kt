/*
 * Wraps the leader-application endpoints on the contract user host as suspending RxHttp calls,
 * each decoded by ContractResponseParser. Uploading a private file and applying as leader are
 * separate requests, and applyLeader sends the images string exactly as the caller gives it.
 */
package app.dranerel

import com.app.xt.futures.documentary.data.ApplyLeaderConfigResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Leader 申请相关 API。*/
@OptIn(ExperimentalStdlibApi::class)
class ZalmeVikApi {

    /** 申请 Leader：email 作为 nickName 提交，附带 images。*/
    suspend fun applyLeader(email: String, images: String): Any =
        RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "copy-trade/apply-leader")
            .add("nickName", email)
            .add("images", images)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()

    /**
     * A plain GET with no parameters, whose parsed body is returned as ApplyLeaderConfigResp.
     */
    suspend fun getApplyLeaderConfig(): ApplyLeaderConfigResp =
        RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/apply-leader-config")
            .toParser(ContractResponseParser<ApplyLeaderConfigResp>(typeOf<ApplyLeaderConfigResp>().javaType)).await()

    /** 私有文件上传接口（multipart）。返回字符串结果。*/
    suspend fun uploadPrivateFile(url: String): String =
        RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "common/upload-private")
            .addFile("file", File(url))
            .setMultiForm()
            .toParser(ContractResponseParser<String>(typeOf<String>().javaType)).await()
}
