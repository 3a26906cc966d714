/*
 * Wraps two signed finance calls to the main server as suspending functions. Each builds a
 * parameter object, stores its signature in it, flattens it into request parameters and awaits a
 * parsed response. Bill records are fetched by GET, and payout cancellation is posted as a form.
 */
package app.api

import app.util.toMapStr
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.BillParams
import com.app.xt.data.CancelPayoutParams
import com.app.xt.data.resp.RechargeAndRaiseResp
import com.app.xt.util.getSignFromRequest
import com.xt.app.network.core.http.PageList
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class FinanceApi {

    suspend fun fetchBillRecords(
        type: Int,
        pageIndex: Int,
        coin: String?,
        account: String?
    ): PageList<RechargeAndRaiseResp> {
        val req = BillParams(pageIndex, coin, account)
        // The signature is set before toMapStr runs, so it is sent along with the other
        // parameters.
        req.sign = req.getSignFromRequest()
        // Type 0 selects the pay-in record path; any other value, such as 1 or -1, selects the
        // payout record path.
        return RxHttp.get(
            "${UrlManager.getMainUrl()}${
                when (type) {
                    0 -> "getPayinRecord"
                    else -> "getPayoutRecord"
                }
            }"
        )
            .addAll(req.toMapStr())
            .toParser(ResponseParser<PageList<RechargeAndRaiseResp>>(typeOf<PageList<RechargeAndRaiseResp>>().javaType))
            .await()
    }

    suspend fun cancelPayout(id: String, coin: String?): Any {
        val req = CancelPayoutParams(id, coin)
        req.sign = req.getSignFromRequest()
        return RxHttp.postForm("${UrlManager.getMainUrl()}doCancelPayout")
            .addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }
}
