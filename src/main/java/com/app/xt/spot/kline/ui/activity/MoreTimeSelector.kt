/*
 * Switches the chart to an interval picked from the extra time list, and that entry's tag becomes
 * the view model's interval.
 */
package com.app.xt.spot.kline.ui.activity

import android.widget.RadioGroup
import com.app.xt.spot.R

class MoreTimeSelector(
    private val act: SpotKLineActivity
) : (Int, String, String) -> Unit {
    override fun invoke(position: Int, context: String, tag: String) = with(act) {
        this.vm.interval.value = tag
        this.mBinding.root.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
        this.mAdapter.clearItems(false)

        this.mBinding.klineView.setScrollX(-400)
        this.mBinding.klineView.showLoading()
        // Subscribes with the interval value set just above, so that assignment must come first.
        this.vm.addKLineSubscription(this.vm.interval.value, false)
        this.setMoreText(true, context)
    }
}
