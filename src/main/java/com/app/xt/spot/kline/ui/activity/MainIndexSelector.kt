/*
 * Applies a main-chart indicator choice to the K-line view and saves it.
 */
package com.app.xt.spot.kline.ui.activity

import com.app.xt.kline.draw.Status
import app.lang.AppSettings

class MainIndexSelector(
    private val act: SpotKLineActivity
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when(id) {
            0 -> act.mBinding.klineView.setMainStatus(Status.MA)
            1 -> act.mBinding.klineView.setMainStatus(Status.EMA)
            2 -> act.mBinding.klineView.setMainStatus(Status.BOLL)
            3 -> act.mBinding.klineView.setMainStatus(Status.NONE)
        }
        // Ids 0 to 2 are stored as given, but 3, which selects NONE, is stored as 4; for example,
        // id 3 gives kLineMainType 4.
        AppSettings.kLineMainType = if (id == 3) id + 1 else id
    }
}
