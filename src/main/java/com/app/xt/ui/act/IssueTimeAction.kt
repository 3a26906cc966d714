/*
 * When ETF product info arrives, it copies the product's issue time into the activity view model's
 * klineTimestamp.
 */
package com.app.xt.ui.act

import com.app.xt.data.resp.ETFProductInfo

class IssueTimeAction(
    private val activity: ETFIndexKlineActivity
) : (ETFProductInfo) -> Unit {
    override fun invoke(etfProductInfo: ETFProductInfo) {
        ETFIndexKlineActivity.getViewModelOf(activity).klineTimestamp = etfProductInfo.issueTime
    }
}
