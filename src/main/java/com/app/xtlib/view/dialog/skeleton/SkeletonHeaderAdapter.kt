/*
 * Supplies placeholder rows with an optional header row at position 0. A non-zero header layout id
 * adds one to the count and gives position 0 the header view type. Item rows are wrapped by
 * ShimmerViewHolder or inflated plainly, as shimmerEnabled says. Binding does nothing, so every
 * row shows its layout just as it was inflated.
 */
package com.app.xtlib.view.dialog.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SkeletonHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var shimmerEnabled: Boolean = false

    @LayoutRes
    private var itemLayoutResId: Int = 0
    private var shimmerColor: Int = 0
    private var headerLayoutResId = 0
    /**
     * The header type is 0 and the item type is 1; they must differ for getItemViewType to tell
     * the header apart from items.
     */
    private var headerViewType = 0
    private val itemViewType = 1
    private var itemCount: Int = 0


    private var shimmerAngle: Int = 0
    private var shimmerDuration: Int = 0


    override fun getItemCount(): Int {
        return if (0 != headerLayoutResId) {
            // The extra slot is the header, so ten items with a header report 11.
            itemCount + 1
        } else {
            itemCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header only when a header layout is set; without one, every position,
        // including 0, is an item.
        return if (0 != headerLayoutResId && 0 == position) {
            headerViewType
        } else itemViewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows carry no data to bind.
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // The header type is returned only for position 0 when a header is set, so
        // headerLayoutResId is non-zero on this branch.
        if (viewType == headerViewType) {
            val v: View = inflater.inflate(headerLayoutResId, parent, false)
            viewHolder = object : RecyclerView.ViewHolder(v) {}
        } else if (shimmerEnabled) {
            viewHolder = ShimmerViewHolder(inflater, parent, itemLayoutResId)
        } else {
            val v: View = inflater.inflate(itemLayoutResId, parent, false)
            viewHolder = object : RecyclerView.ViewHolder(v) {}
        }
        return viewHolder
    }


    fun setShimmerColor(shimmerColor: Int) {
        this.shimmerColor = shimmerColor
    }

    fun setHeaderLayoutResId(headerLayoutResId: Int) {
        this.headerLayoutResId = headerLayoutResId
    }

    fun setItemCount(itemCount1: Int) {
        this.itemCount = itemCount1
    }

    fun setItemLayoutResId(itemLayoutResId: Int) {
        this.itemLayoutResId = itemLayoutResId
    }

    fun setShimmerEnabled(shimmerEnabled: Boolean) {
        this.shimmerEnabled = shimmerEnabled
    }

    fun setShimmerAngle(shimmerAngle: Int) {
        this.shimmerAngle = shimmerAngle
    }

    fun setShimmerDuration(shimmerDuration: Int) {
        this.shimmerDuration = shimmerDuration
    }
}
