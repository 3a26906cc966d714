/*
 * Hides openTimeView once its timer reports that it has finished.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.pagecontrol.OpenTimeView
import app.util.gone

class OpenTimeFinishedCallback(
    private val fragment: ContractCoinFragment
) : OpenTimeView.OnTimeFinishListener {

    override fun onTimeFinished() {
        fragment.mBinding.openTimeView.gone()
    }
}
