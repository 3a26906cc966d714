/*
 * Waits 100 ms, then shows the first contract guide on tvTopUsableNumber unless contractGuide2 is
 * set; cancelling during the wait shows nothing.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.R
import app.contract.format.ContractSettings
import kotlinx.coroutines.delay

internal suspend fun ContractCoinFragment.showGuideAfterDelay() {
    delay(100)
    if (!ContractSettings.contractGuide2) {
        callApplyPanelLayout(
            mBinding.tvTopUsableNumber,
            getString(R.string.lbl_contract_guide1),
            R.layout.view_guide_simple_bottom,
            4,
            48
        )
    }
}
