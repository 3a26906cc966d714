/*
 * Manages saved withdrawal addresses through suspending calls on the withdraw base URL: edit one
 * by id, delete several at once, and read a page of them. Edit and delete put their ids in the URL
 * path, while the list call sends query parameters. Every call parses through RyZenResponseParser
 * and throws from await when the request fails.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package wallet.api2

import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.toStringMap
import com.app.xt.wallets.data.bean.WalletWithdrawEditAddressBean
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.http.UrlManager
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.xt.app.network.core.http.RyZenResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 提币地址管理
 */
class WithdrawAddressApi {


    /**
     * 编辑提币地址
     * addressId 必传
     */
    suspend inline fun editAddress(addressId: String, bean: WalletWithdrawEditAddressBean): Any {
        // addressId is concatenated into the path unchanged, and the bean's map becomes the PUT
        // body.
        return RxHttp.putJson(UrlManager.getWithdrawUrl() + "address/" + addressId)
                .addAll(bean.toStringMap())
                .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
                .await()
    }


    /**
     * 批量删除
     * batchIds 必传
     */
    suspend inline fun deleteAddresses(batchIds: String): Any {
        // batchIds is appended to the path as a single segment exactly as given, so the caller
        // must supply it already joined.
        return RxHttp.deleteJson(UrlManager.getWithdrawUrl() + "address/batch/" + batchIds)
                .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
                .await()
    }


    /**
     * 获取提币地址列表（带分页）
     */
    suspend fun getAddresses(page: Int, currency: String?, withdrawType: Int, size: Int? = 10): BasePaging<AddressListResp> {
        // The builder is mutated in place so the currency parameter can be added conditionally
        // before parsing.
        val param = RxHttp.get(UrlManager.getWithdrawUrl() + "addresses")
        param.add("page", page)
        // size defaults to 10 but is nullable, and whatever value arrives is passed to add.
        param.add("size", size)
        param.add("withdrawType", withdrawType)
        // 币种分为全部, 以及指定币
        if (isNotEmptyObject(currency) && isNotEmptyString(currency) && currency != "null") {
            // Sent only when currency passes both app.util checks and is not the literal text
            // "null"; otherwise it is omitted, which the existing comment ties to the
            // all-currencies case.
            param.add("currency", currency)
        }
        return param
                .toParser(RyZenResponseParser<BasePaging<AddressListResp>>(typeOf<BasePaging<AddressListResp>>().javaType))
                .await()
    }


}
