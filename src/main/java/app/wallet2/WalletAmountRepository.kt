/*
 * Fetches the user's futures and spot wallet totals with RxHttp GET requests. Each call parses the
 * body with RyZenResponseParser, built from the reflected Java type of the response class, and
 * await() suspends until the parsed result arrives.
 */
package app.wallet2

import app.lang.AppTextUtil
import com.app.xt.wallets.data.resp.UserFuturesTotalAmountResp
import com.app.xt.wallets.data.resp.UserTotalAmountResp
import com.app.xt.wallets.http.UrlManager
import com.app.xt.wallets.utils.WalletPublicRepository
import com.xt.app.network.core.http.RyZenResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * typeOf and javaType need this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
class WalletAmountRepository : WalletPublicRepository() {
    //获取合约资金总量
    suspend fun fetchFuturesTotalAmount(urlStr:String): UserFuturesTotalAmountResp {
        // urlStr becomes a path segment; "abc" gives
        // <backupHost>/abc/user/v1/compat/balance/convert.
        return RxHttp.get("${UrlManager.getBackupAppHost()}/$urlStr/user/v1/compat/balance/convert").toParser(
            RyZenResponseParser<UserFuturesTotalAmountResp>(typeOf<UserFuturesTotalAmountResp>().javaType)
        ).await()
    }
    //获取现货资金总量
    suspend fun fetchTotalAmount(): UserTotalAmountResp {
        // The balance URL is joined to "balance/total" with no separator. The "convert" query uses
        // the app currency in lowercase, so "USD" is sent as "usd".
        return RxHttp.get("${UrlManager.getBalanceUrl()}balance/total").add(
            "convert", AppTextUtil.getXTCurrency().lowercase()
        ).toParser(
            RyZenResponseParser<UserTotalAmountResp>(typeOf<UserTotalAmountResp>().javaType)
        ).await()
    }

}
