/*
 * Returns a new DatedListAdapter on each call, so no instance is shared.
 */
package com.app.xt.ui.act

import app.adapter.DatedListAdapter

object KLineAdapterFactory : () -> DatedListAdapter {
    override fun invoke(): DatedListAdapter {
        return DatedListAdapter()
    }
}
