/*
 * Swaps a view in its parent for another view at the same child index, and can later put the
 * original back. The target takes the original's id and layout params. The parent and index are
 * found on the first swap that succeeds and are then cached. displayedView tracks whichever view
 * currently sits in the parent.
 */
package app.skeleton

import android.view.View
import android.view.ViewGroup

class ViewSwapper(sourceView: View) {
    var currentView: View? = null
        private set
    private var parentGroup: ViewGroup? = null
    private var originalIndex = 0
    private val originalView: View = sourceView
    /**
     * Captured at construction, so later changes to the original's params are not reapplied on
     * swap or restore.
     */
    private val originalLayoutParams = sourceView.layoutParams
    private val originalId = sourceView.id
    private var displayedView: View = sourceView
    private var lastIndex = -1 // 默认为-1，恢复原始视图时重置
    private fun cacheParentAndIndex(): Boolean {
        if (parentGroup == null) {
            // Cache parent once
            parentGroup = originalView.parent as? ViewGroup
            // parentGroup stays null here, so a later call searches again once the view has a
            // parent.
            if (parentGroup == null) return false

            // Cache original index
            for (i in 0 until parentGroup!!.childCount) {
                if (originalView === parentGroup!!.getChildAt(i)) {
                    originalIndex = i
                    break
                }
            }
        }
        return true
    }

    // 用目标视图替换当前显示的视图
    fun swapView(targetView: View) {
        // Swapping to the view already shown is a no-op.
        if (displayedView === targetView) return

        // addView rejects a child that still has a parent, so the target is detached first.
        if (targetView.parent != null) {
            val parent = targetView.parent as ViewGroup
            parent.removeView(targetView)
        }

        if (cacheParentAndIndex()) {
            currentView = targetView

            // Remove current view and add new view with same ID and layout params
            parentGroup?.removeView(displayedView)
            // The replacement takes the original id, so lookups by that id find whichever view is
            // shown.
            currentView?.id = originalId
            parentGroup?.addView(currentView, originalIndex, originalLayoutParams)

            displayedView = currentView as View
        }
    }

    // 恢复到原始视图
    fun restoreOriginal() {
        // Does nothing if no swap ever found a parent.
        parentGroup?.let { parent ->
            parent.removeView(displayedView)
            parent.addView(originalView, originalIndex, originalLayoutParams)

            displayedView = originalView
            currentView = null
            lastIndex = -1
        }
    }
}
