/*
 * Provides two withdrawal-address calls on the withdraw base URL: deleting addresses in a batch
 * identified by a string in the path, and listing addresses page by page. Both parse with
 * RyZenResponseParser and use await, so failures reach the caller as exceptions.
 */
package app.wallet3

import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.WithdrawAddressResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class WithdrawAddressApi {
    suspend fun deleteAddresses(batchIds: String): Any {
        // batchIds is appended to the path unchanged, so any format used to combine several IDs
        // must already be in the string.
        return RxHttp.deleteJson(UrlManager.getWithdrawUrl() + "address/batch/" + batchIds)
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    suspend fun getWithdrawAddresses(page: Int): BasePaging<WithdrawAddressResp>? {
        return RxHttp
            .get(UrlManager.getWithdrawUrl() + "addresses")
            .add("page", page)
            .add("size", "10")
            .toParser(RyZenResponseParser<BasePaging<WithdrawAddressResp>>(typeOf<BasePaging<WithdrawAddressResp>>().javaType))
            .await()
    }
}
