/*
 * Creates a new DatedListAdapter on every call and never shares an instance.
 */
package com.app.xt.spot.kline.ui.activity

import app.adapter.DatedListAdapter

object SpotKLineAdapterFactory : () -> DatedListAdapter {
    override fun invoke() = DatedListAdapter()
}
