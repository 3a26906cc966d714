/*
 * Handles a kline response by prepending its entity items to the activity's kline adapter, and
 * only then calling refreshComplete on the chart view.
 */
package com.app.xt.ui.act

import com.app.xt.data.resp.ETFIndexKLineResp

class KLineResponseAction(
    private val activity: com.app.xt.ui.act.ETFIndexKlineActivity
) : (ETFIndexKLineResp) -> Unit {
    override fun invoke(etfIndexKLineResp: ETFIndexKLineResp) {
        com.app.xt.ui.act.ETFIndexKlineActivity.getKLineAdapterOf(activity)
            .prependItems(etfIndexKLineResp.entity)
        val kLineChartView = activity.mBinding.klineChartView
        kLineChartView.refreshComplete()
    }
}
