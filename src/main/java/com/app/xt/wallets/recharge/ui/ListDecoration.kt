package com.app.xt.wallets.recharge.ui

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives a one-column list a divider between its rows.
 */
fun singleListWithDecoration(recyclerView: RecyclerView) {
    recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
}
