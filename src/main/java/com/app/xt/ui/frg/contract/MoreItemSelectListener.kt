/*
 * Maps a position chosen in the contract "more" popup to an action on ContractCoinDemoFragment.
 * Positions 1, 2 and 4 open activities whose extras come from the fragment's view model, position
 * 3 shows a fee popup, and position 0 hands off to the fragment itself. Positions 3 and 4 act only
 * when transFormLogin returns true. Any other position does nothing.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.ui.act.contract.CalculatorActivity
import com.app.xt.ui.act.contract.ContractInfoActivity
import com.app.xt.ui.act.contract.PreferencesSettingActivity
import com.app.xt.weight.popup.PopupContractFee
import com.app.xt.weight.popup.PopupContractMore
import app.util.DataState
import app.util.EmptyState
import app.util.go

/**
 * 更多弹窗条目选中监听器
 */
class MoreItemSelectListener(
    private val contractFragment: ContractCoinDemoFragment
) : PopupContractMore.OnItemSelectListener {
    override fun onItemSelected(pos: Int) {
        when (pos) {
            0 -> contractFragment.onMoreFirstItem()

            1 -> {
                // When no current symbol is loaded, the tap is ignored and no screen opens.
                val symbolListResp =
                    contractFragment.contractViewModel.getSymbolList2().value
                        ?: return
                contractFragment.go(ContractInfoActivity::class) {
                    putExtra(
                        "market",
                        if (symbolListResp.contractType == "PERPETUAL") {
                            symbolListResp.symbol
                        } else {
                            contractFragment.contractViewModel.getSymbolList().value?.firstOrNull {
                                it.isDisplay && (it.contractType == "PERPETUAL")
                            }?.symbol
                        }
                    )
                    putExtra(
                        "contract_type",
                        contractFragment.contractViewModel.getSelectedTab()
                    )
                }
            }

            2 -> {
                contractFragment.go(PreferencesSettingActivity::class) {
                    putExtra("contract_type", contractFragment.contractViewModel.getSelectedTab())
                    // The market_name extra is null while no current symbol is loaded, and the
                    // activity still opens.
                    putExtra(
                        "market_name",
                        contractFragment.contractViewModel.getSymbolList2().value?.symbol
                    )
                }
            }

            3 -> {
                if (contractFragment.transFormLogin()) {
                    // The fee popup appears only when a step rate is already loaded; if the value
                    // is null, nothing is shown.
                    val userStepRate = contractFragment.contractViewModel.getStepRate().value
                    DataState(
                        userStepRate?.let {
                            PopupContractFee(
                                contractFragment.requireContext(),
                                it
                            ).showPopupWindow()
                        }
                    )
                } else {
                    EmptyState
                }
            }

            4 -> {
                if (contractFragment.transFormLogin()) {
                    contractFragment.go(CalculatorActivity::class) {
                        // As in position 2, the market extra may be null, but the calculator still
                        // opens once login passes.
                        putExtra(
                            "market",
                            contractFragment.contractViewModel.getSymbolList2().value?.symbol
                        )
                        putExtra(
                            "contract_type",
                            contractFragment.contractViewModel.getSelectedTab()
                        )
                    }
                    DataState(Unit)
                } else {
                    EmptyState
                }
            }
        }
    }

}
