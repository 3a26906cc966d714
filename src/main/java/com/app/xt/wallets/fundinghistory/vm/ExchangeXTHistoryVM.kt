/*
 * Supplies conversion history to the paging base class. fetchPage loads a page of conversions from
 * the repository and turns each one into a display row showing what was converted into XT.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import com.app.xt.wallets.R
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.ConvertListResp
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import app.util.formatDecimal
import app.util.formatMillis
import wallet.funding.FundingHistoryRepository

class ExchangeXTHistoryVM(application: Application) :
    BaseHistoryPagingViewModel(application) {

    val api = FundingHistoryRepository()

    override suspend fun fetchPage(req: FundingHistoryReq, context: Context): List<FundingHistoryPagingItem> {
        return api.fetchConvertList(req).toPagingItems()
    }


    fun BasePaging<ConvertListResp.Item>.toPagingItems(): List<FundingHistoryPagingItem> {
        // Null items give an empty list. The currency slot shows the source amount and coin, so
        // "10" and "usdt" become "10 USDT". The price slot shows the formatted XT received. The
        // bottom-right text shows the localized fee label and the XT fee. Status is fixed at 0.
        return (items ?: emptyList()).map { item ->
            FundingHistoryPagingItem(
                id = item.id,
                currency = "${item.fromAmount} ${item.fromCoinName.uppercase()}",
                price = "${item.toAmount.formatDecimal()} XT",
                time = item.createTimes.formatMillis(),
                bottomRightText = "${getApplication<Application>().getString(R.string.xt_fee)} ${item.toFee.formatDecimal()} XT",
                status = 0,
                type = FundingHistoryTypeEnum.ExchangeXT
            )
        }
    }
}
