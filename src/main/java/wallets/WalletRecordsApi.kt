package wallets

import app.util.toStringMap
import com.app.xt.wallets.data.req.WalletFinancialRecordsReq
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.FreezeStatusResp
import com.app.xt.wallets.data.resp.FreezeUnlockRecordResp
import com.app.xt.wallets.data.resp.WalletFinancialRecordsResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 钱包接口请求
 */
@OptIn(ExperimentalStdlibApi::class)
class WalletRecordsApi {


    /**
     * 获取用户的财务记录
     */
    suspend fun getFinancialRecords(bean: WalletFinancialRecordsReq): BaseNextPaging<WalletFinancialRecordsResp> =
        RxHttp.get(UrlManager.getBalanceUrl() + "balance/bills")
            .addAll(bean.toStringMap())
            .toParser(RyZenResponseParser<BaseNextPaging<WalletFinancialRecordsResp>>(typeOf<BaseNextPaging<WalletFinancialRecordsResp>>().javaType)).await()


    /**
     * 查询用户冻结总额
     */
    suspend fun getFrozenSummary(currency: String): List<FreezeStatusResp> =
        RxHttp.get(UrlManager.getLockPositionUrl() + "frozen-summary?currency=$currency")
            .toParser(ResponseParser<List<FreezeStatusResp>>(typeOf<List<FreezeStatusResp>>().javaType)).await()

    /**
     * 获取用户解冻记录
     * currency 币种(xbt)
     */
    suspend fun getUnlockRecords(currentPage: Int, currency: String): BasePaging<FreezeUnlockRecordResp> =
        RxHttp.get(UrlManager.getLockPositionUrl() + "unlockRecord")
            .add("currency", currency)
            .add("pageIndex", currentPage)
            .add("pageSize", "10")
            .toParser(ResponseParser<BasePaging<FreezeUnlockRecordResp>>(typeOf<BasePaging<FreezeUnlockRecordResp>>().javaType)).await()

}
