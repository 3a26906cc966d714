/*
 * Fetches the wallet history lists, with one suspending RxHttp GET per record type, each copying
 * fields of a FundingHistoryReq into query parameters. Deposits, withdrawals and conversions use
 * page numbers and return BasePaging. Balance bills, NFT bills and transfers use a fromId cursor
 * with limit and direction NEXT and return BaseNextPaging. Only fetchTransferRecords uses tryAwait
 * and returns null on failure; the other methods throw from await. No state is kept between calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package wallet.funding

import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.BillHistoryItemResp
import com.app.xt.wallets.data.resp.ConvertListResp
import com.app.xt.wallets.data.resp.DepositHistoryItemResp
import com.app.xt.wallets.data.resp.TransferHistoryItemResp
import com.app.xt.wallets.data.resp.WithdrawalsHistoryItemResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 资金流水历史数据仓库
 * 负责处理资金流水相关的网络请求
 */
class FundingHistoryRepository {

    /**
     * 获取充值记录
     */
    suspend fun fetchDepositHistory(req: FundingHistoryReq): BasePaging<DepositHistoryItemResp> {
        // This query is page-based. Size and page select the page, and status, type and the time
        // range narrow the records.
        return RxHttp.get(UrlManager.getWalletBaseUrl() + "/deposit/history")
            .add("currency", req.currencyOrSymbol)
            .add("size", req.size)
            .add("page", req.page)
            .add("status", req.status)
            .add("type", req.type)
            .add("startTime", req.startTime)
            .add("endTime", req.endTime)
            .toParser(RyZenResponseParser<BasePaging<DepositHistoryItemResp>>(typeOf<BasePaging<DepositHistoryItemResp>>().javaType))
            .await()
    }

    /**
     * 获取账户流水（余额变动记录）
     */
    suspend fun fetchBalanceBills(req: FundingHistoryReq): BaseNextPaging<BillHistoryItemResp> {
        // This query is cursor-based. req.size is sent as limit, and fromId marks where the next
        // page starts. The fixed types string keeps only the three system balance-change kinds,
        // and it is the only thing that differs from fetchNftBills.
        return RxHttp.get(UrlManager.getBalanceUrl() + "balance/bills")
            .add("currency", req.currencyOrSymbol)
            .add("limit", req.size)
            .add("fromId", req.fromId)
            .add("startTime", req.startTime)
            .add("endTime", req.endTime)
            .add("direction", "NEXT")
            .add(
                "types", "SYSTEM_ADD, SYSTEM_SUB, SYSTEM_FROZEN_REDUCE"
            )
            .toParser(RyZenResponseParser<BaseNextPaging<BillHistoryItemResp>>(typeOf<BaseNextPaging<BillHistoryItemResp>>().javaType))
            .await()
    }

    /**
     * 获取兑换记录
     */
    suspend fun fetchConvertList(req: FundingHistoryReq): BasePaging<ConvertListResp.Item> {
        // Conversion records read only page and size from the request, sent as pageIndex and
        // pageSize. They are parsed with ResponseParser rather than RyZenResponseParser.
        return RxHttp.get(UrlManager.getXtFundTransUrl() + "fund/convert/list")
            .add("pageIndex", req.page)
            .add("pageSize", req.size)
            .toParser(ResponseParser<BasePaging<ConvertListResp.Item>>(typeOf<BasePaging<ConvertListResp.Item>>().javaType))
            .await()
    }

    /**
     * 获取NFT资金流水
     */
    suspend fun fetchNftBills(req: FundingHistoryReq): BaseNextPaging<BillHistoryItemResp> {
        // Uses the same endpoint and cursor parameters as fetchBalanceBills, but the types filter
        // keeps only the three NFT bill kinds.
        return RxHttp.get(UrlManager.getBalanceUrl() + "balance/bills")
            .add("currency", req.currencyOrSymbol)
            .add("limit", req.size)
            .add("fromId", req.fromId)
            .add("startTime", req.startTime)
            .add("endTime", req.endTime)
            .add("direction", "NEXT")
            .add(
                "types", "NFT_SUB, NFT_ADD, NFT_FROZEN_REDUCE"
            )
            .toParser(RyZenResponseParser<BaseNextPaging<BillHistoryItemResp>>(typeOf<BaseNextPaging<BillHistoryItemResp>>().javaType))
            .await()
    }

    /**
     * 获取划转记录
     */
    suspend fun fetchTransferRecords(
        req: FundingHistoryReq,
        baseBizType: String? = null
    ): BaseNextPaging<TransferHistoryItemResp>? {
        // Transfers send the currency under the name symbol, not currency. tryAwait turns any
        // failure into a null result, which is why the return type is nullable and callers must
        // handle null.
        return RxHttp.get(UrlManager.getBalanceUrl() + "fund/transfer-record")
            .add("symbol", req.currencyOrSymbol)
            .add("limit", req.size)
            .add("fromId", req.fromId)
            .add("startTime", req.startTime)
            .add("endTime", req.endTime)
            .add("endTime", req.endTime)
            .add("baseBizType", baseBizType)
            .add("direction", "NEXT")
            .toParser(RyZenResponseParser<BaseNextPaging<TransferHistoryItemResp>>(typeOf<BaseNextPaging<TransferHistoryItemResp>>().javaType))
            .tryAwait()
    }

    /**
     * 获取提现记录
     */
    suspend fun fetchWithdrawalHistory(req: FundingHistoryReq): BasePaging<WithdrawalsHistoryItemResp> {
        // Mirrors fetchDepositHistory, sending the same page-based parameters to the withdrawal
        // history endpoint.
        return RxHttp.get(UrlManager.getWalletBaseUrl() + "/withdraw/history")
            .add("currency", req.currencyOrSymbol)
            .add("size", req.size)
            .add("page", req.page)
            .add("status", req.status)
            .add("type", req.type)
            .add("startTime", req.startTime)
            .add("endTime", req.endTime)
            .toParser(RyZenResponseParser<BasePaging<WithdrawalsHistoryItemResp>>(typeOf<BasePaging<WithdrawalsHistoryItemResp>>().javaType))
            .await()
    }
}
