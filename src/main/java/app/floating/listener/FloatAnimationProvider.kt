/*
 * Contract for building an animator for a floating window view from its layout params,
 * WindowManager and side pattern; the return may be null.
 */
package app.floating.listener

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

interface FloatAnimationProvider {
    fun createAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator?
}
