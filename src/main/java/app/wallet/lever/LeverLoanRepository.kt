/*
 * Makes the lever-account HTTP calls. borrow and repay post a signed form to a loan path built
 * from the market and coin names, and fetchAccountOverview fetches the account summary. Each call
 * suspends until RxHttp returns and ResponseParser maps the body to the requested type.
 */
package app.wallet.lever

import com.app.xt.wallets.data.bean.LeverDoLoanParams
import com.app.xt.wallets.data.resp.WalletLeverAccountResp
import com.app.xt.wallets.http.UrlManager
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.utils.createSign
import com.xt.app.network.core.http.ResponseParser
import app.util.toStringMap
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is needed because typeOf(...).javaType is marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class LeverLoanRepository : WalletPublicRepository() {
    /**
     * 杠杆借币
     */
    suspend fun borrow(amount: String, coinName: String, marketName: String): Any {
        return RxHttp.postForm(UrlManager.getXt3LeverUrl() + "loan/$marketName/$coinName")
            .addAll(LeverDoLoanParams(amount).also {
                // The sign is computed from the params object and set on it before the object is
                // flattened with toStringMap.
                it.sign = createSign(it)
            }.toStringMap())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * 杠杆账户信息
     * @param marketName (可选）杠杆交易对
     */
    suspend fun fetchAccountOverview(marketName: String?): WalletLeverAccountResp {
        return RxHttp.get(UrlManager.getXt3LeverUrl() + "account/$marketName/overview")
            .toParser(ResponseParser<WalletLeverAccountResp>(typeOf<WalletLeverAccountResp>().javaType))
            .await()
    }

    /**
     * 杠杆还币
     */
    suspend fun repay(amount: String, coinName: String, marketName: String): Any {
        // Same signing and parsing as borrow; only the path segment repayLoan differs.
        return RxHttp.postForm(UrlManager.getXt3LeverUrl() + "repayLoan/$marketName/$coinName")
            .addAll(LeverDoLoanParams(amount).also {
                it.sign = createSign(it)
            }.toStringMap())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }
}
