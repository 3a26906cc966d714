package walletfinance

import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.FinancialBalanceBillDetailResp
import com.app.xt.wallets.data.resp.FinancialBlancesResp
import com.app.xt.wallets.data.resp.FinancialHoldingDetailResp
import com.app.xt.wallets.data.resp.FinancialHoldingListResp
import com.app.xt.wallets.data.resp.FinancialTopBlancesResp
import com.app.xt.wallets.http.UrlManager
import com.app.xt.wallets.utils.WalletPublicRepository
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * The finance (earn) account: balances, the largest holdings, held products and the account's bills.
 * Reads give null when the request fails, except the bills, whose failure reaches the paging.
 */
@OptIn(ExperimentalStdlibApi::class)
class WalletFinancialRepository {

    suspend fun getBalances(currencies: String): FinancialBlancesResp? = WalletPublicRepository().getBalances(currencies)

    suspend fun getTopBalances(): FinancialTopBlancesResp? =
        RxHttp.get(UrlManager.getFinancialUrl() + "v4/balance/top-balances")
            .toParser(RyZenResponseParser<FinancialTopBlancesResp>(typeOf<FinancialTopBlancesResp>().javaType))
            .tryAwait()

    suspend fun getHoldingDetail(productId: String, type: Int): FinancialHoldingDetailResp? =
        RxHttp.get(UrlManager.getFinancialUrl() + "v4/holding/detail")
            .add("productId", productId)
            .add("type", type)
            .toParser(RyZenResponseParser<FinancialHoldingDetailResp>(typeOf<FinancialHoldingDetailResp>().javaType))
            .tryAwait()

    suspend fun getHoldingList(page: Int, type: Int?): FinancialHoldingListResp? =
        RxHttp.get(UrlManager.getFinancialUrl() + "v4/holding/list")
            .add("page", page)
            .add("type", type)
            .toParser(RyZenResponseParser<FinancialHoldingListResp>(typeOf<FinancialHoldingListResp>().javaType))
            .tryAwait()

    suspend fun getFundingHistory(req: FundingHistoryReq): BasePaging<FinancialBalanceBillDetailResp> =
        RxHttp.get(UrlManager.getFinancialUrl() + "v4/balance/bills")
            .add("page", req.page)
            .add("size", req.size)
            .add("currency", req.currencyOrSymbol)
            .add("type", req.type)
            .add("startTime", req.startTime)
            .add("endTime", req.endTime)
            .toParser(RyZenResponseParser<BasePaging<FinancialBalanceBillDetailResp>>(typeOf<BasePaging<FinancialBalanceBillDetailResp>>().javaType))
            .await()
}
