/*
 * Fetches NFT bill records page by page and maps each one into a generic FundingHistoryPagingItem
 * tagged as NFT. fetchPage passes the request straight to the repository's NFT bill call and
 * converts the result.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import app.util.formatDecimal
import app.util.toDateString
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xt.wallets.data.resp.BillHistoryItemResp
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import wallet.funding.FundingHistoryRepository

class NFTHistoryVM(application: Application) : BaseHistoryPagingViewModel(application) {
    val fundingRepository: FundingHistoryRepository = FundingHistoryRepository()

    override suspend fun fetchPage(
            req: FundingHistoryReq,
            context: Context
    ): List<FundingHistoryPagingItem> {
        return convertToNftItems(fundingRepository.fetchNftBills(req))
    }

    fun convertToNftItems(
            resp: BaseNextPaging<BillHistoryItemResp>
    ): List<FundingHistoryPagingItem> {
        // Null items give an empty list. A side of SUB puts a minus in front of the formatted
        // amount. The remark fills both remark and bottomRightText, and status is fixed at 0 for
        // every row.
        return resp.items?.map {
            FundingHistoryPagingItem(id = it.id, currency = it.currency.uppercase(), price =
            "${if (it.side == "SUB") "-" else ""}${it.amount.formatDecimal()}", time =
            it.timestamp.toDateString(), remark = it.remark, status = 0, side = it.side, bottomRightText =
            it.remark, timeMS = it.timestamp, type = FundingHistoryTypeEnum.NFT)
        } ?: emptyList()
    }
}
