/*
 * Returns a new, unconfigured skeleton builder on each call: one for a RecyclerView list and one
 * for any single view.
 */
package app.skeleton

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.xtlib.view.dialog.skeleton.RecyclerViewSkeletonScreen

object SkeletonFactory {
    //列表数据骨架屏
    fun recyclerViewBuilder(ry: RecyclerView): RecyclerViewSkeletonScreen.Builder {
        return RecyclerViewSkeletonScreen.Builder(ry)
    }
    //单个视图骨架屏
    fun viewBuilder(view: View): SkeletonScreen.Builder {
        return SkeletonScreen.Builder(view)
    }
}
