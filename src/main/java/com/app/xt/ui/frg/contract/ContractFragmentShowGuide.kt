/*
 * After a 100 ms pause, shows the first contract guide tooltip above the top usable-number view,
 * unless ContractSettings.getContractGuide2 returns true.
 */
package com.app.xt.ui.frg.contract

import android.view.Gravity
import com.app.xt.R
import kotlinx.coroutines.delay
import app.contract.format.ContractSettings

private suspend fun ContractCoinFragment.showContractGuide() {
    delay(100)
    if (!ContractSettings.getContractGuide2()) run {
        showToolTip(
            mBinding.tvTopUsableNumber,
            getString(R.string.lbl_contract_guide1),
            R.layout.view_guide_simple_bottom,
            4, Gravity.TOP)
    }
}
