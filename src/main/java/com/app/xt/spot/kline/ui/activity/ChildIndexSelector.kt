/*
 * Handles a sub-chart index choice on the K-line screen.
 */
package com.app.xt.spot.kline.ui.activity

import app.lang.AppSettings

class ChildIndexSelector(
    private val act: SpotKLineActivity
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when(id) {
            0 -> act.mBinding.klineView.setChildDraw(id)
            1 -> act.mBinding.klineView.setChildDraw(id)
            2 -> act.mBinding.klineView.setChildDraw(id)
            3 -> act.mBinding.klineView.setChildDraw(id)
            4 -> act.mBinding.klineView.hideChildDraw()
        }
        // Ids 0 to 3 draw that sub-chart and 4 hides it; any id is saved as kLineFuType, even one
        // that matches no branch and leaves the view unchanged.
        AppSettings.kLineFuType = id
    }
}
