/*
 * Chooses which coin lists to load for both sides of a transfer, invoking a loader with slot 1 for
 * fromAccount and slot 2 for toAccount. Spot and finance share the spot loader, lever needs a
 * symbol name, and both futures types pass their enum value on. An account type matching no branch
 * triggers no load for that side.
 */
package com.app.xt.wallets.transfer.vm

import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum

/** 加载划转全部货币列表 */
internal fun WalletTransferViewModel.loadTransferAllCurrencyList(
    fromAccount: String,
    symbolName: String?,
    toAccount: String
) {
    // 1: 转出账户
    if (fromAccount == WalletAccountTypeEnum.SPOT.value) {//现货账户
        invokeLoadSpotSupportCoins(1)//币种列表
    } else if (fromAccount == WalletAccountTypeEnum.LEVER.value) {//杠杆账户
        // A null symbolName skips the lever source, so slot 1 gets no load request.
        if (symbolName != null) invokeLoadLeverPairCoins(1, symbolName)
    } else if (fromAccount == WalletAccountTypeEnum.FUTURES_C.value) {//合约账户
        invokeLoadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_C.value, 1)
    } else if (fromAccount == WalletAccountTypeEnum.FUTURES_U.value) {//合约账户
        invokeLoadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_U.value, 1)
    } else if (fromAccount == WalletAccountTypeEnum.FINANCE.value) {//理财账户
        invokeLoadSpotSupportCoins(1)
    }

    // 2: 转入账户
    if (toAccount == WalletAccountTypeEnum.SPOT.value) {//现货账户
        invokeLoadSpotSupportCoins(2)//币种列表
    } else if (toAccount == WalletAccountTypeEnum.LEVER.value) {//杠杆账户
        if (symbolName != null) invokeLoadLeverPairCoins(2, symbolName)
    } else if (toAccount == WalletAccountTypeEnum.FUTURES_C.value) {//合约账户
        invokeLoadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_C.value, 2)
    } else if (toAccount == WalletAccountTypeEnum.FUTURES_U.value) {//合约账户
        invokeLoadFuturesSupportCoins(WalletAccountTypeEnum.FUTURES_U.value, 2)
    } else if (toAccount == WalletAccountTypeEnum.FINANCE.value) {//理财账户
        invokeLoadSpotSupportCoins(2)
    }
}
