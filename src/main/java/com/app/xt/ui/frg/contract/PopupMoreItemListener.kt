package com.app.xt.ui.frg.contract

import app.util.DataState
import app.util.EmptyState
import app.util.startActivityFromFragment
import com.app.xt.ui.act.contract.CalculatorActivity
import com.app.xt.ui.act.contract.ContractInfoActivity
import com.app.xt.ui.act.contract.PreferencesSettingActivity
import com.app.xt.weight.popup.PopupContractFee
import com.app.xt.weight.popup.PopupContractMore

/**
 * Maps the "more" popup's item positions to actions; any position other than 0 to 4 does nothing.
 */
internal class PopupMoreItemListener(
    private val fragment: ContractCoinDemoFragment,
) : PopupContractMore.OnItemSelectListener {
    override fun onItemSelected(pos: Int) {
        when (pos) {
            0 -> fragment.dispatchH1()

            // 标的物信息
            1 -> fragment.viewModel.symbolList2.value?.run {
                fragment.startActivityFromFragment(ContractInfoActivity::class) {
                    // Non-perpetual contracts show the first displayed perpetual symbol instead
                    putExtra("market", if (contractType == "PERPETUAL") symbol else fragment.viewModel.symbolList.value?.first { it.isDisplay && it.contractType == "PERPETUAL" }?.symbol)
                    putExtra("contract_type", fragment.viewModel.selectedTab)
                }
            }

            // 偏好设置
            2 -> fragment.startActivityFromFragment(PreferencesSettingActivity::class) {
                putExtra("contract_type", fragment.viewModel.selectedTab)
                putExtra("market_name", fragment.viewModel.symbolList2.value?.symbol)
            }

            // 费率(对）
            3 -> if (fragment.isReady) {
                DataState(fragment.viewModel.stepRate.value?.run { PopupContractFee(fragment.requireContext(), this).showPopupWindow() })
            } else {
                EmptyState
            }

            // 计算器
            4 -> if (fragment.isReady) {
                fragment.startActivityFromFragment(CalculatorActivity::class) {
                    putExtra("market", fragment.viewModel.symbolList2.value?.symbol)
                    putExtra("contract_type", fragment.viewModel.selectedTab)
                }
                DataState(Unit)
            } else {
                EmptyState
            }
        }
    }
}
