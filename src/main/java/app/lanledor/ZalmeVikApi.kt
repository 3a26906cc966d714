/*
 * Wraps copy-trade endpoints of the contract user service as suspend calls. Each method joins
 * FuturesUrlManager.getContractUserUrl() with a relative path and sends a GET or a form POST
 * through RxHttp. It then awaits a ContractResponseParser built for the expected result type, so
 * callers get the parsed data directly, or the exception raised by the parser or the network. The
 * class keeps no state between calls.
 */
package app.lanledor

import com.app.xt.futures.zalmevik2th.setting.data.UserSettingDataResp
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import app.util.isNotEmptyString
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed for typeOf<T>().javaType, which keeps generic arguments such as
 * List<String> so the parser can build typed lists.
 */
@OptIn(ExperimentalStdlibApi::class)
class ZalmeVikApi {

    /**
     * 跟单设置
     */
    suspend fun getUser(): UserSettingDataResp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/user")
            .toParser(ContractResponseParser<UserSettingDataResp>(typeOf<UserSettingDataResp>().javaType))
            .await()
    }

    /**
     *  获取交易对列表
     */
    suspend fun getSymbolList(): List<String> {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/symbol-list")
            .toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()
    }

    /**
     * 系统头像和标签列表
     */
    suspend fun getSysAvatarTagsConfig(): SysAvatarTagsConfigResp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/sys-avatar-tags-config")
            .toParser(ContractResponseParser<SysAvatarTagsConfigResp>(typeOf<SysAvatarTagsConfigResp>().javaType))
            .await()
    }

    /**
     * 获取带单交易对列表
     */
    suspend fun getLeaderSymbols(): List<String> {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/leader-symbol")
            .toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()
    }

    /**
     * 设置带单交易对列表
     */
    suspend fun editLeaderSymbols(symbols: String?): Any {
        // symbols goes out as a single form field exactly as given, with no joining or emptiness
        // check, unlike the labels in setUser.
        return RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "copy-trade/leader-edit-symbol")
            .add("symbols", symbols)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * 修改跟单设置
     *
     * @param avatar  头像
     * @param nickName 昵称
     * @param labels  标签
     * @param displayEquity 展示权益
     * @param displayPosition 展示持仓
     */
    suspend fun setUser(
        autoUnfollow: Boolean?,
        avatar: String?,
        followCapitalMin: String?,
        nickName: String?,
        labels: List<String>?,
        displayEquity: Boolean?,
        displayPosition: Boolean?,
    ): Boolean {
        // The form is built step by step, and each field is added only when a value is supplied,
        // so omitted settings are left out of the request rather than sent blank.
        val param = RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "copy-trade/set-user")
        autoUnfollow?.let {
            param.add("autoUnfollow", it)
        }
        // String fields are skipped when isNotEmptyString rejects them, while the Boolean fields
        // are sent whenever they are non-null, false included.
        if (isNotEmptyString(avatar)) {
            param.add("avatar", avatar)
        }
        if (isNotEmptyString(followCapitalMin)) {
            param.add("followCapitalMin", followCapitalMin)
        }
        if (isNotEmptyString(nickName)) {
            param.add("nickName", nickName)
        }
        labels?.let {
            if (it.isNotEmpty()) {
                // Labels are sent under the key labelIds as one comma-joined value, e.g. ["3","7"]
                // becomes "3,7". An empty list is skipped in the same way as null.
                param.add("labelIds", it.joinToString(separator = ","))
            }
        }

        displayEquity?.let {
            param.add("displayEquity", it)
        }
        displayPosition?.let {
            param.add("displayPosition", it)
        }
        return param.toParser(ContractResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
    }

    /**
     * 上传图片
     *
     * @param url 本地绝对路径
     */
    suspend fun uploadPublicFile(url: String): String {
        // url is a local file path, not a web address. setMultiForm sends the file as multipart,
        // and the String returned is the data field of the response.
        return RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "common/upload-public")
            .addFile("file", File(url))
            .setMultiForm()
            .toParser(ContractResponseParser<String>(typeOf<String>().javaType))
            .await()
    }
}
