/*
 * Supplies a fixed number of placeholder rows, all built from one layout and each a quarter of the
 * screen wide. With shimmer enabled, each row is wrapped by ShimmerViewHolder and its animation is
 * configured and started on every bind; otherwise the layout is inflated plainly. The setters call
 * no notify method, so a change reaches only views that are created or bound after it.
 */
package com.app.xtlib.view.dialog.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.format.AppContext
import app.format.ScreenUtils
import io.supercharge.shimmerlayout.ShimmerLayout

class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var shimmerEnabled: Boolean = false
    @LayoutRes
    private var itemLayoutResId: Int = 0
    private var shimmerColor: Int = 0

    private var shimmerAngle: Int = 0
    private var shimmerDuration: Int = 0
    private var itemCount: Int = 0

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
        // Integer division of the screen width by four, so a 1080 px screen gives 270 px rows; the
        // height stays as inflated.
        layoutParams.width = ScreenUtils.getScreenWidth(AppContext.getAppContext()) / 4
        holder.itemView.layoutParams = layoutParams

        if (shimmerEnabled) {
            // Settings are reapplied on every bind, so a recycled row takes the current duration,
            // angle and color before its animation starts.
            val shimmerLayout = holder.itemView as ShimmerLayout
            shimmerLayout.setShimmerAnimationDuration(shimmerDuration)
            shimmerLayout.setShimmerAngle(shimmerAngle)
            shimmerLayout.setShimmerColor(shimmerColor)
            shimmerLayout.startShimmerAnimation()
        }
    }


    /**
     * The wrapper depends on shimmerEnabled, and onBindViewHolder checks the same flag to decide
     * whether to treat the row as a ShimmerLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (shimmerEnabled) {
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
