/*
 * Wraps an item layout in a shimmer container: the container becomes the row and the item is
 * inflated into it. When the item has layout params, they are copied onto the container so the row
 * takes the item's size.
 */
package com.app.xtlib.view.dialog.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.xtlib.R

internal class ShimmerViewHolder(inflater: LayoutInflater, parent: ViewGroup, innerViewResId: Int) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_shimmer, parent, false)) {

    init {

        val shimmerLayout = itemView as ViewGroup
        val inner = inflater.inflate(innerViewResId, shimmerLayout, false)
        val params = inner.layoutParams
        if (null != params) {
            shimmerLayout.layoutParams = params
        }
        shimmerLayout.addView(inner)
    }
}
