/*
 * Supplies deposit history to the shared paging base class by overriding two of its hooks.
 * loadTypeOptions builds the status filter list. fetchPage asks the repository for one page of
 * deposits and maps each record to a display row through the toPagingItems extension.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import com.app.xt.wallets.R
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.DepositHistoryItemResp
import com.app.xt.wallets.data.resp.DepositWithDrawStatusEnum
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import app.util.formatMillis
import wallet.funding.FundingHistoryRepository

class DepositHistoryViewModel(application: Application) :
    BaseHistoryPagingViewModel(application) {

    val api = FundingHistoryRepository()

    override fun loadTypeOptions(context: Context): List<Pair<Int, String>> {
        val options = mutableListOf<Pair<Int, String>>()

        // Int.MIN_VALUE stands for the "all" entry, which is listed first, ahead of the three
        // statuses.
        options.add(Int.MIN_VALUE to context.getString(R.string.xt_all))

        // The statuses appear in this order: pending, success, fail. Each pair holds the enum's
        // numeric value and its localized label.
        DepositWithDrawStatusEnum.PENDING.also {
            options.add(it.value to it.textString(context))
        }
        DepositWithDrawStatusEnum.SUCCESS.also {
            options.add(it.value to it.textString(context))
        }
        DepositWithDrawStatusEnum.FAIL.also {
            options.add(it.value to it.textString(context))
        }
        return options
    }


    override suspend fun fetchPage(
        req: FundingHistoryReq,
        context: Context
    ): List<FundingHistoryItemModal> {
        return api.fetchDepositHistory(req).toPagingItems()
    }

    fun BasePaging<DepositHistoryItemResp>.toPagingItems(): List<FundingHistoryPagingItem> {
        // A null items list yields an empty page instead of a failure.
        return (items ?: emptyList()).map {
            // The currency is uppercased and amountAccuracy is used as given. The creation time is
            // formatted from millis. The bottom-right text is the localized status label, read
            // with the application context.
            FundingHistoryPagingItem(
                id = it.id,
                currency = it.currency.uppercase(),
                price = it.amountAccuracy,
                time = it.createdTimes.formatMillis(),
                bottomRightText = it.statusEnum().textString(getApplication()),
                status = it.status,
                type = FundingHistoryTypeEnum.Deposit
            )
        }
    }

}
