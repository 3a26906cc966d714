/*
 * Hides the fragment's open-time view as soon as that view reports that its countdown has
 * finished.
 */
package com.app.xt.ui.frg.contract

import app.util.gone
import com.app.xt.weight.pagecontrol.OpenTimeView

class OpenTimeViewListener(
    private val fragment: ContractCoinDemoFragment
): OpenTimeView.OnTimeFinishListener{
    override fun onTimeFinished() {
        fragment.mBinding.openTimeView.gone()
    }
}
