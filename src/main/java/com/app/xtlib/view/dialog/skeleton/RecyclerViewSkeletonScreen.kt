/*
 * Swaps a RecyclerView between a placeholder adapter and the caller's real adapter. A Builder
 * collects the list, the adapter, the layouts, the row count and the shimmer settings. build()
 * creates the screen and installs the skeleton adapter right away, so callers call showOriginal()
 * once their data is ready and can call showSkeleton() again to go back. The skeleton adapter is
 * created on the first showSkeleton() and reused afterwards.
 */
package com.app.xtlib.view.dialog.skeleton

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.xtlib.R

class RecyclerViewSkeletonScreen(builder: Builder) {

    var recyclerView: RecyclerView = builder.getRecyclerView()

    /**
     * Read from the builder only once, at construction; reassign this property before calling
     * showOriginal() to show a different adapter.
     */
    var originalAdapter: RecyclerView.Adapter<*>? = builder.getAdapter()

    /**
     * Created on first use from the builder's current values. A header id is passed on only when
     * it is non-zero, so the default of 0 gives no header row.
     */
    private val mSkeletonAdapter by lazy {
        SkeletonHeaderAdapter().apply {
            setItemCount(builder.getItemCount())
            setItemLayoutResId(builder.getSkeletonLayoutResId())
            setShimmerEnabled(builder.isShimmer())
            setShimmerColor(builder.getShimmerColor())
            setShimmerAngle(builder.getShimmerAngle())
            setShimmerDuration(builder.getShimmerDuration())
            if (builder.getHeaderLayoutResId() != 0) {
                builder.getHeaderLayoutResId()
                setHeaderLayoutResId(builder.getHeaderLayoutResId())
            }
        }
    }

    var enabled: Boolean = builder.isEnabled


    fun showOriginal() {
        // If the builder was given no adapter, this sets the list's adapter to null and the list
        // shows nothing.
        recyclerView!!.adapter = originalAdapter
    }

    fun showSkeleton() {
        recyclerView!!.adapter = mSkeletonAdapter
    }

    class Builder(recyclerView: RecyclerView) {
        private val recyclerView: RecyclerView = recyclerView
        private var adapter: RecyclerView.Adapter<*>? = null

        @get:LayoutRes
        private var skeletonLayoutResId: Int = R.layout.layout_default_item_skeleton

        @get:LayoutRes
        private var headerLayoutResId: Int = 0
        /**
         * Default of ten placeholder rows; with a header set, the skeleton reports eleven.
         */
        private var itemCount = 10
        private var shimmer = true
        /**
         * Resolved once, from the list's context, when the Builder is constructed; no setter
         * changes it.
         */
        private var shimmerColor: Int = ContextCompat.getColor(recyclerView.getContext(), R.color.shimmer_color)

        /**
         * Duration and angle have no setters, so every screen built here uses 1000 and 20.
         */
        private var shimmerDuration: Int = 1000
        private var shimmerAngle: Int = 20

        var isEnabled: Boolean = true
            private set

        fun setAdapter(adapter: RecyclerView.Adapter<*>?): Builder {
            this.adapter = adapter
            return this
        }

        fun setItemCount(itemCount: Int): Builder {
            this.itemCount = itemCount
            return this
        }

        fun setSkeletonLayoutResId(@LayoutRes skeletonLayoutResId: Int): Builder {
            this.skeletonLayoutResId = skeletonLayoutResId
            return this
        }

        fun setHeaderLayoutResId(@LayoutRes headerLayoutResId: Int): Builder {
            this.headerLayoutResId = headerLayoutResId
            return this
        }

        fun setShimmer(shimmer: Boolean): Builder {
            this.shimmer = shimmer
            return this
        }

        fun isShimmer(): Boolean {
            return shimmer
        }

        fun getShimmerColor(): Int {
            return shimmerColor
        }

        fun getShimmerDuration(): Int {
            return shimmerDuration
        }

        fun getShimmerAngle(): Int {
            return shimmerAngle
        }

        fun getAdapter(): RecyclerView.Adapter<*>? {
            return adapter
        }

        fun getHeaderLayoutResId(): Int {
            return headerLayoutResId
        }

        fun getItemCount(): Int {
            return itemCount
        }

        fun getRecyclerView(): RecyclerView {
            return recyclerView
        }

        fun getSkeletonLayoutResId(): Int {
            return skeletonLayoutResId
        }


        fun build(): RecyclerViewSkeletonScreen {
            val skeletonScreen = RecyclerViewSkeletonScreen(this)
            skeletonScreen.showSkeleton()
            return skeletonScreen
        }
    }
}
