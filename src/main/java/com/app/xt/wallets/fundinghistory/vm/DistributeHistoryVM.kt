/*
 * Supplies balance bill history to the paging base class. fetchPage loads a page of bills from the
 * repository and maps each bill to a display row. This class does not override loadTypeOptions.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xt.wallets.data.resp.BillHistoryItemResp
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import app.util.formatMillis
import wallet.funding.FundingHistoryRepository

class DistributeHistoryVM(application: Application) :
    BaseHistoryPagingViewModel(application) {

    val api = FundingHistoryRepository()

    override suspend fun fetchPage(
        req: FundingHistoryReq,
        context: Context
    ): List<FundingHistoryPagingItem> {
        return api.fetchBalanceBills(req).toPagingItems()
    }

    fun BaseNextPaging<BillHistoryItemResp>.toPagingItems(): List<FundingHistoryPagingItem> {
        // A null items list gives an empty page.
        return (items ?: emptyList()).map {
            // Bills with side "SUB" get a leading minus, so an amount of "5" shows as "-5"; any
            // other side shows unsigned. The remark fills both bottomRightText and remark, and
            // timeMS keeps the raw timestamp beside the formatted time.
            FundingHistoryPagingItem(
                id = it.id,
                currency = it.currency.uppercase(),
                price = "${if(it.side == "SUB") "-" else ""}${it.amountAccuracy}",
                time = it.timestamp.formatMillis(),
                bottomRightText = it.remark,
                side = it.side,
                remark = it.remark,
                timeMS = it.timestamp,
                type = FundingHistoryTypeEnum.Distribute
            )
        }
    }
}
