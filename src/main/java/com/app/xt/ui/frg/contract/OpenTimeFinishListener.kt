/*
 * Hides the fragment's open-time view when the OpenTimeView reports that its countdown has
 * finished.
 */
package com.app.xt.ui.frg.contract

import app.util.gone
import com.app.xt.weight.pagecontrol.OpenTimeView

internal class OpenTimeFinishListener(
    private val fragment: ContractCoinDemoFragment
) : OpenTimeView.OnTimeFinishListener {
    override fun onTimeFinished() {
        fragment.mBinding.openTimeView.gone()
    }
}
