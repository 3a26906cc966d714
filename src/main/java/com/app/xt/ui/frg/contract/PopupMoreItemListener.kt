/*
 * Maps the item position chosen in the "more" popup to an action on the contract fragment: 0 calls
 * dispatchH1, 1 opens contract info, 2 opens preferences, 3 shows the fee popup and 4 opens the
 * calculator. Any other position does nothing. Branches 1 to 4 read the current symbol and the
 * selected tab from the view model, and branches 3 and 4 run only when the fragment reports
 * isReady.
 */
package com.app.xt.ui.frg.contract

import app.util.DataState
import app.util.EmptyState
import app.util.startActivityFromFragment
import com.app.xt.ui.act.contract.CalculatorActivity
import com.app.xt.ui.act.contract.ContractInfoActivity
import com.app.xt.ui.act.contract.PreferencesSettingActivity
import com.app.xt.weight.popup.PopupContractFee
import com.app.xt.weight.popup.PopupContractMore

internal class PopupMoreItemListener(
    private val fragment: ContractCoinDemoFragment,
) : PopupContractMore.OnItemSelectListener {
    override fun onItemSelected(pos: Int) {
        when (pos) {
            0 -> fragment.dispatchH1()

            // 标的物信息
            1 -> fragment.contractViewModel.getSymbolList2().value?.run {
                fragment.startActivityFromFragment(ContractInfoActivity::class) {
                    // Non-perpetual contracts show the first displayed perpetual symbol instead
                    putExtra("market", if (contractType == "PERPETUAL") symbol else fragment.contractViewModel.getSymbolList().value?.firstOrNull { it.isDisplay && it.contractType == "PERPETUAL" }?.symbol)
                    putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
                }
            }

            // 偏好设置
            2 -> fragment.startActivityFromFragment(PreferencesSettingActivity::class) {
                putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
                putExtra("market_name", fragment.contractViewModel.getSymbolList2().value?.symbol)
            }

            // 费率(对）
            3 -> if (fragment.isReady) {
                // The fee popup appears only when a step rate has been loaded; otherwise nothing
                // is shown.
                DataState(fragment.contractViewModel.getStepRate().value?.run { PopupContractFee(fragment.requireContext(), this).showPopupWindow() })
            } else {
                EmptyState
            }

            // 计算器
            4 -> if (fragment.isReady) {
                fragment.startActivityFromFragment(CalculatorActivity::class) {
                    putExtra("market", fragment.contractViewModel.getSymbolList2().value?.symbol)
                    putExtra("contract_type", fragment.contractViewModel.getSelectedTab())
                }
                DataState(Unit)
            } else {
                EmptyState
            }
        }
    }
}
