/*
 * Fetches transfer records page by page and maps each one into a generic FundingHistoryPagingItem
 * tagged as Transfer. Unlike the margin view model, it calls fetchTransferRecords without an
 * account type. Its rows use the shared item model rather than the margin one.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import app.util.formatDecimal
import app.util.toDateString
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xt.wallets.data.resp.TransferHistoryItemResp
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import wallet.funding.FundingHistoryRepository

class TransferHistoryVM(application: Application) : BaseHistoryPagingViewModel(application) {
    val fundingRepository: FundingHistoryRepository = FundingHistoryRepository()

    override suspend fun fetchPage(
            req: FundingHistoryReq, context: Context
    ): List<FundingHistoryPagingItem> {
        val result = fundingRepository.fetchTransferRecords(req)
        return convertToItems(result, context)
    }

    fun convertToItems(
            resp: BaseNextPaging<TransferHistoryItemResp>?, context: Context
    ): List<FundingHistoryPagingItem> {
        // A null response or null items yield an empty list. The remark reads source>target
        // account names, localized through the Context. The transfer state passes through
        // unchanged as status.
        return resp?.items?.map { item ->
            FundingHistoryPagingItem(id = item.id, currency = item.currency.uppercase(), price =
            item.amount.formatDecimal(), time = item.createdTime.toDateString(), remark =
            "${item.bizTypeEnum.getText(context)}>${item.toBizTypeEnum.getText(context)}", status =
            item.state, type = FundingHistoryTypeEnum.Transfer)
        } ?: emptyList()
    }
}
