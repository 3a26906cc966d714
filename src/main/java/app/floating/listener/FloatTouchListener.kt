/*
 * Single-method hook that is handed touch MotionEvents, one call per event.
 */
package app.floating.listener

import android.view.MotionEvent

interface FloatTouchListener {
    /** 触摸事件回调 */
    fun onTouchEvent(event: MotionEvent)
}
