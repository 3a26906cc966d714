/*
 * Temporarily replaces a view with a placeholder inflated from a layout, optionally wrapped in an
 * animated shimmer, and later puts the original back. Builder collects settings, and build() both
 * constructs the screen and shows it. show inflates into the source view's current parent and
 * hands the result to ViewSwapper, which keeps the original's slot, id and layout params. hide
 * stops any shimmer and asks the swapper to restore. The source view needs a parent before
 * build(), or nothing is shown.
 */
package app.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.app.xtlib.R
import io.supercharge.shimmerlayout.ShimmerLayout

class SkeletonScreen(builder: Builder) {
    private val sourceView: View = builder.view
    private val skeletonLayoutResId: Int = builder.skeletonLayoutResId
    private val shimmerColor: Int = builder.shimmerColor
    private val shimmerEnabled: Boolean = builder.shimmerEnabled
    private val animationDuration: Int = builder.animationDuration
    private val shimmerAngle: Int = builder.shimmerAngle
    /**
     * The swapper reads the source view's id and layout params now, so these values are reused on
     * every swap.
     */
    private val swapper = ViewSwapper(sourceView)

    class Builder(val view: View) {
        // build() inflates this id straight away, so a real layout must be set before calling it.
        var skeletonLayoutResId = 0
            private set
        @ColorInt
        var shimmerColor = ContextCompat.getColor(view.context, R.color.shimmer_color)
            private set
        var shimmerEnabled = true
            private set
        var animationDuration = 1000
            private set
        var shimmerAngle = 20
            private set

        fun setSkeletonLayoutResId(@LayoutRes skeletonLayoutResID: Int): Builder {
            this.skeletonLayoutResId = skeletonLayoutResID
            return this
        }

        fun setShimmerEnabled(shimmer: Boolean): Builder {
            shimmerEnabled = shimmer
            return this
        }

        // The returned screen is already showing; keep it to call hide() later.
        fun build(): SkeletonScreen {
            return SkeletonScreen(this).apply {
                show()
            }
        }
    }

    private fun createShimmerLayout(parentView: ViewGroup): ShimmerLayout {
        val shimmerLayout =
            LayoutInflater.from(sourceView.context).inflate(R.layout.layout_shimmer, parentView, false) as ShimmerLayout
        shimmerLayout.setShimmerColor(shimmerColor)
        shimmerLayout.setShimmerAngle(shimmerAngle)
        shimmerLayout.setShimmerAnimationDuration(animationDuration)

        val skeletonView =
            LayoutInflater.from(sourceView.context).inflate(skeletonLayoutResId, shimmerLayout, false)
        skeletonView.layoutParams?.let { shimmerLayout.layoutParams = it }

        shimmerLayout.addView(skeletonView)

        // Restarts the shimmer on reattach and stops it on detach, so a view removed from the
        // window does not keep animating.
        shimmerLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                shimmerLayout.startShimmerAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) {
                shimmerLayout.stopShimmerAnimation()
            }
        })

        // Also started at once, because the view may already be attached before the listener can
        // fire.
        shimmerLayout.startShimmerAnimation()
        return shimmerLayout
    }

    private fun createSkeletonView(): View? {
        // With no parent there is no slot to swap into, so show() returns without doing anything.
        val parent = sourceView.parent ?: return null
        val parentView = parent as ViewGroup
        val skeletonView = if (shimmerEnabled) {
            createShimmerLayout(parentView)
        } else {
            LayoutInflater.from(sourceView.context).inflate(skeletonLayoutResId, parentView, false)
        }
        return skeletonView
    }

    fun hide() {
        // Stop shimmer animation if exists
        val currentView = swapper.currentView

        // Only the shimmer wrapper runs an animation; a plain skeleton view is simply removed.
        if (currentView is ShimmerLayout) {
            currentView.stopShimmerAnimation()
        }

        // Restore the original view
        swapper.restoreOriginal()
    }

    fun show() {
        val skeletonView = createSkeletonView() ?: return
        // Swap the original view with skeleton view
        swapper.swapView(skeletonView)
    }
}
