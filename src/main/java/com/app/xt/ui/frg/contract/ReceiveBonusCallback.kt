/*
 * After a voucher succeeds, shows a toast with the returned amount, formatted to the current
 * symbol's base-coin precision, and the uppercased base coin, then calls fetchBalanceBills.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.wallets.utils.formatWithPrecision
import app.util.showToast
import com.app.xt.R

internal class ReceiveBonusCallback(
    private val fragment: ContractCoinDemoFragment,
): (String) -> Unit {
    override fun invoke(result: String) {
        showToast(
            fragment.getString(
                R.string.kline_use_voucher_successfully,
                formatWithPrecision(
                    result,
                    fragment.contractViewModel.getSymbolList2().value?.baseCoinDisplayPrecision ?: 2
                ),
                fragment.contractViewModel.getSymbolList2().value?.baseCoin?.uppercase()
            )
        )
        fragment.contractViewModel.fetchBalanceBills()
    }
}
