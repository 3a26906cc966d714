/*
 * Shows a toast built from a string resource, with the incoming amount scaled to the quote coin's
 * display precision (2 when no symbol is loaded) and the uppercased quote coin, then refreshes the
 * balance bills.
 */
package com.app.xt.ui.frg.contract

import app.util.scaleValue
import app.util.showToast

/**
 * 领取奖金消息处理
 */
class ReceiveBonusMessageHandler(private val fragment: ContractCoinDemoFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        showToast(
            fragment.getString(
                2132019081,
                message.scaleValue(
                    fragment.contractViewModel.getSymbolList2().value?.quoteCoinDisplayPrecision ?: 2
                ),
                fragment.contractViewModel.getSymbolList2().value?.quoteCoin?.uppercase()
            )
        )
        fragment.contractViewModel.fetchBalanceBills()
    }
}
