/*
 * Wraps the copy-trade user endpoints under the contract user base URL as suspend calls. Each call
 * builds an RxHttp request, parses the body with ContractResponseParser into the Java type of its
 * Kotlin return type, and suspends on await until the result arrives. The file-level opt-in is
 * needed because typeOf().javaType is experimental. The class keeps no state, so the calls can be
 * made in any order, and none of them catches request errors.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.app.xt.futures.documentary.repository

import androidx.annotation.StringDef
import app.util.isNotEmptyString
import com.app.xt.futures.documentary.data.CopyTraderUserResp
import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DocumentRepository {

    /**
     * Codes for a user's application to lead copy trading. fetchLeaderApplyState returns the raw
     * Int, so callers compare it with state; it is not turned into this enum here.
     */
    enum class LeaderApplyState(val state: Int) {
        NOT_APPLY(-1), //未申请
        COPY_TRADER(-2),
        APPLYING(0), //申请中
        SUCCESS(1), //审核通过
        REJECT(2), //审核不通过
        CANCEL(3), //申请撤销
        NO_OPEN_FUTURES(4), //未开通合约用户
    }

    /**
     * Limits the recent argument of fetchLeaderDetail and MyLeaderRepository.fetchMyLeadDetail to
     * MONTH or TOTAL when lint runs. The string is sent to the server as given.
     */
    @StringDef(Recent.MONTH, Recent.TOTAL)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Recent {
        companion object {
            /** 本月 */
            const val MONTH = "MONTH"

            /** 总计 */
            const val TOTAL = "TOTAL"
        }
    }

    /**
     * Sends only the settings the caller supplies. Each argument that is null or fails
     * isNotEmptyString is left out of the form, so one field can be set without passing the
     * others. The server's Boolean is returned.
     */
    suspend fun updateCopyUser(
        autoUnfollow: Boolean?,
        avatar: String?,
        followCapitalMin: String?,
        nickName: String?,
        labels: List<String>?
    ): Boolean {
        return RxHttp.postForm("${FuturesUrlManager.getContractUserUrl()}copy-trade/set-user")
            .apply {
                if (null != autoUnfollow) add("autoUnfollow", autoUnfollow)
                if (isNotEmptyString(avatar)) add("avatar", avatar)
                if (isNotEmptyString(followCapitalMin)) add("followCapitalMin", followCapitalMin)
                if (isNotEmptyString(nickName)) add("nickName", nickName)
                // Labels go as one comma-joined field: ["3", "7"] becomes labelIds=3,7. A null or
                // empty list sends nothing.
                if (null != labels && labels.isNotEmpty())
                    add("labelIds", labels.joinToString(","))

            }.toParser(ContractResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }

    /** Opens the futures account of the user. */
    suspend fun accountOpen(): Any? {
        // Posts a JSON request with no fields added, and the result comes back untyped as Any?.
        return RxHttp.postJson("${FuturesUrlManager.getContractUserUrl()}v1/account/open")
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    suspend fun fetchCopyUser(): CopyTraderUserResp {
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/user")
            .toParser(ContractResponseParser<CopyTraderUserResp>(typeOf<CopyTraderUserResp>().javaType))
            .await()
    }

    suspend fun fetchLeaderApplyState(): Int {
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-apply-state")
            .toParser(ContractResponseParser<Int>(typeOf<Int>().javaType))
            .await()
    }

    /**
     * accountId and recent both go as query parameters on the public leader-detail path.
     */
    suspend fun fetchLeaderDetail(accountId: String, @Recent recent: String): MyFollowerDetailResp {
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}public/copy-trade/leader-detail")
                .add("accountId", accountId)
                .add("recent", recent)
                .toParser(ContractResponseParser<MyFollowerDetailResp>(typeOf<MyFollowerDetailResp>().javaType))
                .await()
    }

    /**
     * 获取：系统头像、标签配置数据
     */
    suspend fun fetchSysAvatarTagsConfig(): SysAvatarTagsConfigResp {
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/sys-avatar-tags-config")
                .toParser(ContractResponseParser<SysAvatarTagsConfigResp>(typeOf<SysAvatarTagsConfigResp>().javaType))
                .await()
    }

    /**
     * 上传文件/图片
     */
    suspend fun uploadPublicFile(url: String): String {
        // url is a local file path. It is wrapped in File and sent as the part named file, and
        // setMultiForm makes the form multipart so the file can be sent. The server's String
        // result is returned.
        return RxHttp.postForm("${FuturesUrlManager.getContractUserUrl()}common/upload-public")
            .addFile("file", File(url))
            .setMultiForm()
            .toParser(ContractResponseParser<String>(typeOf<String>().javaType))
            .await()
    }


}
