/*
 * Applies the indicator picked in the index popup to the k-line chart and stores the choice in
 * AppSettings.
 */
package com.app.xt.ui.act.contract

import app.lang.AppSettings
import com.app.xt.kline.draw.Status
import com.app.xt.weight.popup.PopupRbIndex

class IndexPopupListener(private val activity: ContractKLineActivity) : PopupRbIndex.OnIndexClickListener {
    override fun onSecondGroupPicked(index: Int) {
        // Picks 0 to 3 choose a sub chart and 4 hides it; the raw index is saved even when it
        // matches no case.
        when (index) {
            0, 1, 2, 3 -> {
                activity.mBinding.klineChart.setChildDraw(index)
            }
            4 -> {
                activity.mBinding.klineChart.hideChildDraw()
            }
        }
        AppSettings.kLineFuType = index
    }

    override fun onFirstGroupPicked(index: Int) {
        when (index) {
            0 -> {
                activity.mBinding.klineChart.setMainDraw(Status.MA)
            }

            1 -> {
                activity.mBinding.klineChart.setMainDraw(Status.EMA)
            }

            2 -> {
                activity.mBinding.klineChart.setMainDraw(Status.BOLL)
            }

            3 -> {
                activity.mBinding.klineChart.setMainDraw(Status.NONE)
            }
        }
        // The None pick, index 3, is saved as 4, so this listener never stores 3 as the main type.
        if (index == 3) {
            AppSettings.kLineMainType = index + 1
        }else{
            AppSettings.kLineMainType = index
        }
    }
}
