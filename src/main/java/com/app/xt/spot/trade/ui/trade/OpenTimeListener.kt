package com.app.xt.spot.trade.ui.trade

import com.app.xt.uikit.opentime.OpenTimeView
import app.util.gone

/**
 * Hides the open-time view once its countdown has finished.
 */
class OpenTimeListener(private val fragment: SpotTradeFragment) : OpenTimeView.TimeListener {
    /**
     * Only the open-time view is hidden; no other trade state changes.
     */
    override fun onTimeUp() {
        fragment.binding.openTimeView.gone()
    }
}
