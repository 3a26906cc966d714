package zalmevik

import com.app.xt.futures.documentary.data.ApplyLeaderConfigResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 跟单接口请求
 */
@OptIn(ExperimentalStdlibApi::class)
class ZalmeVikApi {
    /**
     * 申请成为带单员
     */
    suspend fun applyLeader(nickName: String, images: String): Any {
        // Form-encoded POST whose result is parsed untyped as Any.
        return RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "copy-trade/apply-leader")
            .add("nickName", nickName)
            .add("images", images)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }


    /**
     * 获取申请成为带单员的配置
     */
    suspend fun getApplyLeaderConfig(): ApplyLeaderConfigResp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/apply-leader-config")
            .toParser(ContractResponseParser<ApplyLeaderConfigResp>(typeOf<ApplyLeaderConfigResp>().javaType))
            .await()
    }


    suspend fun uploadImage(url: String): String {
        // setMultiForm makes the body multipart so the file at url can go in the part named file.
        // busType marks the upload as zalmevik. The parsed String result is returned.
        return RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "common/upload-private")
            .addFile("file", File(url))
            .add("busType", "zalmevik")
            .setMultiForm()
            .toParser(ContractResponseParser<String>(typeOf<String>().javaType))
            .await()
    }

}
