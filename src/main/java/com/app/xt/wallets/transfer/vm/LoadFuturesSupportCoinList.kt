/*
 * Requests the futures coin list for one margin type and stores it in the observable list picked
 * by account, typeOneCoinList through typeFourCoinList.
 */
package com.app.xt.wallets.transfer.vm

import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum

/** 加载合约账户支持币种列表 */
internal suspend fun WalletTransferViewModel.loadFuturesSupportCoinList(
    mType: String,
    account: Int
) {
    // Any mType other than the FUTURES_U value uses "dapi".
    if (mType == WalletAccountTypeEnum.FUTURES_U.value) {
        // An account outside 1 to 4 matches no branch, so no request is made and no list changes.
        when (account) {
            1 -> typeOneCoinList.value = repository.getFuturesCoins("fapi")
            2 -> typeTwoCoinList.value = repository.getFuturesCoins("fapi")
            3 -> typeThreeCoinList.value = repository.getFuturesCoins("fapi")
            4 -> typeFourCoinList.value = repository.getFuturesCoins("fapi")
        }
    } else {
        when (account) {
            1 -> typeOneCoinList.value = repository.getFuturesCoins("dapi")
            2 -> typeTwoCoinList.value = repository.getFuturesCoins("dapi")
            3 -> typeThreeCoinList.value = repository.getFuturesCoins("dapi")
            4 -> typeFourCoinList.value = repository.getFuturesCoins("dapi")
        }
    }
}
