/*
 * Puts the response's non-null K-line records in front of the adapter's items, then ends the
 * view's refresh state even when records is null.
 */
package com.app.xt.spot.kline.ui.activity

import com.app.xt.spot.data.TradeKLineResp

class KLineResponseHandler(
    private val act: SpotKLineActivity
) : (TradeKLineResp) -> Unit {
    override fun invoke(it: TradeKLineResp) {
        val records = it.records
        if (records != null) {
            act.mAdapter.prependItems(records.filterNotNull())
        }
        act.mBinding.klineView.refreshComplete()
    }
}
