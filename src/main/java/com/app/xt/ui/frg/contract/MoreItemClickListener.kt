/*
 * Routes taps in the contract More menu by position. Position 0 clears order state, 1 opens
 * contract info, 2 opens preferences, 3 shows the fee popup and 4 opens the calculator. Positions
 * 3 and 4 require isTradeReady(), and any other position does nothing.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.ui.act.contract.CalculatorActivity
import com.app.xt.ui.act.contract.ContractInfoActivity
import com.app.xt.ui.act.contract.PreferencesSettingActivity
import com.app.xt.weight.popup.PopupContractFee
import com.app.xt.weight.popup.PopupContractMore
import app.util.DataState
import app.util.EmptyState
import app.util.startActivityFromFragment

class MoreItemClickListener(
    private val fragment: ContractCoinFragment
) : PopupContractMore.OnItemSelectListener {

    override fun onItemSelected(pos: Int) {
        when (pos) {
            0 -> fragment.clearOrderState()

            1 -> {
                // Without a current contract value, tapping info opens nothing.
                val resp = fragment.contractViewModel.getSymbolList2().value
                if (resp != null) {
                    fragment.startActivityFromFragment(ContractInfoActivity::class,
                        ContractInfoIntentFiller(
                            resp = resp,
                            fragment = fragment
                        )
                    )
                }
            }

            2 -> {
                // Preferences opens even with no symbol loaded; its market name extra is then
                // null.
                fragment.startActivityFromFragment(PreferencesSettingActivity::class,
                    PreferencesIntentFiller(fragment)
                )
            }

            3 -> {
                if (fragment.isTradeReady()) {
                    // The fee popup appears only once a step rate has a value; a null rate shows
                    // nothing.
                    val rate = fragment.contractViewModel.getStepRate().value
                    DataState(rate?.let { step ->
                        PopupContractFee(fragment.requireContext(), step).showPopupWindow()
                    })
                } else {
                    EmptyState
                }
            }

            4 -> {
                if (fragment.isTradeReady()) {
                    // CalculatorIntentFiller copies the current symbol and tab into the launch
                    // intent.
                    fragment.startActivityFromFragment(CalculatorActivity::class,
                        CalculatorIntentFiller(fragment)
                    )
                    DataState(Unit)
                } else {
                    EmptyState
                }
            }
        }
    }
}
