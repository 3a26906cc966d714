/*
 * Handles a More popup pick: stores its tag in the view model, reloads the chart and labels the
 * More button with the picked text.
 */
package com.app.xt.ui.act.contract

import android.widget.RadioGroup
import com.app.xt.R
import com.app.xt.weight.popup.PopupRbMoreContract

class MorePopupListener(private val activity: ContractKLineActivity) : PopupRbMoreContract.ItemClickListener {
    override fun onItemClick(position: Int, context: String, tag: String) {
        activity.provideViewModel().getSymbol().value = tag
        // Unchecks the fixed time buttons so none stays checked beside the More choice.
        activity.mBinding.root.findViewById<RadioGroup>(R.id.rgKlineTime).clearCheck()
        activity.mBinding.klineChart.setScrollX(-400)
        activity.mBinding.klineChart.resetData()
        activity.getOriginKLine(false)
        activity.setMoreButton(true, context)
        activity.showKLineView()
    }
}
