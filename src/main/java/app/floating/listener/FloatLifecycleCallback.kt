/*
 * Callbacks for a floating container: onShow and onHide receive the view, and dismiss takes no
 * arguments.
 */
package app.floating.listener

import android.view.View

interface FloatLifecycleCallback {

    /**
     * 容器显示
     */
    fun onShow(view: View)

    /**
     * 容器隐藏
     */
    fun onHide(view: View)

    /**
     * 容器移除销毁时调用
     */
    fun dismiss()

}
