/*
 * Fetches futures balances for one margin type, maps each to a UserFundBean with a value priced
 * from MarketCache.prices, and publishes the list on userFundList.
 */
package com.app.xt.wallets.transfer.vm

import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.util.priceInReferCoin
import com.app.xt.wallets.data.bean.UserFundBean

/** 加载合约账户资金币种列表 */
internal suspend fun WalletTransferViewModel.loadFuturesAmountCoinList(mType: String) {
    // Only the exact string "FUTURES_U" selects "fapi"; any other mType falls through to "dapi".
    val futuresBalancesRes = if (mType == "FUTURES_U") {
        repository.getFuturesBalances("fapi")
    } else {
        repository.getFuturesBalances("dapi")
    }
    val gCoins: MutableList<UserFundBean> = ArrayList()
    futuresBalancesRes.forEach {
        gCoins.add(
            UserFundBean(
                it.coin.toString(),
                it.totalAmount.toString(),
                "0", "", "", "", "", "",
                priceInReferCoin(
                    MarketCache.prices,
                    it.amount, it.coin, AppSettings.assist
                ),
                it.amount
            )
        )
    }
    // The list is assigned once after the loop, so observers get a single update, and an empty
    // balance result publishes an empty list.
    userFundList.value = gCoins
}
