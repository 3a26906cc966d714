/*
 * When the open-time view reports time up, hides that view and calls setFullShareVisible(true) on
 * the activity.
 */
package com.app.xt.spot.kline.ui.activity

import com.app.xt.uikit.opentime.OpenTimeView
import app.util.gone

class SetOpenViewListener(
    private val act: SpotKLineActivity
) : OpenTimeView.TimeListener {
    override fun onTimeUp() {
        act.mBinding.openTimeView.gone()
        act.setFullShareVisible(true)
    }
}
