/*
 * Loads margin-account transfer records one page at a time, turns them into display rows, and
 * builds the option list for the symbol filter. fetchPage asks the repository for transfers scoped
 * to the lever account type. It then hands the page to convertToMarginItems, which needs a Context
 * to resolve the localized account names. getCurrencyOrSymbolList puts an "all" entry ahead of the
 * lever markets.
 */
package com.app.xt.wallets.fundinghistory.vm

import android.app.Application
import android.content.Context
import app.spot.market2.MarketDataSourceProxy
import app.util.toDateString
import com.app.xt.wallets.R
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.data.req.FundingHistoryReq
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.app.xt.wallets.data.resp.TransferHistoryItemResp
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import wallet.funding.FundingHistoryRepository

class MarginTransferHistoryVM(application: Application) : BaseHistoryPagingViewModel(application) {
    val fundingRepository: FundingHistoryRepository = FundingHistoryRepository()
    val leverMarketRepository: MarketDataSourceProxy = MarketDataSourceProxy()

    override suspend fun fetchPage(
        req: FundingHistoryReq, context: Context
    ): List<FundingHistoryItemModal> {
        val result = fundingRepository.fetchTransferRecords(req, WalletAccountTypeEnum.LEVER.value)
        return convertToMarginItems(result, context)
    }

    fun convertToMarginItems(
        resp: BaseNextPaging<TransferHistoryItemResp>?, context: Context
    ): List<FundingHistoryItemModal> {
        // A null response or a null item list yields an empty list. The market text turns btc_usdt
        // into BTC/USDT, and a missing symbol becomes an empty string. Direction is -1 only when
        // the transfer's source is the lever account, and 0 otherwise.
        return resp?.items?.map { item ->
            MarginFundingHistoryPagingItem(id = item.id,
                market = (item.symbol?.replace("_", "/") ?: "").uppercase(),
                currency = item.currency.uppercase(),
                amount = item.amountAccuracy,
                direction = if (item.bizTypeEnum == WalletAccountTypeEnum.LEVER) -1 else 0,
                directionText = "${item.bizTypeEnum.getText(context)}>${
                    item.toBizTypeEnum.getText(
                        context
                    )
                }",
                time = item.createdTime.toDateString(),
                type = FundingHistoryTypeEnum.MarginTransfer)
        } ?: emptyList()
    }

    override suspend fun getCurrencyOrSymbolList(context: Context): List<Pair<Int, String?>> {
        val options = mutableListOf<Pair<Int, String?>>()
        // Integer.MIN_VALUE cannot collide with the market keys, which are indexes starting at 0.
        options.add(Pair(Integer.MIN_VALUE, context.getString(R.string.spot_all_symbol)))

        // orEmpty turns a null market list into a result holding only the "all" option.
        val leverMarkets = leverMarketRepository.loadLeverMarkets().orEmpty()
        // Keys are list positions, not market ids, so they only match while loadLeverMarkets
        // keeps the same order.
        options.addAll(leverMarkets.mapIndexed { index, item ->
            Pair(
                index, item.marketName
            )
        })

        return options
    }
}
