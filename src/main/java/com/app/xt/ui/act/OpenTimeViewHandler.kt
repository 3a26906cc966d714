/*
 * When the open-time view reports its timeout, that view is hidden and the activity's kline is
 * made visible.
 */
package com.app.xt.ui.act

import app.util.gone
import com.app.xt.weight.pagecontrol.EtfOpenTimeView

class OpenTimeViewHandler(
    private val activity: com.app.xt.ui.act.ETFIndexKlineActivity
) : EtfOpenTimeView.OnTimeListener {
    override fun onTimeout() {
        val openTimeView = activity.mBinding.openTimeView
        openTimeView.gone()
        com.app.xt.ui.act.ETFIndexKlineActivity.setKLineVisibleOf(activity, true)
    }
}
