/*
 * Supplies the withdrawal variant of the paged funding history: a fixed list of status filter
 * choices and a page loader that asks FundingHistoryRepository for withdrawal records. Each record
 * is mapped into the shared FundingHistoryPagingItem, tagged as a Withdraw entry, with its status
 * text localized through the application context. The two overrides fill the hooks declared by
 * BaseHistoryPagingViewModel.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import app.util.formatMillis
import com.app.xt.wallets.R
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.DepositWithDrawStatusEnum
import com.app.xt.wallets.data.resp.WithdrawalsHistoryItemResp
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import java.util.Locale
import wallet.funding.FundingHistoryRepository

class WithdrawalsHistoryVM(application: Application) : BaseHistoryPagingViewModel(application) {
    private val repository = FundingHistoryRepository()

    override fun loadTypeOptions(context: Context): List<Pair<Int, String>> {
        return ArrayList<Pair<Int, String>>().apply {
            // The "all" choice leads the list and uses Integer.MIN_VALUE as its key rather than
            // any status value.
            add(Integer.MIN_VALUE to context.getString(R.string.xt_all))
            // The order of these adds is the order the status choices appear in the filter.
            DepositWithDrawStatusEnum.SUBMIT.let {
                add(it.value to it.textString(context))
            }
            DepositWithDrawStatusEnum.REVIEW.let {
                add(it.value to it.textString(context))
            }
            DepositWithDrawStatusEnum.AUDITED.let {
                add(it.value to it.textString(context))
            }
            DepositWithDrawStatusEnum.PENDING.let {
                add(it.value to it.textString(context))
            }
            DepositWithDrawStatusEnum.SUCCESS.let {
                add(it.value to it.textString(context))
            }
            DepositWithDrawStatusEnum.FAIL.let {
                add(it.value to it.textString(context))
            }
            DepositWithDrawStatusEnum.CANCEL.let {
                add(it.value to it.textString(context))
            }
        }
    }

    override suspend fun fetchPage(
        req: FundingHistoryReq,
        context: Context
    ): List<FundingHistoryPagingItem> {
        // The context argument is not used here; status text comes from the application context in
        // toPagingItems.
        return repository.fetchWithdrawalHistory(req).toPagingItems()
    }

    /**
     * Declared inside the view model so it can reach getApplication for localized status text; a
     * page whose items is null yields an empty list rather than failing.
     */
    fun BasePaging<WithdrawalsHistoryItemResp>.toPagingItems(): List<FundingHistoryPagingItem> {
        return items?.map {
            FundingHistoryPagingItem(
                id = it.id,
                currency = it.currency.uppercase(Locale.ROOT),
                price = it.amountAccuracy,
                time = it.createdTimes.formatMillis(),
                status = it.status,
                bottomRightText = it.statusEnum().textString(getApplication<Application>()),
                type = FundingHistoryTypeEnum.Withdraw
            )
        } ?: emptyList()
    }
}
