/*
 * When the opening countdown finishes, hides its view and shows the share control in the activity.
 */
package com.app.xt.ui.act.contract

import app.util.gone
import com.app.xt.weight.pagecontrol.OpenTimeView

class OpenViewListener(private val activity: ContractKLineActivity) : OpenTimeView.OnTimeFinishListener {
    override fun onTimeFinished() {
        activity.mBinding.openTimeView.gone()
        activity.setShareVisible(true)
    }
}
